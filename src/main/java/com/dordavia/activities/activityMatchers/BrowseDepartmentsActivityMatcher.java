package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.BrowseDepartmentsActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class BrowseDepartmentsActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        // Fixed URL with no template variables that opens department browsing.
        return "syw://browse_departments";
    }

    @Override
    public Class activityClass() {
        return BrowseDepartmentsActivity.class;
    }
}
