/*
 * Carries a FacetResult in an Intent as Gson JSON. One string is both the action of the created
 * Intent and the extra key. createIntentWithSearchFacetListItem writes the value, and
 * extractSearchFacetListItemFromIntent reads it back.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.services.serializers.GsonProvider;

public class SearchFacetParameterExtractor implements ISearchFacetParameterExtractor {

    public FacetResult extractSearchFacetListItemFromIntent(Intent intent) {
        FacetResult facetResult = null;

        if (intent != null) {
            String searchFacetListItemAsString = intent.getStringExtra("SEARCH_FACET_SELECTED_EVENT_OCCURRED");

            // Null intent, missing extra or empty text all yield null.
            if (searchFacetListItemAsString != null && searchFacetListItemAsString.length() > 0) {
                facetResult = GsonProvider.getGson().fromJson(searchFacetListItemAsString, FacetResult.class);
            }
        }

        return facetResult;
    }

    public Intent createIntentWithSearchFacetListItem(FacetResult searchFacetListItem) {
        Intent searchFacetIntent = new Intent("SEARCH_FACET_SELECTED_EVENT_OCCURRED");

        String searchFacetListItemAsString = GsonProvider.getGson().toJson(searchFacetListItem);

        searchFacetIntent.putExtra("SEARCH_FACET_SELECTED_EVENT_OCCURRED", searchFacetListItemAsString);

        return searchFacetIntent;
    }

}
