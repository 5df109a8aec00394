/*
 * Wraps the "DealTypes" JSON array as a list of DealTypeResult entries; the list stays null when
 * that key is absent, since no default is set.
 */
package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.ArrayList;

public class DealsTypesResult implements IResult
{
    @SerializedName("DealTypes")
    private ArrayList<DealTypeResult> dealsType;

    public ArrayList<DealTypeResult> getDealsType()
    {
        return dealsType;
    }

    public void setDealsType(ArrayList<DealTypeResult> dealsType)
    {
        this.dealsType = dealsType;
    }
}
