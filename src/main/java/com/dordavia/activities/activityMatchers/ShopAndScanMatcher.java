/*
 * Maps shop-and-scan tag links with a tagId.long placeholder to SearchActivity, the same activity
 * that SearchActivityMatcher opens.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.search.SearchActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class ShopAndScanMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://shop_and_scan/tagId/{tagId.long}";
    }

    @Override
    public Class activityClass() {
        return SearchActivity.class;
    }
}
