/*
 * Turns a typed search prefix into an Android suggestion cursor. getSuggestions runs a
 * GetSearchSuggestionsCommand through SynchronousCommandExecutor and passes the returned IResult
 * to handleResult. handleResult builds a MatrixCursor whose columns follow SearchManager's
 * suggestion contract, with one row per suggestion. A null cursor means no suggestions: the input
 * was empty, the result had another type, or the list was empty. Every instance shares the static
 * image service for icon lookup.
 */
package com.dordavia.entities.Suggestions;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.facebook.android.R;
import com.dordavia.commands.GetSearchSuggestionsCommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.TagDefaultImageService;
import com.dordavia.shopyourway.SynchronousCommandExecutor;
import com.dordavia.utils.dataExtractor.SearchSuggestionsExtractor;

import java.util.List;

public class SuggestionService {
    static TagDefaultImageService tagDefaultImageService = new TagDefaultImageService();

    /**
     * A null or empty constraint returns null without building or running any command.
     */
    public MatrixCursor getSuggestions(String constraint) {
        MatrixCursor result = null;
        if(constraint != null && constraint.length() > 0) {
            final SynchronousCommandExecutor task = new SynchronousCommandExecutor();
            final GetSearchSuggestionsCommand command = new GetSearchSuggestionsCommand(constraint);
            IResult searchResult = task.executeCommand(command);
            result = handleResult(searchResult);
        }
        return result;
    }

    private MatrixCursor handleResult(IResult result) {
        MatrixCursor cursor = null;
        if (result != null && result instanceof SearchSuggestionsResult) {
            SearchSuggestionsResult suggestionsResult = (SearchSuggestionsResult) result;
            List<SearchSuggestionResult> suggestionResults = suggestionsResult.getSuggestions();
            if (suggestionResults != null && suggestionResults.size() > 0) {
                // Each row below adds its values by position, so this column order decides their
                // meaning. _ID and intent data both get the row index, text gets the name, and the
                // icon gets a drawable id. Extra data gets the extractor's output, and the
                // shortcut column turns shortcuts off.
                cursor = new MatrixCursor(new String[] { BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_SHORTCUT_ID });
                int index = 0;
                // Rows are numbered from 0 in list order, so three suggestions get _ID and intent
                // data values of 0, 1 and 2.
                for (final SearchSuggestionResult searchSuggestionResult : suggestionResults) {
                    cursor.newRow().add(Integer.valueOf(index)).add(searchSuggestionResult.getName()).
                            add(getIconIdForResult(searchSuggestionResult)).add(SearchSuggestionsExtractor.create(searchSuggestionResult)).add(index).add(SearchManager.SUGGEST_NEVER_MAKE_SHORTCUT);
                    index++;
                }
                // Move the cursor to the first row, return null if there are no suggestions found
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    cursor = null;
                }
            }
        }
        return cursor;
    }

    /**
     * Takes the type's image from the image service, with the suffix "_icon", only when the
     * suggestion is non-null, has a type and has a non-zero tag id. Otherwise it returns the
     * generic search_icon drawable. Example: tag id 42 with a StoreEntityType uses the service
     * lookup, while the same type with tag id 0 gets search_icon.
     */
    public static int getIconIdForResult(final SearchSuggestionResult searchSuggestionResult) {
         return searchSuggestionResult != null && searchSuggestionResult.getType() != null && searchSuggestionResult.getTagId() != 0?
                 tagDefaultImageService.getDefaultImageByType(searchSuggestionResult.getType(), "_icon"): R.drawable.search_icon;
    }
}
