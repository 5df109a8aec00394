package com.dordavia.services.Search;

import com.dordavia.entities.Factes.SearchFacetResult;

public interface IFacetQueryBuilder {

    /**
     * Builds a facet query string; the overload adds an addInStockFilter flag.
     */
    public String buildFacetQuery(SearchFacetResult searchFacetResult);
    public String buildFacetQuery(SearchFacetResult searchFacetResult, boolean addInStockFilter);
}
