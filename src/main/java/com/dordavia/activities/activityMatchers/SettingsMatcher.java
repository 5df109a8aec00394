/*
 * Maps the fixed link held in the public SETTINGS_PATTERN constant to SettingsActivity.
 * getUrlPattern returns that constant, so the two always hold the same text.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.SettingsActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class SettingsMatcher extends Matcher {
    public static final String SETTINGS_PATTERN = "syw://settings";

    @Override
    protected String getUrlPattern() {
        return SETTINGS_PATTERN;
    }

    @Override
    public Class activityClass() {
        return SettingsActivity.class;
    }
}
