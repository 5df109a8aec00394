/*
 * Builds a product search URL from the query, page size, page number, an optional sort type, an
 * optional relaxed-search value and a facet fragment from an injected IFacetQueryBuilder. The
 * reply is parsed as a ResultContainer of SearchResults<ProductDescriptor>. No signature or user
 * id is sent.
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

public class ProductSearchCommand extends CommandBase<SearchResults<ProductDescriptor>> {
	private String query;
	private int resultsPerPage;
	private int pageNum;
	/**
	 * A sentinel that means leave out sortType. Any other value, including other negative numbers,
	 * is sent.
	 */
	public final static int SORT_TYPE_NA = -1;
	public final static String RELAXED_SEARCH_ALLOWED = "Allow";
	private int sortType;
	boolean addInStockFilter;
	
	public ProductSearchCommand(String query) {
		// Defaults are 20 results per page, page 1, no sort type, facets off, no facet selection,
		// no relaxed search and no in-stock filter.
		this(query, 20, 1, SORT_TYPE_NA, false, null, null, false);
	}



	private boolean useFacets;
	private SearchFacetResult searchFacetResult;
	/**
	 * Package-private so that ProductSearchCommand$$InjectAdapter can set it. The inject call at
	 * the end of the constructor fills it in.
	 */
	@Inject IFacetQueryBuilder facetQueryBuilder;
	private String relaxedSearchOption;

	public ProductSearchCommand(String query, int resultsPerPage, int page, int sortType, boolean useFacets,
			SearchFacetResult searchFacetResult, String relaxedSearchOption, boolean addInStockFilter) {
		typeToken = new TypeToken<ResultContainer<SearchResults<ProductDescriptor>>>() {};
		this.sortType = sortType;
		this.query = query;
		this.resultsPerPage = resultsPerPage;
		this.pageNum = page;
		this.useFacets = useFacets;
		this.searchFacetResult = searchFacetResult;
		this.relaxedSearchOption = relaxedSearchOption;
		this.addInStockFilter = addInStockFilter;
		((SharedApp)SharedApp.getContext()).inject(this);
	}

	@Override
	public String getUrl() {
		// Facets are requested only on the first page, so useFacets set to true with pageNum 2
		// still sends useFacets=false.
		boolean shouldUseFacets = useFacets && (pageNum == 1);
		String url = "ProductSearch/Search?"
				+ "resultsPerPage=" + resultsPerPage
				+ "&productQuery=" + TextUtil.encode(query) 
				+ "&page=" + pageNum
				+ "&useFacets=" + shouldUseFacets;
		if (sortType != SORT_TYPE_NA) {
			url = url + "&sortType=" + sortType;
		}
		// A null or empty option leaves the parameter out. RELAXED_SEARCH_ALLOWED is one value a
		// caller can pass.
		if (!TextUtil.isNullOrEmpty(relaxedSearchOption)) {
			url = url + "&relaxedSearch=" + relaxedSearchOption;
		}
		// The fragment is appended directly, so it must start with & or be empty. facetQueryBuilder
		// is injected by the constructor.
		url = url + facetQueryBuilder.buildFacetQuery(this.searchFacetResult, addInStockFilter);
		Log.i("scan product", url);
		return url;
	}

}
