/*
 * Builds one page of a product search within a tag, with optional sort and facet filters, and
 * declares the response as search results of ProductDescriptor. The constructor stores the paging
 * and filter inputs and has the application inject the facet query builder. getUrl needs that
 * builder for every request that does not send a raw filter string.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.entities.Products.SearchResults;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.Search.IFacetQueryBuilder;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class TagProductSearchCommand extends CommandBase<SearchResults<ProductDescriptor>>{
	
	@Inject
	IFacetQueryBuilder facetQueryBuilder;
	private long tagId;
	private int pageNum;
	private String facet;
	private SearchFacetResult searchFacetResult;
	private int sortType;
	private String sortString;
	public TagProductSearchCommand(long tagId, int pageNum, String facet, int sortType,
			SearchFacetResult searchFacetResult, String sortString) {
		typeToken = new TypeToken<ResultContainer<SearchResults<ProductDescriptor>>>(){};
		this.tagId = tagId;
		this.pageNum = pageNum;
		this.facet = facet;
		this.searchFacetResult = searchFacetResult;
		this.sortType = sortType;
		this.sortString = sortString;
		((SharedApp)SharedApp.getContext()).inject(this);

	}

	@Override
	public String getUrl() {
		// facets are requested only with the first page
		boolean useFacets = pageNum==1;
		String url = "Tag/Products/Search?tagId=" + tagId + "&page=" + pageNum + "&useFacets="+useFacets;
		// SORT_TYPE_NA means no sort, so the parameter is left out.
		if (sortType != ProductSearchCommand.SORT_TYPE_NA) {
			url += "&sortType=" + sortType;
		}
		// The else belongs to this if. Page 1 with a facet string sends that string as filters.
		// Every other case, including any later page, appends the builder's query for
		// searchFacetResult instead.
		if (useFacets && !TextUtil.isNullOrEmpty(facet))
			url += "&filters=" + facet;

		else {
			url += facetQueryBuilder.buildFacetQuery(searchFacetResult);
		}
		if (useFacets && !TextUtil.isNullOrEmpty(sortString))
			url += "&sortBy=" + sortString;



		Log.i("scan product", url);
		return url;
	}

}
