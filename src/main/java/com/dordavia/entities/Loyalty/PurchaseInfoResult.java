package com.dordavia.entities.Loyalty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Purchased items of one transaction and their total, filled by Gson.
 */
public class PurchaseInfoResult
{
    @SerializedName("Items")
    private List<TransactionItemResult> items;

    /**
     * Boxed, so a missing total stays null and is shown as "N/A".
     */
    @SerializedName("Total")
    private Double total;

    public List<TransactionItemResult> getItems()
    {
        return items;
    }

    public Double getTotal()
    {
        return total;
    }
}
