package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * Opens TagProductsResultActivity. The tag segment goes in as a string extra, which the activity
 * reads and parses, as with the search/tag link.
 */
public class PublicFigureProductResultActivityMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://public_figure_shop/tagId/{tag}";
    }

    @Override
    public Class activityClass() {
        return TagProductsResultActivity.class;
    }
}
