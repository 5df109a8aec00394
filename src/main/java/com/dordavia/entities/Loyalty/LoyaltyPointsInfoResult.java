/*
 * Gson-mapped loyalty summary for one transaction, holding point counts as ints and money amounts
 * as doubles, with plain getters and setters.
 */
package com.dordavia.entities.Loyalty;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
public class LoyaltyPointsInfoResult
{
    /**
     * JSON keys map by annotation, so renaming a Java field is harmless but changing an annotation
     * string breaks parsing. Absent keys leave the primitive defaults of 0 and 0.0.
     */
    @SerializedName("PointsRedeemed")
    private int pointsRedeemed;

    /**
     * Money is kept as a double, so sums of these values can pick up binary rounding error, such
     * as 0.1 + 0.2 giving 0.30000000000000004.
     */
    @SerializedName("TotalPurchasedAmount")
    private double totalPurchasedAmount;

    @SerializedName("TotalQualifiedSpending")
    private double totalQualifiedSpending;

    @SerializedName("TotalPointsEarned")
    private int totalPointsEarned;

    @SerializedName("TotalPointsValue")
    private double totalPointsValue;

    /**
     * The JSON key is singular (Point) while the bonus field's key is plural, and each annotation
     * must match the server's key exactly.
     */
    @SerializedName("TotalBasePointEarned")
    private int totalBasePointEarned;

    @SerializedName("TotalBonusPointsEarned")
    private int totalBonusPointsEarned;

    public int getTotalBonusPointsEarned()
    {
        return totalBonusPointsEarned;
    }

    public void setTotalBonusPointsEarned(int totalBonusPointsEarned)
    {
        this.totalBonusPointsEarned = totalBonusPointsEarned;
    }

    public int getTotalPointsEarned()
    {
        return totalPointsEarned;
    }

    public void setTotalPointsEarned(int totalPointsEarned)
    {
        this.totalPointsEarned = totalPointsEarned;
    }

    public double getTotalPointsValue()
    {
        return totalPointsValue;
    }

    public void setTotalPointsValue(double totalPointsValue)
    {
        this.totalPointsValue = totalPointsValue;
    }

    public double getTotalPurchasedAmount()
    {
        return totalPurchasedAmount;
    }

    public void setTotalPurchasedAmount(double totalPurchasedAmount)
    {
        this.totalPurchasedAmount = totalPurchasedAmount;
    }

    public double getTotalQualifiedSpending()
    {
        return totalQualifiedSpending;
    }

    public void setTotalQualifiedSpending(double totalQualifiedSpending)
    {
        this.totalQualifiedSpending = totalQualifiedSpending;
    }

    public int getTotalBasePointEarned()
    {
        return totalBasePointEarned;
    }

    public void setTotalBasePointEarned(int totalBasePointEarned)
    {
        this.totalBasePointEarned = totalBasePointEarned;
    }

    public int getPointsRedeemed()
    {
        return pointsRedeemed;
    }

    public void setPointsRedeemed(int pointsRedeemed)
    {
        this.pointsRedeemed = pointsRedeemed;
    }
}
