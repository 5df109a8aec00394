/*
 * Gson-mapped record of one loyalty transaction: identifiers, store, payment method, the
 * transaction date both as a Date and as preformatted text, plus nested purchase and points
 * objects. It implements IResult so it can be returned as a command result, and it has plain
 * getters and setters only.
 */
package com.dordavia.entities.Loyalty;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.Date;

public class TransactionDetailsResult implements IResult
{
    @SerializedName("SalesCheckNumber")
    private String salesCheckNumber;

    @SerializedName("LoyaltyActivity")
    private String loyaltyActivity;

    @SerializedName("LoyaltyOrderId")
    private String loyaltyOrderId;


    /**
     * Nested object; stays null when the JSON has no PurchaseInfo key, so callers must check
     * before reading its members.
     */
    @SerializedName("PurchaseInfo")
    private PurchaseInfoResult purchaseInfo;

    /**
     * Primitive long, so a missing StoreId reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("StoreId")
    private long storeId;

    @SerializedName("StoreName")
    private String storeName;

    /**
     * Gson can only parse this if its date format matches the string the server sends; otherwise
     * deserialization fails.
     */
    @SerializedName("TransactionDate")
    private Date transactionDate;

    @SerializedName("PaymentMethod")
    private String paymentMethod;

    /**
     * Kept separately from transactionDate; neither is derived from the other here, so the two can
     * disagree if only one is set.
     */
    @SerializedName("FormattedTransactionDate")
    private String formattedTransactionDate;

    /**
     * Nested points summary; null when the key is absent.
     */
    @SerializedName("LoyaltyPointsInfo")
    private LoyaltyPointsInfoResult loyaltyPointsInfo;

    public String getLoyaltyOrderId()
    {
        return loyaltyOrderId;
    }

    public void setLoyaltyOrderId(String loyaltyOrderId)
    {
        this.loyaltyOrderId = loyaltyOrderId;
    }

    public Date getTransactionDate()
    {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate)
    {
        this.transactionDate = transactionDate;
    }

    public String getSalesCheckNumber()
    {
        return salesCheckNumber;
    }

    public void setSalesCheckNumber(String salesCheckNumber)
    {
        this.salesCheckNumber = salesCheckNumber;
    }

    public String getLoyaltyActivity()
    {
        return loyaltyActivity;
    }

    public void setLoyaltyActivity(String loyaltyActivity)
    {
        this.loyaltyActivity = loyaltyActivity;
    }

    public long getStoreId()
    {
        return storeId;
    }

    public void setStoreId(long storeId)
    {
        this.storeId = storeId;
    }

    public String getStoreName()
    {
        return storeName;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public String getPaymentMethod()
    {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod)
    {
        this.paymentMethod = paymentMethod;
    }

    public LoyaltyPointsInfoResult getLoyaltyPointsInfo()
    {
        return loyaltyPointsInfo;
    }

    public void setLoyaltyPointsInfo(LoyaltyPointsInfoResult loyaltyPointsInfo)
    {
        this.loyaltyPointsInfo = loyaltyPointsInfo;
    }

    public PurchaseInfoResult getPurchaseInfo()
    {
        return purchaseInfo;
    }

    public void setPurchaseInfo(PurchaseInfoResult purchaseInfo)
    {
        this.purchaseInfo = purchaseInfo;
    }

    public String getFormattedTransactionDate()
    {
        return formattedTransactionDate;
    }

    public void setFormattedTransactionDate(String formattedTransactionDate)
    {
        this.formattedTransactionDate = formattedTransactionDate;
    }
}
