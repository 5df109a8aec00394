package com.dordavia.entities.Products;

import com.google.gson.annotations.SerializedName;

/**
 * A product's review rating; an average of 0 means it has none.
 */
public class RatingInfo
{
    @SerializedName("Average")
    private double average;

    public double getAverage()
    {
        return average;
    }
}
