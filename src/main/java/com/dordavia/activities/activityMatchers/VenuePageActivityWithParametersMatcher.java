package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.services.pageInvoker.MatcherPriority;

public class VenuePageActivityWithParametersMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://venue/{tagid.long}?{EXTRA_PARAMETERS.KEY}";
    }

    @Override
    public Class activityClass() {
        return StorePageActivity.class;
    }

    /**
     * Declares High priority, while the plain venue matcher keeps the inherited priority.
     */
    @Override
    public MatcherPriority getPriority() {
        return MatcherPriority.High;
    }
}
