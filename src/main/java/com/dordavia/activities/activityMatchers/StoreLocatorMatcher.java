/*
 * Maps the fixed link in STORE_LOCATOR_PATTERN to StoreLocatorActivity. getUrlPattern returns the
 * public constant, so both always hold the same text.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StoreLocatorActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class StoreLocatorMatcher extends Matcher {
    public static final String STORE_LOCATOR_PATTERN = "syw://store_locator";

    @Override
    protected String getUrlPattern() {
        return STORE_LOCATOR_PATTERN;
    }

    @Override
    public Class activityClass() {
        return StoreLocatorActivity.class;
    }
}
