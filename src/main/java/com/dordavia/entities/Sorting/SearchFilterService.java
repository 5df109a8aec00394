/*
 * Hands a consumer to every injected provider that accepts it; the provider set is filled by the
 * application's object graph while the service is being constructed.
 */
package com.dordavia.entities.Sorting;

import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class SearchFilterService implements ISearchFilterService {

    @Inject protected Set<ISearchFilterProvider> searchFilterProviders;

    /**
     * Injection runs in the constructor, so the provider set is in place before setFilterConsumer
     * is called; SharedApp.getContext() must return the SharedApp instance or the cast fails.
     */
    public SearchFilterService(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    public void setFilterConsumer(ISearchFilterConsumer searchSortingoptionsConsumer) {
        // Every accepting provider is called, so one consumer can receive several updates, in the
        // set's iteration order.
        for (ISearchFilterProvider filterProvider : searchFilterProviders)
        {
            if (filterProvider.CanProvide(searchSortingoptionsConsumer))
            {
                filterProvider.Provide(searchSortingoptionsConsumer);
            }
        }
    }
}
