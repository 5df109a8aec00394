/*
 * Holds one deal type as read by Gson from a JSON object with "DealName" and "TypeCode" keys; Gson
 * can build it through the no-argument constructor, and code can build it through the two-argument
 * one.
 */
package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;

public class DealTypeResult
{
    @SerializedName("DealName")
    private String dealName;

    @SerializedName("TypeCode")
    private String typeCode;

    public DealTypeResult()
    {
    }

    public DealTypeResult(String dealName, String typeCode)
    {
        this.dealName = dealName;
        this.typeCode = typeCode;
    }

    public String getDealName()
    {
        return dealName;
    }

    public void setDealName(String dealName)
    {
        this.dealName = dealName;
    }

    public String getTypeCode()
    {
        return typeCode;
    }

    public void setTypeCode(String typeCode)
    {
        this.typeCode = typeCode;
    }
}
