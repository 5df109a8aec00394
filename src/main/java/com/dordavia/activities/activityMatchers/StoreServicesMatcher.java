/*
 * Maps store-services deep links carrying a tag id segment to UserInfoTabActivity by giving the
 * Matcher base a URL pattern and a target class.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class StoreServicesMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://store_services/tagId/{tagId.long}";
    }

    @Override
    public Class activityClass() {
        return UserInfoTabActivity.class;
    }
}
