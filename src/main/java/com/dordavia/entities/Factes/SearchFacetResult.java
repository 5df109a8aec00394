/*
 * Gson-mapped holder for the facet groups and breadcrumbs of one search, with an isEmpty test over
 * both lists.
 */
package com.dordavia.entities.Factes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFacetResult
{
    @SerializedName("FacetsResults")
    private List<FacetsGroupResult> facetResults;

    @SerializedName("FacetBreadcrumbsResult")
    private List<FacetBreadcrumbResult> facetBreadcrumbResult;

    public List<FacetsGroupResult> getFacetResults()
    {
        return facetResults;
    }

    public void setFacetResults(List<FacetsGroupResult> facetResults)
    {
        this.facetResults = facetResults;
    }

    public List<FacetBreadcrumbResult> getFacetBreadcrumbResult()
    {
        return this.facetBreadcrumbResult;
    }

    public void setFacetBreadcrumbResult(List<FacetBreadcrumbResult> facetBreadcrumbResult)
    {
        this.facetBreadcrumbResult = facetBreadcrumbResult;
    }

    /**
     * Unlike SearchFacetAndSortOptionModel.isEmpty, this also counts breadcrumbs. A null
     * facetResults with one breadcrumb gives false, and two null lists give true.
     */
    public boolean isEmpty()
    {
        boolean hasBreadcrumbs = (this.facetBreadcrumbResult != null && this.facetBreadcrumbResult.size() > 0);
        boolean hasFacetResults = (this.facetResults != null && this.facetResults.size() > 0);
        return !hasFacetResults && !hasBreadcrumbs;
    }
}
