package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * Opens TagProductsResultActivity. The tag goes in as a string extra, as the activity reads it.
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
