/*
 * Contract for reading a SearchFacetAndSortOptionModel from an Intent and for adding one to an
 * Intent the caller supplies.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;

public interface ISearchFacetListParameterExtractor {

    SearchFacetAndSortOptionModel extractSearchFacetAndSortOptionFromIntent(Intent intent);

    void addSearchFacetAndSortOptionToIntent(Intent intent, SearchFacetAndSortOptionModel facetAndSortOptionModel);

}
