/*
 * Carries a SortOptionResult in an Intent as Gson JSON. The same string serves as both the Intent
 * action and the extra key. createIntentSearchSortOption writes the value, and
 * extractSortOptionResultFromIntent parses it back from that extra.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.services.serializers.GsonProvider;

public class SeacrhSortParameterExtractor implements ISearchSortParameterExtractor {

	public SortOptionResult extractSortOptionResultFromIntent(Intent intent) {
		SortOptionResult searchSortOption = null;

		if (intent != null) {
			String searchSortOptionAsString = intent.getStringExtra("SORTING_OPTION_SELECTION_EVENT_OCCURRED");

			// A null intent, a missing extra or an empty string all give null.
			if (searchSortOptionAsString != null && searchSortOptionAsString.length() > 0) {
				searchSortOption = GsonProvider.getGson().fromJson(searchSortOptionAsString, SortOptionResult.class);
			}
		}

		return searchSortOption;
	}

	public Intent createIntentSearchSortOption(SortOptionResult sortOptionResult) {
		Intent sortOptionIntent = new Intent("SORTING_OPTION_SELECTION_EVENT_OCCURRED");

		String sortOptionAsString = GsonProvider.getGson().toJson(sortOptionResult);

		sortOptionIntent.putExtra("SORTING_OPTION_SELECTION_EVENT_OCCURRED",	sortOptionAsString);

		return sortOptionIntent;
	}
}
