/*
 * Gson-mapped list of sort options passed on as an IResult, with a copy constructor that
 * SearchFilterProvider uses so each consumer gets its own copy of a cached result.
 */
package com.dordavia.entities.Sorting;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.ArrayList;
import java.util.List;

public class SortingOptionsResult implements IResult {

    @SerializedName("SortOptionsResult")
    private List<SortOptionResult> sortingOptions;

    public SortingOptionsResult() { }

    /**
     * Copies the list and each element through SortOptionResult's copy constructor. A null source
     * or a null list leaves sortingOptions null, so an empty source list gives an empty list while
     * a missing one gives null.
     */
    public SortingOptionsResult(SortingOptionsResult other){
        if (other != null && other.sortingOptions != null){
            List<SortOptionResult> otherSortingOptions = other.sortingOptions;
            sortingOptions = new ArrayList<SortOptionResult>(otherSortingOptions.size());
            for(SortOptionResult option : otherSortingOptions){
                sortingOptions.add(new SortOptionResult(option));
            }
        }
    }

    /**
     * @return the sortingOptions
     */
    public List<SortOptionResult> getSortingOptions() {
        // Returns the live list, so changes by the caller alter this result.
        return sortingOptions;
    }

    /**
     * @param sortingOptions the sortingOptions to set
     */
    public void setSortingOptions(ArrayList<SortOptionResult> sortingOptions) {
        this.sortingOptions = sortingOptions;
    }

}
