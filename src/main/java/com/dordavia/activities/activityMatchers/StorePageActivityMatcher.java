/*
 * Maps store links with one tagid.long placeholder and no query part to StorePageActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class StorePageActivityMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://store/{tagid.long}";
    }

    @Override
    public Class activityClass() {
        return StorePageActivity.class;
    }
}
