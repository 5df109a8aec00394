package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.platform.AppsListActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class AppsListMatcher extends Matcher {
    /**
     * Fixed URL with no template variables, exposed as a constant.
     */
    public static final String APPS_PATTERN = "syw://apps";

    @Override
    protected String getUrlPattern() {
        return APPS_PATTERN;
    }

    @Override
    public Class activityClass() {
        return AppsListActivity.class;
    }
}
