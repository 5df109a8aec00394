/*
 * Extends DealResult with a local deal's id, store id, add-to-cart link and end date, each read by
 * Gson from its JSON key.
 */
package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LocalDealResult extends DealResult
{
    public long getDealId()
    {
        return dealId;
    }

    public void setDealId(long dealId)
    {
        this.dealId = dealId;
    }

    public String getAddToCartUrl()
    {
        return addToCartUrl;
    }

    public void setAddToCartUrl(String addToCartUrl)
    {
        this.addToCartUrl = addToCartUrl;
    }

    /**
     * Writes the date to both the inherited dealEndsAt and this class's own endsAt, so both hold
     * the same value after the call.
     */
    public void setEndsAt(Date endsAt)
    {
        dealEndsAt = endsAt;
        this.endsAt = endsAt;
    }

    /**
     * Reads the subclass field that Gson fills from "PromotionEndDate", so an object built by Gson
     * returns the promotion end date even when dealEndsAt was never set.
     */
    @Override
    public Date getDealEndsAt()
    {
        return endsAt;
    }

    @SerializedName("PromotionEndDate")
    private Date endsAt;

    @SerializedName("DealId")
    private long dealId;

    @SerializedName("ProductMobileAddToCartUrl")
    private String addToCartUrl;

    @SerializedName("StoreId")
    private long storeId;

    public long getStoreId()
    {
        return storeId;
    }

    public void setStoreId(long storeId)
    {
        this.storeId = storeId;
    }
}
