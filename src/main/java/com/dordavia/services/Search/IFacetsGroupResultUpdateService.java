/*
 * Requests a refresh of one facet group using the search model, with the outcome reported through
 * the given listener.
 */
package com.dordavia.services.Search;

import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;

public interface IFacetsGroupResultUpdateService {

    void updateFacetsGroupResult(FacetsGroupResult facetsGroupResult, SearchFacetAndSortOptionModel searchFacetAndSortOptionModel, IFacetsGroupResultUpdateServiceListener facetsGroupResultUpdateServiceListener);
}
