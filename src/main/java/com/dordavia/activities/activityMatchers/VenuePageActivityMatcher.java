/*
 * Routes venue links ending in a tag id segment to StorePageActivity by giving the Matcher base a
 * URL pattern and a target class.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class VenuePageActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://venue/{tagid.long}";
    }

    @Override
    public Class activityClass() {
        return StorePageActivity.class;
    }
}
