/*
 * Base provider that serves sorting options from a cache supplied by the subclass, or on a miss
 * asks the subclass to fetch them and waits for the result as an ICommandCallBack. Provide
 * delivers at once on a hit; on a miss it keeps the consumer in a single field so that
 * resultReceived can cache the result and hand it over. Every delivery is a copy, and the pending
 * consumer is cleared after any result or error. A second Provide miss before the result arrives
 * replaces the first consumer, which is then never called.
 */
package com.dordavia.entities.Sorting;

import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.ICommandCallBack;

public abstract class SearchFilterProvider implements ISearchFilterProvider, ICommandCallBack{
    ISearchFilterConsumer searchFilterConsumer;

    public void Provide(ISearchFilterConsumer searchFilterConsumer)
    {
        SortingOptionsResult cachedOptions = GetCachedSortingOptionsResult();

        if (cachedOptions != null)
        {
            if (searchFilterConsumer!= null)
            {
                // Hands over a copy made by SortingOptionsResult's copy constructor, so changes
                // the consumer makes to it do not reach the cached object.
                searchFilterConsumer.OnSearchFilterUpdate(new SortingOptionsResult(cachedOptions));
            }

            // Drops any consumer left over from an earlier miss, so a later resultReceived still
            // caches but notifies nobody.
            this.searchFilterConsumer = null;
        }
        else
        {
            requestSortingOptions();
            this.searchFilterConsumer = searchFilterConsumer;
        }
    }

    public abstract boolean CanProvide(Object filterConsumer);

    @Override
    public void resultReceived(IResult result) {
        // Results of any other type are neither cached nor delivered, but they still clear the
        // pending consumer below.
        if (result instanceof SortingOptionsResult)
        {
            SetCachedSortingOptionsResult((SortingOptionsResult)result);
            if (searchFilterConsumer != null)
            {
                searchFilterConsumer.OnSearchFilterUpdate(new SortingOptionsResult((SortingOptionsResult)result));
            }
        }
        searchFilterConsumer = null;
    }

    @Override
    public void handleError(String message) {
        // The pending consumer is dropped without a callback, so it never learns that the fetch
        // failed.
        searchFilterConsumer = null;
    }

    protected abstract void requestSortingOptions();

    protected abstract void SetCachedSortingOptionsResult(SortingOptionsResult sortingOptionsWrapper);
    protected abstract SortingOptionsResult GetCachedSortingOptionsResult();
}
