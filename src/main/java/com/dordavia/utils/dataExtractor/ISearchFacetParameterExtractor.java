/*
 * Contract for wrapping a FacetResult in a new Intent and recovering it from a received one.
 */
package com.dordavia.utils.dataExtractor;

import android.content.Intent;

import com.dordavia.entities.Factes.FacetResult;

public interface ISearchFacetParameterExtractor {

    FacetResult extractSearchFacetListItemFromIntent(Intent intent);

    Intent createIntentWithSearchFacetListItem(FacetResult searchFacetListItem);

}
