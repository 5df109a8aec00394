package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.FullScreenProductActivity;
import com.dordavia.services.pageInvoker.Matcher;

import java.util.Map;

public class FullScreenProductActivityMatcher extends Matcher {
	@Override
	protected String getUrlPattern() {
		return "";
	}

	@Override
	public Class activityClass() {
		return FullScreenProductActivity.class;
	}
	@Override
	public boolean tryMatch(String url, Map<String, String> pageParameters) {
		boolean matches = false;

		if (url != null && url.toLowerCase().startsWith("syw://fullscreenproduct/http")) {
			String tmpUrl = url.substring("syw://fullscreenproduct/".length(), url.length());
			pageParameters.put("product_url", tmpUrl);
			matches = true;
		}
		return matches;
	}

}
