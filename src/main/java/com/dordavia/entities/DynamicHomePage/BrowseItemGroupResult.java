/*
 * Models a group of browse items under a tag, with its own title, image and action link, as read
 * by Gson from JSON. It reports itself as the BrowseCategoryShowMore kind of BrowseOption.
 * Equality compares the scalar fields first and checks the nested item list only when those match.
 */
package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.ComparableUtil;
import com.dordavia.utils.TextUtil;

import java.util.List;

public class BrowseItemGroupResult extends BrowseOption
{
    @SerializedName("BrowseItemResults")
    private List<BrowseItemResult> browseItemResults;

    @SerializedName("TagId")
    private long tagId;

    @SerializedName("Title")
    private String title;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("ActionUrl")
    private String actionUrl;

    public List<BrowseItemResult> getBrowseItemResults()
    {
        return browseItemResults;
    }

    public void setBrowseItemResults(List<BrowseItemResult> browseItemResults)
    {
        this.browseItemResults = browseItemResults;
    }

    public long getTagId()
    {
        return tagId;
    }

    public void setTagId(long tagId)
    {
        this.tagId = tagId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl)
    {
        this.actionUrl = actionUrl;
    }

    /**
     * Returns the title trimmed, or an empty string when it is null, so callers can show it
     * without a null check; for "  Shoes " it returns "Shoes".
     */
    public String getSafeTitle()
    {
        return title == null ? "" : title.trim();
    }

    @Override
    public BrowseOptionType getBrowseOptionType()
    {
        return BrowseOptionType.BrowseCategoryShowMore;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean retValue = false;
        if (o instanceof BrowseItemGroupResult)
        {
            BrowseItemGroupResult toComp = (BrowseItemGroupResult) o;
            // The field checks come first, so ComparableUtil compares the lists only when tag id,
            // image link, title and action link all match; null or an object of another class
            // fails the instanceof test and yields false.
            if (tagId == toComp.getTagId() && TextUtil.isEqual(imageUrl, toComp.getImageUrl())
                && TextUtil.isEqual(title, toComp.getTitle()) && TextUtil.isEqual(actionUrl, toComp.getActionUrl()))
            {
                retValue = ComparableUtil.isEqual(browseItemResults, toComp.getBrowseItemResults());
            }
        }
        return retValue;
    }
}
