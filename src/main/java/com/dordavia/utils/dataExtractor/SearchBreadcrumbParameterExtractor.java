/*
 * Carries a FacetBreadcrumbResult in an Intent as Gson JSON. The same string is used as both the
 * Intent action and the extra key. createIntentWithSearchBreadcrumbItem serializes the value, and
 * extractSearchBreadcrumbFromIntent deserializes it from that extra.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.services.serializers.GsonProvider;

public class SearchBreadcrumbParameterExtractor implements ISearchBreadcrumbParameterExtractor {

	public FacetBreadcrumbResult extractSearchBreadcrumbFromIntent(Intent intent) {
		FacetBreadcrumbResult facetBreadcrumbResult = null;

		if (intent != null) {
			String facetBreadcrumbResultAsString = intent.getStringExtra("SEARCH_BREADCRUMB_SELECTED_EVENT_OCCURRED");

			// Returns null when the intent is null or the extra is missing or empty.
			if (facetBreadcrumbResultAsString != null && facetBreadcrumbResultAsString.length() > 0) {
				facetBreadcrumbResult = GsonProvider.getGson().fromJson(facetBreadcrumbResultAsString, FacetBreadcrumbResult.class);
			}
		}

		return facetBreadcrumbResult;
	}

	public Intent createIntentWithSearchBreadcrumbItem(FacetBreadcrumbResult facetBreadcrumbResult) {
		Intent breadcrumbIntent = new Intent("SEARCH_BREADCRUMB_SELECTED_EVENT_OCCURRED");

		String facetBreadcrumbResultAsString = GsonProvider.getGson().toJson(facetBreadcrumbResult);

		breadcrumbIntent.putExtra("SEARCH_BREADCRUMB_SELECTED_EVENT_OCCURRED", facetBreadcrumbResultAsString);

		return breadcrumbIntent;
	}
}
