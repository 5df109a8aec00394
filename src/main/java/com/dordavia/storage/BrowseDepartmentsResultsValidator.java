/*
 * Accepts data only when it is a BrowseDepartmentsResult whose browse vertical list is non-null
 * and has at least one entry; null, other types and empty lists all give false.
 */
package com.dordavia.storage;

import com.dordavia.entities.BrowseDepartmentsResult;

public class BrowseDepartmentsResultsValidator implements IBrowseDepartmentsResultsValidator {

    public BrowseDepartmentsResultsValidator() {
    }

    @Override
    public boolean isValid(Object data) {
        boolean valid = false;
        if (data instanceof BrowseDepartmentsResult){
            BrowseDepartmentsResult browseDepartmentsResult = (BrowseDepartmentsResult)data;
            if (browseDepartmentsResult.getBrowseVerticalResults() != null && browseDepartmentsResult.getBrowseVerticalResults().size() > 0 ){
                valid = true;
            }
        }
        return valid;
    }
}
