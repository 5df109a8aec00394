/*
 * Supplies the command, storage key, cache lifetime and validator that Repository's getData and
 * save use for nearby store search results, so cached results are reused for a day and only when
 * the injected validator accepts them.
 */
package com.dordavia.storage;

import com.dordavia.commands.ICommand;
import com.dordavia.commands.SearchPlacesCommand;
import com.dordavia.entities.PlacesSearchResult;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class NearByStoresRepository extends Repository implements INearByStoresRepository {

    @Inject
    IStoreLocatorResultsValidator storeLocatorResultsValidator;

    /**
     * 86400, one day in seconds, passed to storage on every save.
     */
    private final static int STORE_LOCATE_RESULT_CACHE_TIME = 60 * 60 * 24;

    public NearByStoresRepository(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    protected ICommand getCommand() {
        return new SearchPlacesCommand("");
    }

    @Override
    protected String getStorageKey() {
        return PlacesSearchResult.class.getName();
    }

    @Override
    protected int getStorageValidityTime() {
        return STORE_LOCATE_RESULT_CACHE_TIME;
    }

    @Override
    protected IRepositoryDataValidator getRepositoryDataValidator() {
        return storeLocatorResultsValidator;
    }
}
