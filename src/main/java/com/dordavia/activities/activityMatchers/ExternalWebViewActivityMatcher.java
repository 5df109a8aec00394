package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.WebViewActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class ExternalWebViewActivityMatcher extends Matcher {
	@Override
	protected String getUrlPattern() {
		// Query parameters are captured under EXTRA_PARAMETERS.KEY for WebViewActivity.
		return "syw://openUrl?{EXTRA_PARAMETERS.KEY}";
	}

	@Override
	public Class activityClass() {
		return WebViewActivity.class;
	}
	
}
