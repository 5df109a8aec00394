package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.ProductActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class ExternalProductActivityMatcher extends Matcher {

	@Override
	protected String getUrlPattern() {
		// The external product id is taken from the path segment and opens ProductActivity.
		return "syw://ExternalProduct/{externalProductId}";
	}

	@Override
	public Class activityClass() {
		return ProductActivity.class;
	}

}
