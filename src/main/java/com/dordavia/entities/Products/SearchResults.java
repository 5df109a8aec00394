/*
 * Generic Gson-mapped page of search results. It holds a typed results list, a total count, a
 * relaxed-search string and facet results, and implements IResult.
 */
package com.dordavia.entities.Products;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.IResult;

import java.util.List;

@SuppressWarnings("serial")
public class SearchResults<T> implements IResult
{
    /**
     * Because T is erased at runtime, Gson needs the full generic type (for example via TypeToken)
     * to build elements of T instead of generic maps.
     */
    @SerializedName("Results")
    private List<T> results;

    /**
     * Stored as sent, not computed from results, so it need not equal results.size().
     */
    @SerializedName("TotalCount")
    private int totalCount;

    /**
     * The JSON key is plural while the field and accessors are singular and the field starts with
     * a capital letter; only the annotation ties them together.
     */
    @SerializedName("RelaxedSearchOptions")
    private String RelaxedSearchOption;

    @SerializedName("SearchFacetsResult")
    private SearchFacetResult searchFacetResult;

    public String getRelaxedSearchOption()
    {
        return RelaxedSearchOption;
    }

    public void setRelaxedSearchOption(String relaxedSearchOption)
    {
        RelaxedSearchOption = relaxedSearchOption;
    }

    public SearchFacetResult getSearchFacetResult()
    {
        return searchFacetResult;
    }

    public void setSearchFacetResult(SearchFacetResult searchFacetResult)
    {
        this.searchFacetResult = searchFacetResult;
    }

    public List<T> getResults()
    {
        return results;
    }

    public void setResults(List<T> results)
    {
        this.results = results;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * Compares exact runtime classes, so a subclass instance gives false. Generics are erased, so
     * a SearchResults<String> and a SearchResults<Integer> give true. A null argument gives false.
     */
    public boolean isTypeOf(Object result)
    {
        return result != null && this.getClass().equals(result.getClass());
    }
}
