/*
 * Stamps each facet result with the id of the group that holds it, either for one group or for
 * every group of a search facet result. The whole-result method loops over the groups and
 * delegates each one to the single-group method.
 */
package com.dordavia.services.Search;

import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetResult;

import java.util.List;

public class SearchFacetResultUpdateService implements ISearchFacetResultUpdateService {

    @Override
    public void updateSearchFacetResult(SearchFacetResult searchFacetResult) {

        if (searchFacetResult == null || searchFacetResult.getFacetResults() == null) return;

        List<FacetsGroupResult> facetsGroupResultList = searchFacetResult.getFacetResults();
        for (FacetsGroupResult facetsGroupResult: facetsGroupResultList) {

            updateFacetGroupResult(facetsGroupResult);
        }
    }

    @Override
    public void updateFacetGroupResult(FacetsGroupResult facetsGroupResult) {

        // A null group, or a null or empty facet list, returns without changing anything.
        if (facetsGroupResult == null) return;
        List<FacetResult> facetResults = facetsGroupResult.getFacetResults();
        if (facetResults == null || facetResults.size() == 0) return;

        String groupId = facetsGroupResult.getId();
        for (FacetResult facetResult : facetResults){

            // A group with id "brand" and three facets leaves all three with groupId "brand", and
            // any earlier groupId is overwritten.
            facetResult.setGroupId(groupId);
        }

    }
}
