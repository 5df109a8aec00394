package com.dordavia.Analytics;

/**
 * Reports one shopin tag button press as an Omniture click action.
 */
public interface IShopinTagActionOmnitureReporter {
    /**
     * @param buttonName - the name of the shopin tag action to report in omniture
     */
    public void reportShopinTagAction(String buttonName);
}
