/*
 * Card holding a Gson-mapped list of browse vertical results, with a check for whether that list
 * is missing or empty.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;

import java.util.List;

public class BrowseCard extends CardBase{
	
	@SerializedName("BrowseVerticalResults")
	private List<BrowseVerticalResult> browseVerticalResults;

	public List<BrowseVerticalResult> getBrowseVerticalResults() {
		return browseVerticalResults;
	}

	public void setBrowseVerticalResults(List<BrowseVerticalResult> browseVerticalResults) {
		this.browseVerticalResults = browseVerticalResults;
	}

    /**
     * Returns true when the list is null or has no elements, so callers need no separate null
     * check before testing for content.
     */
    public boolean isEmpty() {
        return browseVerticalResults == null || browseVerticalResults.size() == 0;
    }
}
