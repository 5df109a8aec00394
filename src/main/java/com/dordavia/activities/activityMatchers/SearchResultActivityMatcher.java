package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.SearchResultsActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * The query part after "Search?" is what separates this from SearchActivityMatcher's bare URI.
 */
public class SearchResultActivityMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://Search?{EXTRA_PARAMETERS.KEY}";
    }

    @Override
    public Class activityClass() {
        return SearchResultsActivity.class;
    }
}
