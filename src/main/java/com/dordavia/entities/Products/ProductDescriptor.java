package com.dordavia.entities.Products;

import com.google.gson.annotations.SerializedName;
import com.dordavia.views.ICarouselProductItemViewModel;

/**
 * The short form of a product, as search results and product carousels list it. As a carousel
 * item the old price is shown struck through next to the price.
 */
public class ProductDescriptor implements ICarouselProductItemViewModel
{
    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Price")
    private double price;

    /**
     * 0 when the product has no earlier price.
     */
    @SerializedName("OldPrice")
    private double oldPrice;

    @SerializedName("RatingInfo")
    private RatingInfo ratingInfo;

    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String getImageUrl()
    {
        return imageUrl;
    }

    public double getPrice()
    {
        return price;
    }

    @Override
    public double getOldPrice()
    {
        return oldPrice;
    }

    public RatingInfo getRatingInfo()
    {
        return ratingInfo;
    }

    @Override
    public long getProductId()
    {
        return id;
    }

    @Override
    public double getNewPrice()
    {
        return price;
    }
}
