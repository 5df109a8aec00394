/*
 * Holds a search response: the total count and the Results list from JSON, plus a lastPageCount
 * that the caller keeps alongside them.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchData implements IResult {

	@SerializedName("TotalCount")
	int totalcount;

	@SerializedName("Results")
	List<OldProductSearchResult> oldProductSearchResult;
	
	int lastPageCount;
	
	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(final int totalcount) {
		this.totalcount = totalcount;
	}

	public List<OldProductSearchResult> getOldProductSearchResult() {
		return oldProductSearchResult;
	}

	public void setOldProductSearchResult(final List<OldProductSearchResult> oldProductSearchResult) {
		this.oldProductSearchResult = oldProductSearchResult;
	}

	public int getLastPageCount() {
		return lastPageCount;
	}

	public void setLastPageCount(final int lastPageCount) {
		this.lastPageCount = lastPageCount;
	}


}
