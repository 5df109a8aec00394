/*
 * Wraps the "ShopinOffers" JSON list of ShopinOffer entries together with a lock flag.
 */
package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.List;

public class ShopinOffers implements IResult
{
    /**
     * Has no SerializedName, so Gson matches it only to a key spelled exactly "islocked", and it
     * stays false when that key is absent.
     */
    private boolean islocked;

    @SerializedName("ShopinOffers")
    private List<ShopinOffer> offers;

    public List<ShopinOffer> getOffers()
    {
        return offers;
    }

    public void setOffers(List<ShopinOffer> offers)
    {
        this.offers = offers;
    }

    public boolean isIslocked()
    {
        return islocked;
    }

    public void setIslocked(boolean islocked)
    {
        this.islocked = islocked;
    }
}
