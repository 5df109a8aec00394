package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.FeedbackActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class FeedbackMatcher extends Matcher {
    /**
     * Fixed URL with no template variables, exposed as a constant.
     */
    public static final String FEEDBACK_PATTERN = "syw://feedback";
    @Override
    protected String getUrlPattern() {
        return FEEDBACK_PATTERN;
    }

    @Override
    public Class activityClass() {
        return FeedbackActivity.class;
    }
}
