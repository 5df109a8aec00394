/*
 * Fetches search suggestions for a query term, with no user id or signature.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.Suggestions.SearchSuggestionsResult;

import java.net.URLEncoder;

public class GetSearchSuggestionsCommand extends CommandBase<SearchSuggestionsResult> {
    private String query;

    public GetSearchSuggestionsCommand(String _query) {
        typeToken = new TypeToken<ResultContainer<SearchSuggestionsResult>>() {
        };
        query = _query;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // The one-argument URLEncoder.encode form-encodes the term with the platform default
        // charset, so spaces become '+'; for example, "red shoes" becomes red+shoes.
        builder.append("SearchSuggestions/GetSuggestions?term=")
                .append(URLEncoder.encode(query));
        Log.e("URL = ", builder.toString());
        return builder.toString();
    }
}
