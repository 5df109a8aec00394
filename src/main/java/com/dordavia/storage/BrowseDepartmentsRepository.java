/*
 * Configures the shared Repository base for department browsing by overriding its protected hooks:
 * the command that fetches results, the storage key, a validity time and the injected validator.
 */
package com.dordavia.storage;

import android.text.format.DateUtils;

import com.dordavia.commands.BrowseDepartmentsCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.BrowseDepartmentsResult;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class BrowseDepartmentsRepository extends Repository implements IBrowseDepartmentsRepository{

    /**
     * Half a day in seconds: 86,400,000 ms / 1000 / 2 = 43,200.
     */
    private static final int RESULT_CACHE_TIME =(int) (DateUtils.DAY_IN_MILLIS/1000/2) ;//12 hours

    @Inject IBrowseDepartmentsResultsValidator browseDepartmentsResultsValidator;

    public BrowseDepartmentsRepository(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    protected ICommand  getCommand() {
        return new BrowseDepartmentsCommand();
    }

    @Override
    protected String getStorageKey() {
        // Keyed by the result class's fully qualified name,
        // com.dordavia.entities.BrowseDepartmentsResult.
        return BrowseDepartmentsResult.class.getName();
    }

    @Override
    protected int getStorageValidityTime() {
        return RESULT_CACHE_TIME;
    }

    @Override
    protected IRepositoryDataValidator getRepositoryDataValidator() {
        return browseDepartmentsResultsValidator;
    }
}
