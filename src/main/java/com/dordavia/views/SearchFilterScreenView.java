/*
 * Screen with two SearchFilterListView sections, one for sort options and one for facet
 * refinement, both hidden at construction. Each setter shows its section with a header and a new
 * adapter when given a non-empty list, and hides it otherwise. After setting the adapter, each
 * setter resizes the list through ListHeightUtil. The click listener passed in goes straight to
 * the adapter.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.SearchFacetGroupListAdapter;
import com.dordavia.Adapters.SearchFiltersListAdapter;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.utils.ListHeightUtil;

import java.util.List;

public class SearchFilterScreenView extends LinearLayout {

	SearchFilterListView sortList; 
	SearchFilterListView filterList;
	List<SortOptionResult> sortOptionList;
	/**
	 * The context from the constructor, kept to build the adapters.
	 */
	Context context;

	public SearchFilterScreenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.search_filters_screen_layout, this, true);
		sortList = (SearchFilterListView) findViewById(R.id.filter_sort_by_list);
		sortList.setVisibility(View.GONE);
        filterList = (SearchFilterListView) findViewById(R.id.filter_refine_list);
        filterList.setVisibility(View.GONE);
	}

	public void setSearchFacets(SearchFacetResult searchFacetResult, OnClickListener onClickListener) {
		// A null result, a null facet list or an empty one all hide the refine section.
		if ( searchFacetResult != null && searchFacetResult.getFacetResults() != null && searchFacetResult.getFacetResults().size() != 0) {
	        List<FacetsGroupResult> searchFacets = searchFacetResult.getFacetResults();
	        filterList.setVisibility(View.VISIBLE);
	        filterList.setHeader("Refine by:");
	        filterList.setListAdapter(new SearchFacetGroupListAdapter(context, searchFacets, onClickListener));
	        // Runs after the adapter is set, so the height is worked out from the new items.
	        ListHeightUtil.setListViewHeightBasedOnChildren(filterList.getListView(), true);
		}else {
            filterList.setVisibility(View.GONE);
        }
	}

	public void setSortOptions(List<SortOptionResult> sortOptionList, OnClickListener onClickListener) {
		if ( sortOptionList != null && sortOptionList.size() != 0 ) {
			// Stored only when the list is non-empty. A null or empty call hides the section but
			// keeps the previously stored list.
			this.sortOptionList = sortOptionList;
			sortList.setVisibility(View.VISIBLE);
			sortList.setHeader("Sort by:");
			SearchFiltersListAdapter searchSortListAdapter = new SearchFiltersListAdapter(
					context, sortOptionList, onClickListener, false);
			sortList.setListAdapter(searchSortListAdapter);
	        ListHeightUtil.setListViewHeightBasedOnChildren(sortList.getListView(), true);
		} else {
            sortList.setVisibility(View.GONE);
        }
	}
}
