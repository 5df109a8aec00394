/*
 * Abstract base for a search-results tab that pages through results in a ListView. onAttach
 * subscribes to local sort-selection broadcasts and to the activity's ISearchCallback.
 * onViewCreated requests page 1 through the subclass's executeSearchCommand, and each reply
 * arrives in resultReceived, which appends rows to data and builds or refreshes the adapter. The
 * EndlessScrollListener asks for later pages through LoadMore. A query change or a matching sort
 * broadcast clears the shared paging state (data, adapter, sortingOption, newQueryFlag) before a
 * fresh first-page request.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dordavia.Adapters.ListViewArrayAdapter;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.Analytics.OmnitureSearchReport;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.Products.SearchResults;
import com.dordavia.entities.Sorting.ISearchFilterConsumer;
import com.dordavia.entities.Sorting.ISearchFilterService;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.entities.Sorting.SortingOptionsResult;
import com.dordavia.services.EndlessScrollListener;
import com.dordavia.services.IEndlessScrollListnerCallBack;
import com.dordavia.services.Search.ISearchFacetResultUpdateService;
import com.dordavia.services.Search.IUniqueIdProvider;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;

import java.util.List;

import javax.inject.Inject;

public abstract class SearchResultsFragment<T> extends Fragment implements IUniqueIdProvider, ICommandCallBack, IEndlessScrollListnerCallBack, ISearchQueryListener, ISearchFilterConsumer, ISearchResultsFragment {

    protected ListView listView;
    private ListViewArrayAdapter searchAdapter;
    private String query = null;
    protected Activity activity;
    protected ISearchCallback searchCallback;
    protected int searchRowResId;
    protected List<T> data;
    protected View noResultsView;
    protected EndlessScrollListener scrollListener;
    /**
     * Set by resetSearchState and cleared by the next result; while it is set, LoadMore ignores
     * page requests, so a late scroll cannot append pages to a new query.
     */
    protected boolean newQueryFlag = false;
    protected View searchLoadingView;
    /**
     * Passed unchanged to executeSearchCommand; a sort broadcast sets it from the chosen option's
     * value, and every reset restores -1.
     */
    private int sortingOption = -1;
    protected int totalItemCount;

    /**
     * Replaced by each shown result's value, and restored to "Allow" only when a reset also
     * reloads facets.
     */
    protected String relaxedSearchOption = "Allow";

    /**
     * A first page of exactly this size makes the new adapter show a loading row: 20 rows gives
     * true, 7 rows gives false.
     */
    protected final int ITEMS_PER_REQUEST = 20;

    @Inject
    ISearchFilterService searchFilterService;

    @Inject
    ISearchSortParameterExtractor seacrhSortParameterExtractorUtil;

    @Inject
    ISearchFacetResultUpdateService searchFacetResultUpdateService;

    protected SearchFacetResult searchFacetResult;

    abstract String getUniqueTabName();

    public SearchResultsFragment() {
        super();
        ((SharedApp) SharedApp.getContext()).inject(this);
        // This abstract call runs before subclass field initializers, so implementations must not
        // depend on their own instance fields.
        setSearchRowResId();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
        getSortingOptions();
        // This registration is paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSortingReceiver, new IntentFilter("SORTING_OPTION_SELECTION_EVENT_OCCURRED"));

        if (activity instanceof ISearchCallback) {
            searchCallback = (ISearchCallback) activity;
            // Registering as a listener lets the activity push new queries into queryChange.
            searchCallback.addListener(this);
        }
    }

    @Override
    public String getRelaxedSearchOption() {
        return relaxedSearchOption;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean addInStockFilter = false;
        if (getActivity() != null && getActivity().getIntent() != null) {
            // The flag comes from the launching intent and defaults to false when absent.
            addInStockFilter = getActivity().getIntent().getBooleanExtra("addInStockFilter", false);
        }

        // The new view gets a fresh list, so rows held from the old view are dropped first.
        data = null;
        searchAdapter = null;
        this.GetItems(true, 1, addInStockFilter);
    }

    private void GetItems(boolean isFirstRequest) {
        this.GetItems(isFirstRequest, 1, false);
    }

    /**
     * Only a first request shows the spinner and re-reads the query from the callback; later pages
     * reuse the stored query.
     */
    private void GetItems(boolean isFirstRequest, int page, boolean addInStockFilter) {

        if (isFirstRequest) {
            this.startProgressbar();
            if (searchCallback != null)
                query = searchCallback.getQuery();
        }

        executeSearchCommand(query, page, sortingOption, addInStockFilter);

    }

    public void startProgressbar() {
        if (searchLoadingView != null) {
            searchLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void stopProgressbar() {
        if (searchLoadingView != null) {
            searchLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void resultReceived(IResult result) {
        // Replies arriving after the fragment is detached are dropped.
        if (this.getActivity() != null) {
            stopProgressbar();
            SearchResults<T> searchResults = new SearchResults<T>();
            // A throwaway SearchResults instance tests the result's type; any other result shows
            // the error view.
            if (searchResults.isTypeOf(result))
                showResults((SearchResults<T>) result);
            else
                setErrorMessage();

            if (newQueryFlag) {
                newQueryFlag = false;
            }
        }
    }

    private void showResults(SearchResults<T> searchResults) {
        // && binds tighter than ||, so results are shown when the reply has a nonzero total, or
        // whenever earlier pages are already held. For example, an empty third page still takes
        // this branch if data holds 40 rows.
        if (searchResults != null && searchResults.getResults() != null && searchResults.getTotalCount() != 0 || (data != null)) {
            listView.setVisibility(View.VISIBLE);
            reportToOmniture(true);
            relaxedSearchOption = searchResults.getRelaxedSearchOption();
            searchFacetResultUpdateService.updateSearchFacetResult(searchResults.getSearchFacetResult());
            updateSearchResultsFacets(searchResults.getSearchFacetResult());
            List<T> resultsList = searchResults.getResults();
            // The first page's list object becomes data itself, and later pages are appended to
            // it.
            if (data == null) {
                data = resultsList;
            } else if (resultsList != null) {
                data.addAll(resultsList);
            }

            // The count never drops below the rows held: a total of 35 with 40 rows held gives 40.
            setTotalItemCount(Math.max(searchResults.getTotalCount(), data.size()));

            if (searchAdapter == null) {
                // The adapter shares the data list, so rows appended later are visible to it after
                // notifyDataSetChanged.
                searchAdapter = new ListViewArrayAdapter<T>(getActivity(), searchRowResId, data, resultsList.size() == ITEMS_PER_REQUEST);
                scrollListener.setEnabled(true);
                listView.setAdapter(searchAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long id) {

                        onItemClicked(position);
                    }
                });
            } else {
                // keep the scroll position while the list is refreshed
                int index = listView.getFirstVisiblePosition();
                View v = listView.getChildAt(0);
                int top = (v == null) ? 0 : v.getTop();
                searchAdapter.setItems(data);
                searchAdapter.notifyDataSetChanged();
                // With 40 rows held and a total of 55, loading and scrolling stay on; at 55 of 55
                // both are turned off, so no further pages are requested.
                if (data.size() < searchResults.getTotalCount()) {
                    searchAdapter.SetShowLoadingIndication(true);
                    scrollListener.setEnabled(true);
                } else {
                    searchAdapter.SetShowLoadingIndication(false);
                    scrollListener.setEnabled(false);
                }
                // Setting the adapter again moves the list to the top, which is why the saved
                // position is restored right after.
                listView.setAdapter(searchAdapter);
                listView.invalidate();
                listView.setSelectionFromTop(index, top);
            }

        } else {
            // Reached when the reply has no rows and no earlier pages exist.
            setErrorMessage();
            setTotalItemCount(0);
        }
    }


    /**
     * The sort receiver uses this check, so sort selections are ignored until a non-empty query is
     * set.
     */
    protected boolean hasValidSearchParams() {
        return this.query != null && this.query.length() > 0;
    }

    protected void updateSearchResultsFacets(SearchFacetResult searchFacetResult) {

        // The stored facets keep the last non-empty set. A null or empty result replaces them only
        // when nothing is stored yet.
        if (this.searchFacetResult == null) {
            this.searchFacetResult = searchFacetResult;
        } else if (searchFacetResult != null && !searchFacetResult.isEmpty()) {
            this.searchFacetResult = searchFacetResult;
        }

    }

    protected abstract void executeSearchCommand(String searchQuery, int page, int sortingOption, boolean addInStockFilter);

    @Override
    public void handleError(String cause) {
        stopProgressbar();
        setErrorMessage();
    }

    /**
     * The list is hidden and the no-result report is sent only when a no-results view exists.
     */
    private void setErrorMessage() {
        if (noResultsView != null) {
            noResultsView.setVisibility(View.VISIBLE);

            if (listView != null) {
                listView.setVisibility(View.INVISIBLE);
            }

            reportToOmniture(false);
        }
    }

    /**
     * A false flag prefixes "No ": a tab named Products gives "No Search Result > Products
     * Search".
     */
    public void reportToOmniture(boolean hasResult) {
        String uniqueTabName = getUniqueTabName();
        String noResult = (hasResult ? "" : "No ");
        OmnitureSearchReport omnitureSearchReport = new OmnitureSearchReport();
        omnitureSearchReport.setEntityLevel1(noResult + "Search Result > " + uniqueTabName + " Search");
        omnitureSearchReport.setEntityLevel2(noResult + "Search Result > " + uniqueTabName + " Search");
        omnitureSearchReport.setPageName(noResult + "Search Result > " + uniqueTabName + " Search");
        omnitureSearchReport.setChannel(uniqueTabName + " Search");
        omnitureSearchReport.setQuery(query);
        OmnitureReporter.getInstance().reportSearchPageView(omnitureSearchReport);
    }


    @Override
    public void LoadMore(int nextPage) {
        // Page requests are skipped while a new query is waiting for its first reply.
        if (!newQueryFlag) {
            // Later pages always pass false for the in-stock filter.
            GetItems(false, nextPage, false);
        }

    }

    @Override
    public void queryChange(String newQuery) {
        // Facets are dropped for a new query, and its first page is requested with the in-stock
        // filter on.
        resetSearchState(true);
        query = newQuery;
        this.GetItems(true, 1, true);
    }

    protected void resetSearchState(boolean reloadFacetsState) {
        newQueryFlag = true;
        data = null;
        sortingOption = -1;
        // scrollListener must be assigned by the subclass before any query change or sort
        // broadcast arrives.
        scrollListener.resetListner();
        // Sort changes pass false and keep the current facets and relaxed option; query changes
        // clear both.
        if (reloadFacetsState) {
            searchFacetResult = null;
            relaxedSearchOption = "Allow";
        }

        // Clearing the adapter makes the next result build a new one around the new data list.
        searchAdapter = null;
        if (noResultsView != null)
            noResultsView.setVisibility(View.GONE);
    }

    protected abstract void onItemClicked(int position);

    protected abstract void setSearchRowResId();

    private void getSortingOptions() {
        // The fragment subscribes for sort options only while it holds no sort list.
        if (getSortOptionList() == null) {
            searchFilterService.setFilterConsumer(this);
        }

    }


    abstract void setSortingOptionsList(SortingOptionsResult filter);

    @Override
    public boolean hasResults() {
        return data != null && data.size() > 0;
    }

    @Override
    public abstract String getFragmentTitle();

    @Override
    public String getFragmentUniqueId() {
        return getUniqueClassId();
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState);

    /* (non-Javadoc)
     * @see com.dordavia.entities.Sorting.ISearchFilterConsumer#OnSearchFilterUpdate(com.dordavia.entities.Sorting.SortingOptionsResult)
     */
    @Override
    public void OnSearchFilterUpdate(SortingOptionsResult filter) {
        // Each option is stamped with this fragment's unique id, so the receiver can tell which
        // tab a sort broadcast belongs to.
        setSortingOptionsList(filter);
        List<SortOptionResult> sortOptions = getSortOptionList();
        if (sortOptions != null) {
            for (SortOptionResult sortOption : sortOptions) {
                sortOption.setUniqueModelOwnerInterceptionKey(getUniqueClassId());
            }
        }
    }


    /**
     * Several tabs may be registered at once, so each one acts only on broadcasts whose owner key
     * matches its own id.
     */
    private BroadcastReceiver mSortingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (hasValidSearchParams()) {
                SortOptionResult sortOptionResult = seacrhSortParameterExtractorUtil.extractSortOptionResultFromIntent(intent);
                if (sortOptionResult != null && getUniqueClassId().equals(sortOptionResult.getUniqueModelOwnerInterceptionKey())) {
                    boolean reloadFacetsState = false;
                    // The reset keeps facets, then page 1 is requested with the new sort and no
                    // in-stock filter.
                    resetSearchState(reloadFacetsState);
                    sortingOption = sortOptionResult.getValue();
                    GetItems(true);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onAttach.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSortingReceiver);
    }

    protected void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;

    }


}
