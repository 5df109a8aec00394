/*
 * Describes the catalogs hybrid page: its relative URL, a query string carrying the session's
 * entity id, app id 0 and the reporting name "Catalogs".
 */
package com.dordavia.services;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridPageProviderBase;
import com.dordavia.activities.HybridPages.IHybridPageProvider;

public class HybridCatalogPage extends HybridPageProviderBase implements IHybridPageProvider {

	@Override
	public String getPageUrl() {
		String str = "m/catalogs/catalogs";
		Log.i(" ", str);
		return str;
	}

	@Override
	public String getQueryStringParams() {
		// For example, an entity id of 42 gives "profileid=42".
		return "profileid=" + SessionManager.instance().getEntityId();
	}

	@Override
	public long getAppId() {
		return 0;
	}

	@Override
	public String getOmnitureReportableName() {
		return "Catalogs";
	}

}
