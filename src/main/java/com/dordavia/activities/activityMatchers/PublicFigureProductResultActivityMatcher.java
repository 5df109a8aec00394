package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * Opens TagProductsResultActivity. The tag segment uses the same ".long" placeholder form as
 * ProductActivityMatcher.
 */
public class PublicFigureProductResultActivityMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://public_figure_shop/tagId/{tag.long}";
    }

    @Override
    public Class activityClass() {
        return TagProductsResultActivity.class;
    }
}
