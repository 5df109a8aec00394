/*
 * Search entry screen. With an empty query it shows search history; as the user types, suggestions
 * replace history and submit is enabled. Submitting saves the term in SearchHistoryProvider and
 * opens SearchResultsActivity with the query and an in-stock filter flag. The second menu item is
 * hidden while text is present, and the scan item opens ScanActivity. On resume, a short
 * background delay expands the search view on the UI thread, guarded by activityRunning so nothing
 * happens after onPause.
 */
package com.dordavia.activities.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.android.R;
import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.activities.scan.ScanActivity;
import com.dordavia.views.SearchHistoryView;
import com.dordavia.views.SearchSuggestionView;

public class SearchActivity extends SearchActivityBase {

    /**
     * Intent extra key; onQueryTextSubmit always sets it to true.
     */
    public static final String addInStockFilter = "addInStockFilter";

    Menu menu;
    SearchHistoryView searchHistoryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoReportPageViewToOmniture = false;
        setContentView(R.layout.search_activity_layout);
        actionBar.setTitle("Search");
        searchHistoryView = (SearchHistoryView)findViewById(R.id.search_history_layout_id);
        searchSuggestionView = (SearchSuggestionView)findViewById(R.id.search_suggestion_layout_id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // activity stays null until the menu exists, and openKeyBoardHack checks it before
        // touching the UI.
        activity = this;
        onCreateOptionsMenuInternal(menu, R.menu.search_action_bar_menu, R.id.scan_menu_item);
        // Triggers the search item's action as if it had been tapped.
        menu.performIdentifierAction(R.id.menu_search, 0);
        searchView.setQueryHint("Search");
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityRunning = true;
        // May be null if the options menu has not been created yet.
        if(secondMenuItem != null) {
            secondMenuItem.setVisible(true);
        }
        if (searchView != null) {
            searchView.setSubmitButtonEnabled(false);
            // Replays the current query, so returning to this screen restores suggestions or
            // history to match the text; a null query counts as empty.
            onQueryTextChange(searchView.getQuery() != null ? searchView.getQuery().toString() : "");

            openKeyBoardHack();
        } else {
            // With no search view there is no query to replay, so history is shown directly.
            searchHistoryView.showSearchHistory();
        }
        // Runs on every resume, so terms saved by onQueryTextSubmit appear when the user comes
        // back.
        searchHistoryView.upDateHistoryList();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so a pending expansion thread sees the pause.
        activityRunning = false;
        super.onPause();
    }

    private Activity activity;
    /**
     * Read by openKeyBoardHack's thread to skip work once the screen is paused.
     */
    private boolean activityRunning = false;

    private void openKeyBoardHack() {
        Thread keyBoardHack = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits 100 ms off the UI thread; an interrupt is only logged, and the code
                    // carries on.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked after the wait, so a pause within those 100 ms cancels the expansion.
                if (activity != null && activityRunning)
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (searchView != null) {
                                // setIconified(false) expands the search field and gives it focus.
                                searchView.setIconified(false);
                            }
                        }
                    });
            }
        });
        keyBoardHack.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.scan_menu_item:
                openScanActivity();
                break;
        }
        // Other items fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Restores the item hidden while text was entered, then leaves as usual.
        if(secondMenuItem != null) {
            secondMenuItem.setVisible(true);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //save query
        SearchHistoryProvider.getInstance().addSearchTerm(query);

        Intent searchResultIntent = new Intent(this, SearchResultsActivity.class);
        searchResultIntent.putExtra("query", query);
        searchResultIntent.putExtra(addInStockFilter, true);
        startActivity(searchResultIntent);
        closeKeyBoard();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Non-empty text shows suggestions unless userClickedOnSuggestion is set; that flag is
        // reset on every non-empty change.
        if (newText.length() > 0) {
            if (!userClickedOnSuggestion)
                searchSuggestionView.showSuggestion(newText);
            userClickedOnSuggestion = false;
            searchHistoryView.hideSearchHistory();
            searchView.setSubmitButtonEnabled(true);
            secondMenuItem.setVisible(false);
        } else {
            hideSuggestion();
            searchHistoryView.showSearchHistory();
            searchView.setSubmitButtonEnabled(false);
            secondMenuItem.setVisible(true);
        }
        // Returning false lets the SearchView also apply its default handling.
        return false;
    }

    private void openScanActivity() {
        Intent scanIntent = new Intent(this, ScanActivity.class);
        startActivity(scanIntent);
    }

    @Override
    int getSearchViewResId() {
        return R.id.menu_search;
    }

    @Override
    public void hideSuggestion() {
        searchSuggestionView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSuggestion() {
        // Suggestions reappear only for a non-empty query; hideSuggestion has no such condition.
        if (searchView.getQuery().length() > 0) {
            searchSuggestionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Matches both down and up back-key events, then still passes them on, so the normal back
        // handling runs.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            searchSuggestionView.setVisibility(View.INVISIBLE);
            searchHistoryView.showSearchHistory();
        }
        return super.dispatchKeyEvent(event);
    }
}
