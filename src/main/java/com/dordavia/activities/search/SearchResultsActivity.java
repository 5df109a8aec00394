/*
 * Shows search results for a query as action-bar tabs, one tab per injected
 * ISearchResultsFragment, and lets the user replace or filter that query. onCreate reads and
 * URL-decodes the "query" extra, injects the activity, then has createTabs give every tab one
 * bundle holding the query. A submitted query is pushed to each listener registered through
 * addListener and saved to search history, and the suggestion view is hidden. Typing switches
 * between the suggestion view (standard navigation) and the tabs (tab navigation). The filter menu
 * item hands the selected tab's fragment and the current query to the injected filter starter.
 */
package com.dordavia.activities.search;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.android.R;
import com.dordavia.Adapters.TabsAdapter;
import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.fragments.ISearchCallback;
import com.dordavia.fragments.ISearchQueryListener;
import com.dordavia.fragments.ISearchResultsFragment;
import com.dordavia.services.Search.ISearchFilterActivityStarter;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.UrlUtil;
import com.dordavia.views.SearchSuggestionView;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class SearchResultsActivity extends SearchActivityBase implements ISearchCallback {

    @Inject
    Set<ISearchResultsFragment> searchResultsFragmentsInjected;
    @Inject
    ISearchFilterActivityStarter searchFilterActivityStarter;
    private ArrayList<ISearchQueryListener> queryListners;
    private ViewPager viewPager;
    private TabsAdapter tabsAdapter;
    private ISearchResultsFragment selectedSearchFragment;
    private String query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoReportPageViewToOmniture = false;
        setContentView(R.layout.search_result_layout);
        // Created before the inject call and createTabs; addListener silently drops listeners
        // while this list is still null.
        queryListners = new ArrayList<ISearchQueryListener>();
        actionBar.setTitle("Results");
        this.query = getIntent().getStringExtra("query");
        // The raw extra is passed as both arguments, and the returned text replaces the query that
        // createTabs puts into the tab bundle.
        this.query = UrlUtil.safeDecodeUrl(this.query, this.query);
        closeKeyBoard();

        ((SharedApp) getApplication()).inject(this);
        // Must follow the inject call above, since createTabs iterates
        // searchResultsFragmentsInjected, which is null until injection.
        createTabs();
    }

    @Override
    int getSearchViewResId() {
        return R.id.menu_search_result;
    }

    @Override
    public int getSupportedMenu() {
        return SHOPIN_OVER_MENU_SUPPORT;
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        onCreateOptionsMenuInternal(
                menu,
                R.menu.search_result_action_bar_menu,
                R.id.filter_menu_item
        );
        // Opening the search view pre-fills it with the current query; false means the query is
        // not submitted again.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery(query, false);
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Queries the user submits are always recorded in search history.
        submiteQueryText(query, true);
        return true;
    }

    /**
     * Stores the query first so getQuery and the filter item see it, then notifies every listener.
     * It records history only when asked, and finally restores the menu item and hides the
     * suggestions and keyboard.
     */
    private void submiteQueryText(String query, boolean saveToHistory) {
        this.query = query;
        for (ISearchQueryListener listner : queryListners) {
            listner.queryChange(query);
        }
        if (saveToHistory) {
            SearchHistoryProvider.getInstance().addSearchTerm(query);
        }
        // disable search view button:
        searchView.setSubmitButtonEnabled(false);

        // onQueryTextChange hides this item while text is typed, so it is shown again once the
        // query is submitted.
        secondMenuItem.setVisible(true);
        hideSuggestion();
        closeKeyBoard();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case R.id.filter_menu_item:
                // Sends the selected tab's fragment (null if there is no tabs adapter) and the
                // current query; the item still falls through to the superclass handler below.
                searchFilterActivityStarter.startFilterActivityForSearchResultsFragment(getSelectedFragment(), SearchResultsActivity.this, query, 0);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Re-shows the second menu item before normal back handling; the null check covers the
        // case where the base class has not set it.
        if (secondMenuItem != null) {
            secondMenuItem.setVisible(true);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Non-empty text shows suggestions for it unless the change came from picking a
        // suggestion. That flag is cleared after one use, so the next keystroke shows suggestions
        // again. Empty text hides the suggestions and restores the tabs and the second menu item.
        if (newText.length() > 0) {
            if (!userClickedOnSuggestion) {
                searchSuggestionView.showSuggestion(newText);
            }
            userClickedOnSuggestion = false;
            searchView.setSubmitButtonEnabled(true);
            secondMenuItem.setVisible(false);
        } else {
            hideSuggestion();
            searchView.setSubmitButtonEnabled(false);
            secondMenuItem.setVisible(true);
        }
        // Returning false leaves the SearchView to do its default handling of the text change.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        closeKeyBoard();
    }

    /**
     * Each fragment in the injected set becomes a tab titled by getFragmentTitle and built from
     * its class, so the injected instance only supplies a title and a class. Every tab gets the
     * same Bundle with the query and "addInStockFilter", which is false when the extra is absent.
     * Tab order follows the set's iteration order.
     */
    public void createTabs() {

        viewPager = (ViewPager) findViewById(R.id.pager);
        searchSuggestionView = (SearchSuggestionView) findViewById(R.id.search_suggestion_layout_id);
        searchSuggestionView.setVisibility(View.INVISIBLE);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        tabsAdapter = new TabsAdapter(this, viewPager);
        boolean addInStockFilter = getIntent().getBooleanExtra("addInStockFilter", false);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putBoolean("addInStockFilter", addInStockFilter);
        for (final ISearchResultsFragment sf : searchResultsFragmentsInjected) {
            tabsAdapter.addTab(actionBar.newTab().setText(sf.getFragmentTitle()), sf.getClass(), bundle);
        }
    }

    /**
     * Returns null when there is no tabs adapter. A non-negative selection index refreshes the
     * cached selectedSearchFragment. A negative index returns the last cached fragment. Example:
     * index 1 caches and returns that tab's fragment, and a later index of -1 still returns it.
     */
    private ISearchResultsFragment getSelectedFragment() {
        ISearchResultsFragment fragment = null;
        if (tabsAdapter != null) {
            int newSelection = tabsAdapter.getSelectedItemIndex();
            if (newSelection >= 0) {
                selectedSearchFragment = (ISearchResultsFragment) tabsAdapter.getSelectedItem();
            }

            fragment = selectedSearchFragment;
        }

        return fragment;
    }

    @Override
    public String getQuery() {
        return query;
    }


    @Override
    public void addListener(ISearchQueryListener listener) {
        if (queryListners != null) {
            queryListners.add(listener);
        }
    }

    @Override
    public void hideSuggestion() {
        if (searchSuggestionView != null){
            searchSuggestionView.setVisibility(View.INVISIBLE);
        }
        // Tab navigation brings the result tabs back. showSuggestion switches to standard
        // navigation so the tabs give way to the suggestion view.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
    }

    @Override
    public void showSuggestion() {
		// Suggestions appear only while the search view holds text, so an empty query keeps the
		// tabs visible.
		if (this.searchView.getQuery().length() > 0) {
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			searchSuggestionView.setVisibility(View.VISIBLE);
		}
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // dispatchKeyEvent sees both the press and the release of the back key, so hideSuggestion
        // can run twice; the event still reaches the superclass.
        if (event.getKeyCode()== KeyEvent.KEYCODE_BACK){
            hideSuggestion();
        }
        return super.dispatchKeyEvent(event);
    }
}
