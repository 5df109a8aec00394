/*
 * Lists the recent searches kept by the shared SearchHistoryProvider. Counts, items and rows are
 * read from a deque cached in a field, not from the list handed to the base adapter. Each add,
 * remove or clear goes through the provider first; the cache is then refetched and the view
 * notified, so the two stay in step. Each row is filled in by a SearchSuggestionRowProvider.
 */
package com.dordavia.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.facebook.android.R;
import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.ContentProviders.SearchSuggestionResultArrayDeque;
import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.rowProviders.SearchSuggestionRowProvider;
import com.dordavia.services.TagDefaultImageService;

public class SearchHistoryArrayAdapter  extends ArrayAdapter<SearchSuggestionResult> {
    protected LayoutInflater mInflater;

    /**
     * Cached copy of the provider's recent searches. It is refreshed after each change made
     * through this adapter, so changes made elsewhere appear only after upDateHistoryList.
     */
    SearchSuggestionResultArrayDeque searchSuggestionResultArrayDeque = SearchHistoryProvider.getInstance().getRecentSearches();
    TagDefaultImageService tagDefaultImageService = new TagDefaultImageService();

    private SearchSuggestionRowProvider rowProvider;

    public SearchHistoryArrayAdapter(final Context context) {
        // The base adapter is given the recent searches as a list, but the overrides below read
        // the deque field instead.
        super(context, R.layout.search_suggestion_row, SearchHistoryProvider.getInstance().getRecentSearchesAsList());
        this.mInflater = LayoutInflater.from(context);
        rowProvider = new SearchSuggestionRowProvider();
    }

    @Override
    public SearchSuggestionResult getItem(int i) {
        // Out-of-range indexes, including negative ones, return null instead of throwing.
        if (i >= 0 && i < searchSuggestionResultArrayDeque.size()) {
            return searchSuggestionResultArrayDeque.get(i);
        }
        return null;
    }

    @Override
    public void remove(SearchSuggestionResult object) {
        // The cache is refreshed and the view notified only when the provider reports that the
        // entry was removed.
        if (SearchHistoryProvider.getInstance().removeSearchSuggestionResult(object)) {
            searchSuggestionResultArrayDeque = SearchHistoryProvider.getInstance().getRecentSearches();
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(final SearchSuggestionResult object) {
        SearchHistoryProvider.getInstance().addSearchSuggestionResult(object);
        // The cache is refreshed and the list view notified so it shows the new entry.
        searchSuggestionResultArrayDeque = SearchHistoryProvider.getInstance().getRecentSearches();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return searchSuggestionResultArrayDeque.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not reused.
        View row = mInflater.inflate(R.layout.search_suggestion_row, null);
        if (position < searchSuggestionResultArrayDeque.size()) {
            // The deque is copied to an array to reach the entry at this position. An out-of-range
            // position returns the bare inflated row.
            final SearchSuggestionResult item = (SearchSuggestionResult)searchSuggestionResultArrayDeque.toArray()[position];
            row = rowProvider.provide(item, row);
        }

        return row;
    }

    public void upDateHistoryList (){
        searchSuggestionResultArrayDeque = SearchHistoryProvider.getInstance().getRecentSearches();
        notifyDataSetChanged();
    }

    /**
     * Empties the provider's history, then refetches and notifies so that the list shows no rows.
     */
    public void clearHistory( ) {
         SearchHistoryProvider.getInstance().removeAll();
        upDateHistoryList();
    }
}
