/*
 * Carries the list of BrowseVerticalResult entries found under the JSON key
 * "BrowseVerticalResults", with a plain getter and setter and no further logic.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;

import java.util.List;

public class BrowseDepartmentsResult implements IResult {

	@SerializedName("BrowseVerticalResults")
	private List<BrowseVerticalResult> browseVerticalResults;

	public List<BrowseVerticalResult> getBrowseVerticalResults() {
		return browseVerticalResults;
	}

	public void setBrowseVerticalResults(List<BrowseVerticalResult> browseVerticalResults) {
		this.browseVerticalResults = browseVerticalResults;
	}

}
