package com.dordavia.ContentProviders;

import com.dordavia.entities.Suggestions.SearchSuggestionResult;

import java.util.LinkedList;

/**
 * History list with clone() returning this subtype, so callers get a shallow copy without casting.
 */
public class SearchSuggestionResultArrayDeque extends LinkedList<SearchSuggestionResult> {
	@Override
	public SearchSuggestionResultArrayDeque clone() {
		return (SearchSuggestionResultArrayDeque )super.clone();
	}	
}
