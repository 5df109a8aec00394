/*
 * Fetches the product sort options from a fixed path with no user id or signature.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.Sorting.SortingOptionsResult;

public class GetProductSortingOptionsCommand extends CommandBase<SortingOptionsResult> {

    public GetProductSortingOptionsCommand() {
        typeToken = new TypeToken<ResultContainer<SortingOptionsResult>>(){};
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductSearch/GetProductSortTypes");
        // Logged at error level on every call, under the tag "URL = ".
        Log.e("URL = ", builder.toString());
        return builder.toString();
    }
}
