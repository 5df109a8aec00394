package com.dordavia.entities.Loyalty;

import com.google.gson.annotations.SerializedName;

/**
 * One purchased item of a transaction. Price, spending and quantity are boxed, so a key missing
 * from the JSON stays null and the details screen shows "N/A" for it.
 */
public class TransactionItemResult
{
    @SerializedName("Description")
    private String description;

    @SerializedName("Price")
    private Double price;

    @SerializedName("Quantity")
    private Integer quantity;

    @SerializedName("QualifiedSpending")
    private Double qualifiedSpending;

    @SerializedName("TotalPointEarned")
    private int totalPointEarned;

    public String getDescription()
    {
        return description;
    }

    public Double getPrice()
    {
        return price;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    public Double getQualifiedSpending()
    {
        return qualifiedSpending;
    }

    public int getTotalPointEarned()
    {
        return totalPointEarned;
    }
}
