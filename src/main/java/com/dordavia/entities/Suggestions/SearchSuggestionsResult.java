/*
 * Wraps the suggestion list that Gson reads from the "SearchSuggestionResult" key, typed as an
 * IResult so SuggestionService can recognise it with instanceof.
 */
package com.dordavia.entities.Suggestions;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsResult implements IResult {
    @SerializedName("SearchSuggestionResult")
    private List<SearchSuggestionResult> suggestions;

    public List<SearchSuggestionResult> getSuggestions() {
        return suggestions;
    }

    /**
     * Accepts only an ArrayList, although the field and getter use List.
     */
    public void setSuggestions(ArrayList<SearchSuggestionResult> suggestions) {
        this.suggestions = suggestions;
    }
}
