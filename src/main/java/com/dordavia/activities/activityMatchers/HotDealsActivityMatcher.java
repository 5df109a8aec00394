package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HotDealsActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class HotDealsActivityMatcher extends Matcher {
    /**
     * Fixed URL with no template variables, exposed as a constant.
     */
    public static final String HOT_DEALS_PATTERN = "syw://hot_deals";

    @Override
    protected String getUrlPattern() {
        return HOT_DEALS_PATTERN;
    }

    @Override
    public Class activityClass() {
        return HotDealsActivity.class;
    }
}
