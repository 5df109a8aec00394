/*
 * Stores a SearchFacetAndSortOptionModel as Gson JSON in an existing Intent under the
 * FacetsGroupResultKey extra, and reads it back from that key. Unlike the other extractors here,
 * it adds to the caller's Intent instead of creating one, so other extras and the action stay as
 * the caller set them.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;
import com.dordavia.services.serializers.GsonProvider;

public class SearchFacetListParameterExtractor implements ISearchFacetListParameterExtractor {

    private static final String facetsGroupResultKey = "FacetsGroupResultKey";

    @Override
    public SearchFacetAndSortOptionModel extractSearchFacetAndSortOptionFromIntent(Intent intent) {
        SearchFacetAndSortOptionModel searchFacetAndSortOptionWrapper = null;

        if (intent != null) {
            String searchFacetAndSortOptionWrapperAsString = intent.getStringExtra(facetsGroupResultKey);

            // A null intent, or a missing or empty extra, yields null.
            if (searchFacetAndSortOptionWrapperAsString != null && searchFacetAndSortOptionWrapperAsString.length() > 0) {
                searchFacetAndSortOptionWrapper = GsonProvider.getGson().fromJson(searchFacetAndSortOptionWrapperAsString, SearchFacetAndSortOptionModel.class);
            }
        }

        return searchFacetAndSortOptionWrapper;
    }

    @Override
    public void addSearchFacetAndSortOptionToIntent(Intent intent, SearchFacetAndSortOptionModel searchFacetAndSortOptionModel) {
        // Does nothing when either argument is null, leaving the intent unchanged.
        if (intent != null && searchFacetAndSortOptionModel != null) {
            String searchFacetAndSortOptionWrapperAsString = GsonProvider.getGson().toJson(searchFacetAndSortOptionModel);

            intent.putExtra(facetsGroupResultKey, searchFacetAndSortOptionWrapperAsString);
        }
    }

}
