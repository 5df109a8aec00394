/*
 * Pairs assistance URLs carrying a long tag id with GetHelpActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.platform.GetHelpActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class AssistsMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://assistance/tagId/{tagId.long}";
    }

    @Override
    public Class activityClass() {
        return GetHelpActivity.class;
    }
}
