/*
 * Pairs venue URLs with a single id segment and no query with StorePageActivity.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class FoursqaureStorePageActivityMatcher extends Matcher {

	@Override
	protected String getUrlPattern() {
		return "syw://venue/foursquare/{foursquareid}";
	}

	@Override
	public Class activityClass() {
		return StorePageActivity.class;
	}
}
