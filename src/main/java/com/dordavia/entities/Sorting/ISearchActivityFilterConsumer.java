/*
 * Callback that receives updated sorting options together with the search results fragment they
 * belong to.
 */
package com.dordavia.entities.Sorting;

import com.dordavia.fragments.ISearchResultsFragment;

public interface ISearchActivityFilterConsumer {
    public void OnSearchFilterUpdate(SortingOptionsResult sortingOptionsResult, ISearchResultsFragment searchFragment);
}
