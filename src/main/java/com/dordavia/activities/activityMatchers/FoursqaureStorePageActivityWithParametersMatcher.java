/*
 * Pairs venue URLs that have an id segment and a query string with StorePageActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.services.pageInvoker.MatcherPriority;

public class FoursqaureStorePageActivityWithParametersMatcher extends Matcher {

	@Override
	protected String getUrlPattern() {
		return "syw://venue/foursquare/{foursquareid}?{EXTRA_PARAMETERS.KEY}";
	}

	@Override
	public Class activityClass() {
		return StorePageActivity.class;
	}
	
	/**
	 * Reports High priority for this query-string variant instead of the priority inherited from
	 * Matcher.
	 */
	@Override
	public MatcherPriority getPriority() {
		return MatcherPriority.High;
	}
}
