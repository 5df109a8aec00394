package com.dordavia.Analytics;

/**
 * Reports one main-menu button press as an Omniture click action.
 */
public interface IMainMenuClickActionsReporter {
    /**
     * @param buttonName - the name of the menu action to report in omniture
     */
    public void reportMenuClickAction(String buttonName);
}
