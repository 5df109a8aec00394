package com.dordavia.entities.Factes;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Sorting.FilterOption;

/**
 * One value of a facet group with the number of matching products. Selecting it adds a
 * breadcrumb "groupId:id" to the search filters.
 */
public class FacetResult extends FilterOption
{
    @SerializedName("Id")
    private String id;

    /**
     * Filled in by the app from the group the value belongs to.
     */
    @SerializedName("GroupId")
    private String groupId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Count")
    private int count;

    public String getId()
    {
        return id;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getName()
    {
        return name;
    }

    public int getCount()
    {
        return count;
    }

    @Override
    public FilterOptionType getFilterOptionType()
    {
        return FilterOptionType.Facet;
    }
}
