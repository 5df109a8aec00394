/*
 * Requests the list of tag sort types. The path has no query parameters, so it sends neither a
 * user id nor a signature, and the result is parsed as SortingOptionsResult.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.Sorting.SortingOptionsResult;

public class GetTagSortingOptionsCommand extends CommandBase<SortingOptionsResult> {
	@Override
	public String getUrl() {
		String url = "TagsSearch/GetTagSortTypes";
		Log.e("URL = ", url);
		return url;
	}

	public GetTagSortingOptionsCommand() {
		typeToken = new TypeToken<ResultContainer<SortingOptionsResult>>() {
		};
	}

}
