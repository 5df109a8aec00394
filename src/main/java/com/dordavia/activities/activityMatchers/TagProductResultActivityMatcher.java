/*
 * Routes tag search links that carry a query part to TagProductsResultActivity by giving the
 * Matcher base a URL pattern and a target class.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class TagProductResultActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://search/tag?{EXTRA_PARAMETERS.KEY}";
    }

    @Override
    public Class activityClass() {
        return TagProductsResultActivity.class;
    }
}
