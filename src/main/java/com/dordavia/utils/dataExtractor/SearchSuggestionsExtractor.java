/*
 * Static JSON conversion for SearchSuggestionResult. extract reads the value from the
 * intent_extra_data_key extra. create returns only the JSON string, so the caller must store it
 * under that key for extract to find it.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.services.serializers.GsonProvider;

public class SearchSuggestionsExtractor {
	public static SearchSuggestionResult extract(Intent intent) {
		SearchSuggestionResult searchSuggestion = null;

		if (intent != null) {
			String searchSuggestionAsString = intent.getStringExtra("intent_extra_data_key");

			// A null intent, a missing extra or an empty extra gives null.
			if (searchSuggestionAsString != null && searchSuggestionAsString.length() > 0) {
				searchSuggestion = GsonProvider.getGson().fromJson(searchSuggestionAsString, SearchSuggestionResult.class);
			}
		}

		return searchSuggestion;
	}

	public static String create(SearchSuggestionResult searchSuggestions) {
		return GsonProvider.getGson().toJson(searchSuggestions);
	}
}
