package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.fragments.dynamicHomePage.controllers.RewardsCardController;
import com.dordavia.services.pageInvoker.Matcher;

import java.util.Map;

public class AccountInfoMatcher extends Matcher {
    public static final String ACCOUNT_INFO_PATTERN = "syw://account_info";

    @Override
    public boolean tryMatch(String url, Map<String, String> params) {
        // The member-number check runs before any pattern check, so even a matching URL yields
        // false for a user without one.
        if (!RewardsCardController.doesUserHaveMemberNumber()) {
            return false;
        }

        return super.tryMatch(url, params);
    }

    @Override
    protected String getUrlPattern() {
        return ACCOUNT_INFO_PATTERN;
    }

    @Override
    public Class activityClass() {
        return UserInfoTabActivity.class;
    }
}
