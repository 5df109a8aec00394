/*
 * Callback that SearchFilterProvider calls with a copy of cached or newly fetched sorting options.
 */
package com.dordavia.entities.Sorting;

public interface ISearchFilterConsumer {
    public void OnSearchFilterUpdate(SortingOptionsResult sortingOptionsResult);
}
