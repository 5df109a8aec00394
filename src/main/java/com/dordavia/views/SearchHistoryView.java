/*
 * Shows past searches in a list where the user can swipe an entry away, clear everything at once,
 * or tap an entry to run it again. The constructor casts the context to SearchActivity, inflates
 * the layout, builds the adapter and listeners, then shows or hides the history based on the
 * adapter's count. That order matters because the visibility check reads the adapter. Emptying the
 * list by swipe or by the clear button hides the section, and taps and touch-downs are passed to
 * the activity.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.SearchHistoryArrayAdapter;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.utils.swipeDismiss.SwipeDismissListViewTouchListener;

public class SearchHistoryView extends RelativeLayout implements AdapterView.OnItemClickListener {
    SearchHistoryArrayAdapter searchHistoryArrayAdapter;

    SearchActivity searchActivity;
    protected ListView listView;

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be a SearchActivity or this cast throws. The activity also serves as
        // the adapter's context.
        searchActivity = (SearchActivity)context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_history_layout, this, true);
        // Must run before showSearchHistoryIfNeeded, which reads the adapter created here.
        setSearchHistoryList();
        setClearHistoryCallBack();
        showSearchHistoryIfNeeded();
    }

    private void showSearchHistoryIfNeeded() {
        if(searchHistoryArrayAdapter.getCount() >0 ){
            showSearchHistory();
        }else{
            hideSearchHistory();
        }
    }

    private void setClearHistoryCallBack() {
        Button clearHistoryBtn = (Button)findViewById(R.id.clear_search_history_btn);
        clearHistoryBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history, refreshes the list and hides the section. If no
                // adapter exists, the click does nothing.
                if(searchHistoryArrayAdapter!=null){
                    searchHistoryArrayAdapter.clearHistory();
                    searchHistoryArrayAdapter.notifyDataSetChanged();
                    hideSearchHistory();
                }

            }
        });

    }

    private void setSearchHistoryList() {
        searchHistoryArrayAdapter = new SearchHistoryArrayAdapter(searchActivity);
        listView = (ListView)findViewById(R.id.search_history_list_id);
        listView.setAdapter(searchHistoryArrayAdapter);
        SwipeDismissListViewTouchListener touchListener =
                new SwipeDismissListViewTouchListener(
                        listView,
                        new SwipeDismissListViewTouchListener.OnDismissCallback() {
                            @Override
                            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                                // Positions arrive highest first, so removing them in that order
                                // keeps the rest valid. For [5, 2], removing index 5 first leaves
                                // item 2 where it was.
                                for (int position : reverseSortedPositions) {
                                    searchHistoryArrayAdapter.remove(searchHistoryArrayAdapter.getItem(position));
                                }
                                // The list refreshes once after all removals, and the section
                                // hides when the last entry is gone.
                                searchHistoryArrayAdapter.notifyDataSetChanged();
                                if(searchHistoryArrayAdapter.getCount() == 0){
                                    hideSearchHistory();
                                }
                            }

                                                 @Override
                                                 public void onTouchDown() {
                                                 // Any touch that starts on the list closes the
                                                 // keyboard.
                                                 searchActivity.closeKeyBoard();
                                                 }
                                             });
        listView.setOnTouchListener(touchListener);
        // Setting this scroll listener is required to ensure that during ListView scrolling,
        // we don't look for swipes.
        listView.setOnScrollListener(touchListener.makeScrollListener());
        listView.setOnItemClickListener(this);
    }

    public void showSearchHistory() {
        // Never shows an empty section; with a count of zero, the call leaves visibility
        // unchanged.
        if(searchHistoryArrayAdapter.getCount() > 0){
            findViewById(R.id.search_history_layout_id).setVisibility(VISIBLE);
            findViewById(R.id.search_history_layout_image_id).setVisibility(VISIBLE);
        }
    }

    public void hideSearchHistory() {
        // INVISIBLE keeps the space the section takes in the layout, unlike GONE.
        findViewById(R.id.search_history_layout_id).setVisibility(INVISIBLE);
        findViewById(R.id.search_history_layout_image_id).setVisibility(INVISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Null items are skipped; any other item is passed to the activity as the chosen
        // suggestion.
        SearchSuggestionResult selectedResult = searchHistoryArrayAdapter.getItem(position);
        if ( selectedResult != null ) {
            searchActivity.handleSearchSuggestionResult(selectedResult);
        }
    }

    public void upDateHistoryList() {
        // Delegates to the adapter. Visibility is not recalculated here.
        searchHistoryArrayAdapter.upDateHistoryList();
    }
}
