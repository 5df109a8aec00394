package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

/**
 * Answer to loading a shop-in offer onto the user's account.
 */
public class ShopinOffersLoadOffer implements IResult
{
    @SerializedName("Success")
    private boolean success;

    public boolean isSuccess()
    {
        return success;
    }
}
