package com.dordavia.entities.Factes;

import com.google.gson.annotations.SerializedName;

/**
 * A facet value the search is filtered by, shown as a removable breadcrumb. The owner key names
 * the results fragment the breadcrumb belongs to, so a remove event reaches only that fragment.
 */
public class FacetBreadcrumbResult
{
    @SerializedName("Id")
    private String id;

    @SerializedName("GroupId")
    private String groupId;

    @SerializedName("Title")
    private String title;

    @SerializedName("UniqueModelOwnerInterceptionKey")
    private String uniqueModelOwnerInterceptionKey;

    public FacetBreadcrumbResult()
    {
    }

    public FacetBreadcrumbResult(String groupId, String id)
    {
        this.groupId = groupId;
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUniqueModelOwnerInterceptionKey()
    {
        return uniqueModelOwnerInterceptionKey;
    }

    public void setUniqueModelOwnerInterceptionKey(String uniqueModelOwnerInterceptionKey)
    {
        this.uniqueModelOwnerInterceptionKey = uniqueModelOwnerInterceptionKey;
    }
}
