package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store near the user as the shop-in cards show it: a map pin, its distance and its teasers.
 * The id is the store's tag id, which opens its store page.
 */
public class DynamicHomePageStore
{
    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("StoreTeaserResults")
    private List<StoreTeaserResult> storeTeaserResults;

    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public List<StoreTeaserResult> getStoreTeaserResults()
    {
        return storeTeaserResults;
    }
}
