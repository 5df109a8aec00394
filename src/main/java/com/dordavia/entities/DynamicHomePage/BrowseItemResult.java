package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.TextUtil;

/**
 * One leaf of the browse tree. Selecting it opens its action URL, usually a search.
 */
public class BrowseItemResult extends BrowseOption
{
    @SerializedName("Title")
    private String title;

    @SerializedName("ActionUrl")
    private String actionUrl;

    public String getActionUrl()
    {
        return actionUrl;
    }

    /**
     * Returns "" for a null title and trims whitespace, so callers can display it without a null
     * check.
     */
    public String getSafeTitle()
    {
        return title == null ? "" : title.trim();
    }

    @Override
    public BrowseOptionType getBrowseOptionType()
    {
        return BrowseOptionType.ExecuteSearch;
    }

    /**
     * Equal to another item with the same title and action URL.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean retValue = false;
        if (o instanceof BrowseItemResult)
        {
            BrowseItemResult toComp = (BrowseItemResult) o;
            retValue = TextUtil.isEqual(title, toComp.title) && TextUtil.isEqual(actionUrl, toComp.actionUrl);
        }
        return retValue;
    }

    @Override
    public int hashCode()
    {
        int result = title != null ? title.hashCode() : 0;
        return 31 * result + (actionUrl != null ? actionUrl.hashCode() : 0);
    }
}
