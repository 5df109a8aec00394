package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;

/**
 * A Groupon deal ("grpn"). It links to its own page through the action URL instead of a product
 * page.
 */
public class GrouponDealResult extends DealResult
{
    /**
     * Text about the points the deal earns; numbers in it are shown in bold.
     */
    @SerializedName("Description")
    private String description;

    @SerializedName("ActionUrl")
    private String actionUrl;

    /**
     * Shown instead of the end date when the deal has none or it is more than 30 days away.
     */
    @SerializedName("EndsAtAlternativeText")
    private String endsAtAlternativeText;

    /**
     * Kept as text because it goes straight into a TextView; a number in the JSON reads as its
     * digits.
     */
    @SerializedName("SoldQuantity")
    private String soldQuantity;

    public String getDescription()
    {
        return description;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public String getEndsAtAlternativeText()
    {
        return endsAtAlternativeText;
    }

    public String getSoldQuantity()
    {
        return soldQuantity;
    }
}
