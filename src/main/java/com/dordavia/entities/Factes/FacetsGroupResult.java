package com.dordavia.entities.Factes;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Sorting.FilterOption;

import java.util.List;

/**
 * One facet group of a search (for example brand or color) with its values. Count is the number
 * of values the group has in all, which can exceed the values sent; the refine screen then offers
 * "more", which loads the whole group.
 */
public class FacetsGroupResult extends FilterOption implements IResult
{
    @SerializedName("Id")
    private String id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Count")
    private int count;

    @SerializedName("FacetResults")
    private List<FacetResult> facetResults;

    /**
     * FacetGroup for a group from the server; a "more" row's stand-in is marked
     * FacetGroupShowMore. Not part of the JSON.
     */
    private transient FilterOptionType filterOptionType = FilterOptionType.FacetGroup;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public List<FacetResult> getFacetResults()
    {
        return facetResults;
    }

    public void setFacetResults(List<FacetResult> facetResults)
    {
        this.facetResults = facetResults;
    }

    @Override
    public FilterOptionType getFilterOptionType()
    {
        return filterOptionType;
    }

    public void setFilterOptionType(FilterOptionType filterOptionType)
    {
        this.filterOptionType = filterOptionType;
    }
}
