package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.views.ICarouselProductItemViewModel;

import java.util.Date;

/**
 * Fields every deal kind shares. "Type" holds the DealTypes code that DealResultDeserializer uses
 * to pick the subclass. As a carousel item a deal shows its product, with the regular price as the
 * old price and the deal price as the new one.
 */
public class DealResult implements ICarouselProductItemViewModel
{
    @SerializedName("Type")
    private String type;

    @SerializedName("Title")
    private String title;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Product")
    private ProductDescriptor product;

    @SerializedName("RegularPrice")
    private double regularPrice;

    @SerializedName("DealPrice")
    private double dealPrice;

    /**
     * Protected so subclasses that read their end date from another key can keep this one in step.
     */
    @SerializedName("DealEndsAt")
    protected Date dealEndsAt;

    public String getType()
    {
        return type;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * The deal's own image, or its product's image when the deal has none.
     */
    public String getImageUrl()
    {
        if ((imageUrl == null || imageUrl.length() == 0) && product != null)
        {
            return product.getImageUrl();
        }
        return imageUrl;
    }

    public ProductDescriptor getProduct()
    {
        return product;
    }

    public double getRegularPrice()
    {
        return regularPrice;
    }

    public double getDealPrice()
    {
        return dealPrice;
    }

    public Date getDealEndsAt()
    {
        return dealEndsAt;
    }

    /**
     * 0 when the deal has no product, which leaves a carousel tile unbound.
     */
    @Override
    public long getProductId()
    {
        return product != null ? product.getId() : 0;
    }

    @Override
    public double getOldPrice()
    {
        return regularPrice;
    }

    @Override
    public double getNewPrice()
    {
        return dealPrice;
    }
}
