package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.catalogs.CreateCatalogActivity;
import com.dordavia.services.pageInvoker.Matcher;

import java.util.Map;

public class CreateCatalogActivityMatcher extends Matcher {
	@Override
	protected String getUrlPattern() {
		return "";
	}

	@Override
	public Class activityClass() {
		return CreateCatalogActivity.class;
	}
	@Override
	public boolean tryMatch(String url, Map<String, String> pageParameters) {
			// The prefix test takes the place of the empty pattern and adds no page parameters; a
			// null URL never matches.
			return url != null && url.toLowerCase().startsWith("syw://createcatalog/");
	}

}
