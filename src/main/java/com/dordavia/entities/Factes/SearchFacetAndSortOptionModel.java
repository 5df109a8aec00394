/*
 * Gson-mapped model that carries a search query, its sort options and its facet results, plus a
 * tag id and a key string. Both fields and constructor can fill it, and the setters change it
 * afterwards. isEmpty tells callers whether the model has any facet groups or sort options worth
 * showing.
 */
package com.dordavia.entities.Factes;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Sorting.SortOptionResult;

import java.util.ArrayList;
import java.util.List;

public class SearchFacetAndSortOptionModel
{
    /**
     * Mapped from the JSON key given in the annotation; the four-argument constructor does not set
     * it, so it stays null until the setter or Gson fills it.
     */
    @SerializedName("UniqueModelOwnerInterceptionKey")
    private String uniqueModelOwnerInterceptionKey;

    @SerializedName("RelaxedSearchOption")
    private String relaxedSearchOption;

    @SerializedName("SortOptionsResult")
    private List<SortOptionResult> sortingOptions;

    @SerializedName("SearchFacetResult")
    private SearchFacetResult searchFacetResult;

    public String getQuery()
    {
        return query;
    }

    public void setQuery(String query)
    {
        this.query = query;
    }

    /**
     * Declared below its accessors, but Gson maps it by annotation like the other fields, so the
     * position has no effect.
     */
    @SerializedName("Query")
    private String query;

    /**
     * A primitive, so it reads 0 when the JSON has no TagId key or when the four-argument
     * constructor is used.
     */
    @SerializedName("TagId")
    private long tagId;

    public SearchFacetAndSortOptionModel()
    {

    }

    /**
     * Stores the given list and objects by reference, with no copying and no null checks.
     */
    public SearchFacetAndSortOptionModel(List<SortOptionResult> sortingOptions, SearchFacetResult searchFacetResult,
                                         String query, String relaxedSearchOption)
    {
        this.sortingOptions = sortingOptions;
        this.searchFacetResult = searchFacetResult;
        this.query = query;
        this.relaxedSearchOption = relaxedSearchOption;
    }

    public String getUniqueModelOwnerInterceptionKey()
    {
        return this.uniqueModelOwnerInterceptionKey;
    }

    public void setUniqueModelOwnerInterceptionKey(String uniqueModelOwnerInterceptionKey)
    {
        this.uniqueModelOwnerInterceptionKey = uniqueModelOwnerInterceptionKey;
    }

    public String getRelaxedSearchOption()
    {
        return this.relaxedSearchOption;
    }

    public List<SortOptionResult> getSortingOptions()
    {
        return sortingOptions;
    }

    /**
     * Accepts only an ArrayList, while the field and getter use List, so a caller holding another
     * List type must convert it first.
     */
    public void setSortingOptions(ArrayList<SortOptionResult> sortingOptions)
    {
        this.sortingOptions = sortingOptions;
    }

    public SearchFacetResult getSearchFacetResult()
    {
        return this.searchFacetResult;
    }

    public void setSearchFacetResult(SearchFacetResult facetResults)
    {
        this.searchFacetResult = facetResults;
    }

    public long getTagId()
    {
        return tagId;
    }

    public void setTagId(long tagId)
    {
        this.tagId = tagId;
    }

    /**
     * Returns true only when there are no facet groups and no sort options; breadcrumbs are not
     * checked. For example, a null searchFacetResult with an empty sortingOptions list gives true,
     * but one sort option makes it false.
     */
    public boolean isEmpty()
    {
        boolean hasFacetResults = (this.searchFacetResult != null && this.searchFacetResult.getFacetResults() != null && this.searchFacetResult.getFacetResults().size() != 0);
        boolean hasNoSortingOptions = (sortingOptions == null || sortingOptions.size() == 0);
        return !hasFacetResults && hasNoSortingOptions;
    }
}
