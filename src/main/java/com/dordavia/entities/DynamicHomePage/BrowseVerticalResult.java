/*
 * Models a top-level browse vertical under a tag, as read by Gson from JSON: a title, an optional
 * image and a list of BrowseItemGroupResult groups. It reports the BrowseVertical kind and offers
 * null-tolerant helpers for the title, image and list. Equality checks tag, image and title, then
 * the nested groups.
 */
package com.dordavia.entities.DynamicHomePage;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dordavia.modelBinding.IntentModel;
import com.dordavia.utils.ComparableUtil;
import com.dordavia.utils.TextUtil;

import java.util.List;

public class BrowseVerticalResult extends BrowseOption
{
    @SerializedName("BrowseItemGroupResults")
    private List<BrowseItemGroupResult> browseItemGroupResults;

    @SerializedName("TagId")
    private long tagId;

    @SerializedName("Title")
    private String title;

    @SerializedName("ImageUrl")
    private String imageUrl;

    public List<BrowseItemGroupResult> getBrowseItemGroupResults()
    {
        return browseItemGroupResults;
    }

    public void setBrowseItemGroupResults(List<BrowseItemGroupResult> browseItemGroupResults)
    {
        this.browseItemGroupResults = browseItemGroupResults;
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

    /**
     * Returns the title trimmed, or an empty string when it is null; "  Deals " gives "Deals".
     */
    public String getSafeTitle()
    {
        return title == null ? "" : title.trim();
    }

    /**
     * True only for a non-null, non-empty link; a link made only of spaces still counts as an
     * image.
     */
    public boolean hasImage()
    {
        return imageUrl != null && imageUrl.length() > 0;
    }

    /**
     * A null list and an empty list both count as empty, so callers need not test for null first.
     */
    public boolean isEmpty()
    {
        return browseItemGroupResults == null || browseItemGroupResults.size() == 0;
    }

    @Override
    public BrowseOptionType getBrowseOptionType()
    {
        return BrowseOptionType.BrowseVertical;
    }

    /**
     * Supplies the static CREATOR field that Android's Parcelable mechanism looks up, reusing the
     * shared creator defined in IntentModel.
     */
    public static final Parcelable.Creator CREATOR = new IntentModel.Creator();

    @Override
    public boolean equals(Object o)
    {
        boolean retValue = false;
        if (o instanceof BrowseVerticalResult)
        {
            BrowseVerticalResult toComp = (BrowseVerticalResult) o;
            // The nested groups are compared only after the tag id, image link and title all
            // match.
            if (tagId == toComp.getTagId() && TextUtil.isEqual(imageUrl, toComp.getImageUrl())
                && TextUtil.isEqual(title, toComp.getTitle()))
            {
                retValue = ComparableUtil.isEqual(browseItemGroupResults, toComp.getBrowseItemGroupResults());
            }
        }
        return retValue;
    }
}
