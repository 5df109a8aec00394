/*
 * Applies updates to a whole search facet result or to one of its facet groups.
 */
package com.dordavia.services.Search;

import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetResult;

public interface ISearchFacetResultUpdateService {

    void updateSearchFacetResult(SearchFacetResult searchFacetResult);

    void updateFacetGroupResult(FacetsGroupResult facetsGroupResult);
}
