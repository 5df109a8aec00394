/*
 * Pairs app URLs carrying a long app id and a targetUrl segment with AppsWebActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class AppMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://app/appId/{appId.long}/targetUrl/{targetUrl.url}";
    }

    @Override
    public Class activityClass() {
        return AppsWebActivity.class;
    }
}
