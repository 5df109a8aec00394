/*
 * Maps links made of the public PREFIX followed by a staticPage.int placeholder to
 * StaticPageActivity. For example, the prefix followed by "7" fits the pattern.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StaticPageActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class StaticPageActivityMatcher extends Matcher {
    public static final String PREFIX = "syw://StaticPage/pageId/";

    @Override
    protected String getUrlPattern() {
        return PREFIX + "{staticPage.int}";
    }

    @Override
    public Class activityClass() {
        return StaticPageActivity.class;
    }
}
