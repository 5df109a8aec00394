package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of deals of one type. "Type" is the DealTypes code of the whole list, which picks the
 * parser that reads the items with their concrete class.
 */
public class DealListResult<T extends DealResult> implements IResult
{
    @SerializedName("Type")
    private String type;

    /**
     * Empty, not null, when the JSON has no results.
     */
    @SerializedName("Results")
    private List<T> results = new ArrayList<T>();

    public String getType()
    {
        return type;
    }

    public List<T> getResults()
    {
        return results;
    }
}
