package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;

/**
 * A short line promoting a store on the shop-in card; the card rotates through a store's teasers.
 */
public class StoreTeaserResult
{
    @SerializedName("Teaser")
    private String teaser;

    public String getTeaser()
    {
        return teaser;
    }
}
