/*
 * Pairs earn_and_save URLs carrying a long tag id with DealsActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.DealsActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class DealsActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://earn_and_save/tagId/{tagId.long}";
    }

    @Override
    public Class activityClass() {
        return DealsActivity.class;
    }
}
