/*
 * Maps store links that carry a query part after the tag id to StorePageActivity, the same
 * activity that StorePageActivityMatcher opens for links without a query.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.services.pageInvoker.MatcherPriority;

public class StorePageActivityWithParamsMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://store/{tagid.long}?{EXTRA_PARAMETERS.KEY}";
    }

    @Override
    public Class activityClass() {
        return StorePageActivity.class;
    }

    /**
     * This is the only matcher in the document that overrides getPriority, and it returns High.
     */
    @Override
    public MatcherPriority getPriority() {
        return MatcherPriority.High;
    }
}
