/*
 * Builds a paged tag search request for a text query, with an optional sort type, and declares the
 * response as search results of TagDescriptor.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Products.SearchResults;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.tag.TagDescriptor;

import java.net.URLEncoder;

public class TagSearchCommand extends CommandBase<SearchResults<TagDescriptor>>  {

	public static final int SORT_TYPE_NA 			= -1;
	
	private int sortType;
	private String query;
	private int resultsPerPage;
	private int pageNum;
	
	public TagSearchCommand(String queryString, int resultsPerPage, int pageNum) {
		// Delegates with SORT_TYPE_NA, so no sortType parameter is sent.
		this(queryString, resultsPerPage, pageNum,  SORT_TYPE_NA);
	}
	
	public TagSearchCommand(String queryString, int resultsPerPage, int pageNum, int sortType) {
		typeToken = new TypeToken<ResultContainer<SearchResults<TagDescriptor>>>(){};
		this.sortType = sortType;
		this.query = queryString;
		this.resultsPerPage = resultsPerPage;
		this.pageNum = pageNum;
	}
	
	@Override
	public String getUrl() {
		// query must be non-null for URLEncoder.encode. For example, "lamp" with 20 results per
		// page on page 1 gives "TagSearch/Search?query=lamp&resultsPerPage=20&page=1".
		String url = "TagSearch/Search?query=" + URLEncoder.encode(query) + "&resultsPerPage=" + resultsPerPage + "&page=" + pageNum;
		if (sortType != SORT_TYPE_NA) {
			url += "&sortType=" + sortType;
		}
		Log.i("Tag search", url);
		return url;
	}
}
