/*
 * For each term, runs a GetSearchSuggestionsCommand through a new CommandExecutor, with this view
 * as the callback. When a non-empty SearchSuggestionsResult arrives, the view asks the activity to
 * show suggestions and replaces the list's adapter with a new one over those items. An empty or
 * missing suggestion list clears the previous adapter and asks the activity to hide suggestions.
 * Row taps and list scrolling are passed back to the activity.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.ListViewArrayAdapter;
import com.dordavia.activities.search.SearchActivityBase;
import com.dordavia.commands.GetSearchSuggestionsCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.entities.Suggestions.SearchSuggestionsResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

/**
 * Fetches suggestions for a term and lists them. Both constructors require the context to
 * be a SearchActivityBase.
 */
public class SearchSuggestionView extends RelativeLayout  implements ICommandCallBack, AdapterView.OnItemClickListener{

    private ListViewArrayAdapter<SearchSuggestionResult> searchSuggestionArrayAdapter;
    private SearchActivityBase searchActivity;
    private ListView listView;
    public SearchSuggestionView(Context context) {
        this(context, null);
    }

    public SearchSuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchActivity = (SearchActivityBase)context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_suggestion_layout, this, true);
        listView = (ListView)findViewById(R.id.search_suggestion_list_id);
    }

    public void showSuggestion(String term){
        // A new executor is made for each call, and the term goes to the command unchanged.
        CommandExecutor executor = new CommandExecutor(this);
        GetSearchSuggestionsCommand command = new GetSearchSuggestionsCommand(term);
        executor.execute(new ICommand[]{command});
    }
    @Override
    public void resultReceived(IResult result) {
        // Null results and results of any other type are ignored, leaving the current list as it
        // is.
        if(result !=null && result instanceof SearchSuggestionsResult){
            SearchSuggestionsResult suggestionsResult = (SearchSuggestionsResult)result;

            if(suggestionsResult.getSuggestions()!=null && !suggestionsResult.getSuggestions().isEmpty()){
                searchActivity.showSuggestion();
                listView = (ListView)findViewById(R.id.search_suggestion_list_id);
                // Each time, a fresh adapter over the new suggestions replaces any previous one
                // instead of updating it.
                searchSuggestionArrayAdapter = new ListViewArrayAdapter<>(searchActivity, R.layout.search_suggestion_row, suggestionsResult.getSuggestions());
                searchSuggestionArrayAdapter.SetShowLoadingIndication(false);
                searchSuggestionArrayAdapter.setForceCreateView(true);
                listView.setAdapter(searchSuggestionArrayAdapter);
                // The item listener is only registered here, together with an adapter, so
                // onItemClick always has an adapter to read.
                listView.setOnItemClickListener(this);

                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                        // Any change in scroll state, including the start of a drag, closes the
                        // keyboard.
                        searchActivity.closeKeyBoard();
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    }
                });
            }else{
                // The adapter is still null if no non-empty result has arrived yet.
                if(searchSuggestionArrayAdapter!=null){
                    searchSuggestionArrayAdapter.clearList();
                }
                searchActivity.hideSuggestion();
            }

        }
    }

    @Override
    public void handleError(String cause) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from whichever adapter is currently set; null items are skipped.
        SearchSuggestionResult selectedResult = searchSuggestionArrayAdapter.getItem(position);
        if ( selectedResult != null ) {
            searchActivity.handleSearchSuggestionResult(selectedResult);
        }
    }
}
