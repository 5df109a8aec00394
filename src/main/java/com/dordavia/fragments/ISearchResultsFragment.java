/*
 * Describes a search results fragment: its unique id, its title, whether it has results, its
 * relaxed search option, its facets and its sort options.
 */
package com.dordavia.fragments;

import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Sorting.SortOptionResult;

import java.util.List;

public interface ISearchResultsFragment {
	String getFragmentUniqueId();
	String getFragmentTitle();
	boolean hasResults();
	
	String getRelaxedSearchOption();
	SearchFacetResult getFacetsGroupResultList();
	List<SortOptionResult> getSortOptionList();
}
