/*
 * Callback for a facet group update: an error, or the updated group to show.
 */
package com.dordavia.services.Search;

import com.dordavia.entities.Factes.FacetsGroupResult;

public interface IFacetsGroupResultUpdateServiceListener {

    void handleError();

    void openFullFacetGroupView(FacetsGroupResult searchFacetGroupResultResponse);
}
