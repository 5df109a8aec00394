/*
 * Builds the request for all facets that match a product search query. The constructor stores the
 * inputs, has the application inject the facet query builder, and records the response type;
 * getUrl then joins the inputs with the builder's output.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.Search.IFacetQueryBuilder;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class SearchFacetCommand extends CommandBase<FacetsGroupResult> {

	@Inject
	IFacetQueryBuilder facetQueryBuilder;
	private String query;
	private long tagId;
	private String relaxedSearch;
	private SearchFacetResult searchFacetResult;
	private FacetsGroupResult facetsGroupResult;

	public SearchFacetCommand(String query, SearchFacetResult searchFacetResult, FacetsGroupResult facetsGroupResult,
			long tagId, String relaxedSearch) {
		this.query = query;
		this.searchFacetResult = searchFacetResult;
		this.facetsGroupResult = facetsGroupResult;
		this.tagId = tagId;
		this.relaxedSearch=relaxedSearch;
		((SharedApp)SharedApp.getContext()).inject(this);
		// The anonymous subclass keeps the full generic type ResultContainer<FacetsGroupResult>,
		// which erasure would drop from a plain Class.
		typeToken = new TypeToken<ResultContainer<FacetsGroupResult>>() {};

	}

	@Override
	public String getUrl() {

		String url = "ProductSearch/GetAllFacets?query=" + TextUtil.encode(query);
		if (facetsGroupResult != null) {
			url += "&facetType=" + facetsGroupResult.getId();
		}
		// Zero or negative means no tag: tagId 0 adds nothing, while 12 adds &tagId=12.
		if (tagId > 0) {
			url += "&tagId=" + tagId;
		}
		url += facetQueryBuilder.buildFacetQuery(searchFacetResult);
		if(!TextUtil.isNullOrEmpty(relaxedSearch))
			url+="&relaxedSearch="+relaxedSearch;

		Log.i("scan product", url);
		return url;
	}
}
