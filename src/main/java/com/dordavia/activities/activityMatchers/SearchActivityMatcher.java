package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.SearchActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * Handles the bare search URI. The variant with a query belongs to SearchResultActivityMatcher.
 */
public class SearchActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://Search";
    }

    @Override
    public Class activityClass() {
        return SearchActivity.class;
    }
}
