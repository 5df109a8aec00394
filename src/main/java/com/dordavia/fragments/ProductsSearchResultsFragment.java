/*
 * Shows paged product search results in a list, with a breadcrumb bar of the selected facets above
 * it. The bar can be slid in and out by vertical swipes. Injection and view setup happen in
 * onCreateView before any search runs. executeSearchCommand sends a ProductSearchCommand that
 * carries the current facet selections. Results come back through the inherited hooks
 * setTotalItemCount and updateSearchResultsFacets, which decide whether the bar is shown. Local
 * broadcasts for facet selection or breadcrumb removal edit the shared searchFacetResult list and
 * restart the search at page 1 with the remembered query and sort.
 */
package com.dordavia.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.ProductSearchCommand;
import com.dordavia.entities.Factes.FacetBreadcrumbResult;
import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.entities.Sorting.SortingOptionsResult;
import com.dordavia.services.EndlessScrollListener;
import com.dordavia.services.ISwipeDetectorListener;
import com.dordavia.services.SwipeDetector;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.AnimationUtil;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.SearchBreadcrumbParameterExtractor;
import com.dordavia.views.SearchBreadcrumbsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductsSearchResultsFragment extends SearchResultsFragment<ProductDescriptor> implements ISwipeDetectorListener {
    /**
     * Filled by the generated inject adapter from the application graph; used to open a product
     * page when a row is tapped.
     */
    @Inject protected IProductPageActivator productPageActivator;
    /**
     * Also injected; it turns a facet-selection broadcast intent into a FacetResult.
     */
    @Inject protected ISearchFacetParameterExtractor seacrhFacetParameterExtractorUtil;

    protected long tagId;
    /**
     * Set by the parent through setSortingOptionsList; getSortOptionList returns null until then.
     */
    protected SortingOptionsResult sortingOptions = null;

    SearchBreadcrumbsView searchBreadcrumbsView;
    LayoutInflater inflater;
    View layoutInflaterView;

    private RelativeLayout screenContent;
    /**
     * Read from the breadcrumb view each time it is shown; it is the upper bound for
     * currentLayoutMargin when swiping.
     */
    private int breadcrumbsViewHeight = 0;
    /**
     * How far the content is currently shifted by swipes. It is reset to 0 whenever breadcrumb
     * visibility is recomputed.
     */
    private int currentLayoutMargin = 0;

    /**
     * Remembered from the last executeSearchCommand so that facet and breadcrumb broadcasts can
     * rerun the same query and sort from page 1.
     */
    private String queryText;
    private int sortType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SharedApp) SharedApp.getContext()).inject(this);

        this.inflater = inflater;
        layoutInflaterView = inflater.inflate(R.layout.product_search_result_fragment_layout, null);
        listView = (ListView) layoutInflaterView.findViewById(R.id.products_list_id);
        screenContent = (RelativeLayout) layoutInflaterView.findViewById(R.id.products_result_screen_id);
        searchBreadcrumbsView = (SearchBreadcrumbsView)layoutInflaterView.findViewById(R.id.breadcrumb_list_id);
        searchBreadcrumbsView.setVisibility(View.GONE);

        scrollListener = new EndlessScrollListener(this);
        listView.setOnScrollListener(scrollListener);
        // A new view starts with the flag cleared; the parent class decides when a new query
        // begins.
        newQueryFlag = false;

        searchLoadingView = layoutInflaterView.findViewById(R.id.product_search_loading);
        noResultsView = layoutInflaterView.findViewById(R.id.no_products_results);

        SwipeDetector activitySwipeDetector = new SwipeDetector(this);
        activitySwipeDetector.setDefaultReturnValue(false);
        // A one-dp threshold makes almost any vertical move count as a swipe, so the bar follows
        // the finger closely. A default return value of false lets the list still receive the
        // touch and scroll.
        activitySwipeDetector.setDefaultDistanceValue(ScalingUtil.pixelsFromDps(1));
        listView.setOnTouchListener(activitySwipeDetector);

        // LocalBroadcastManager removes every filter of a receiver on unregister. Clearing first
        // stops a recreated view from registering the same receiver twice per action.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("SEARCH_FACET_SELECTED_EVENT_OCCURRED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("SEARCH_BREADCRUMB_SELECTED_EVENT_OCCURRED"));

        return layoutInflaterView;
    }

    @Override
    public String getFragmentTitle() {
        return "Products";
    }

    @Override
    protected void setTotalItemCount(int totalItemCount) {
        // Acts only on a change, so reporting the same count again neither redraws nor re-animates
        // the breadcrumb bar.
        if(totalItemCount != this.totalItemCount) {
            super.setTotalItemCount(totalItemCount);
            searchBreadcrumbsView.setTotalCount(totalItemCount);
            updateBreadcrumbViewVisibility();
        }
    }

    @Override
    protected void updateSearchResultsFacets(SearchFacetResult searchFacetResult) {
        // Only the first facet result after a page-1 search is kept. executeSearchCommand clears
        // the field, so results from later pages are ignored.
        if(this.searchFacetResult == null) {
            this.searchFacetResult = searchFacetResult;
            updateBreadcrumbViewVisibility();
        }
    }

    private void updateBreadcrumbViewVisibility() {
        currentLayoutMargin = 0;
        List<FacetBreadcrumbResult> facetBreadcrumbResult = this.searchFacetResult == null ? null :
                this.searchFacetResult.getFacetBreadcrumbResult();

        // Tags the breadcrumbs with this fragment's id before they are handed to the view, so
        // later broadcasts built from them carry an owner key.
        updateFacetBreadcrumbResultUniqueId();

        if(showBreadcrumbView()) {
            searchBreadcrumbsView.setVisibility(View.VISIBLE);
            searchBreadcrumbsView.setBreadcrumbs(facetBreadcrumbResult);
            // The content offset goes back to 0 in both branches, which undoes any shift left over
            // from swiping.
            AnimationUtil.changeVerticalMargin(screenContent, 0, true);
            // The height is read after setBreadcrumbs, since the number of breadcrumbs can change
            // it. The list is then pushed down by that amount so no row sits under the bar.
            breadcrumbsViewHeight = searchBreadcrumbsView.getViewHeight();
            AnimationUtil.changeVerticalMargin(listView, breadcrumbsViewHeight, true);
        }
        else {
            AnimationUtil.changeVerticalMargin(screenContent, 0, true);
            AnimationUtil.changeVerticalMargin(listView, 0, true);
            searchBreadcrumbsView.setVisibility(View.GONE);
        }
    }

    private void updateFacetBreadcrumbResultUniqueId() {
        if (this.searchFacetResult != null) {
            List<FacetBreadcrumbResult> facetBreadcrumbResults = searchFacetResult.getFacetBreadcrumbResult();

            if (facetBreadcrumbResults != null && facetBreadcrumbResults.size() != 0) {
                for (FacetBreadcrumbResult facetBreadcrumbResult : facetBreadcrumbResults) {
                    if (facetBreadcrumbResult != null) {
                        // Null entries in the list are skipped rather than failing.
                        facetBreadcrumbResult.setUniqueModelOwnerInterceptionKey(getFragmentUniqueId());
                    }
                }
            }
        }
    }

    private boolean showBreadcrumbView() {
        boolean show = true;
        // Any positive result count shows the bar. With zero results it is shown only if at least
        // one breadcrumb exists. For example, a count of 0 with 2 breadcrumbs shows the bar so
        // filters can still be removed, while a count of 0 with no facet result hides it.
        if (this.totalItemCount <= 0) {
            if (searchFacetResult == null) {
                show = false;
            }
            else {
                List<FacetBreadcrumbResult> facetBreadcrumbResult = searchFacetResult.getFacetBreadcrumbResult();
                if ((facetBreadcrumbResult == null) || (facetBreadcrumbResult.size() <= 0)) {
                    show = false;
                }
            }
        }

        return show;
    }

    @Override
    protected void executeSearchCommand(String queryText, int page, int sortType, boolean addInStockFilter) {
        // Any open breadcrumb view is closed before a new request starts.
        searchBreadcrumbsView.closeView();
        // Facets are requested only with the first page, which matches updateSearchResultsFacets
        // accepting a single facet result per query.
        boolean firstPage = (page == 1);
        this.queryText = queryText;
        this.sortType = sortType;

        // The command is built before searchFacetResult is cleared below, so it still carries the
        // breadcrumbs the user selected.
        ICommand command = BuildCommand(this.queryText, page, this.sortType, firstPage, addInStockFilter);
        if (command != null) {
            CommandExecutor executor = new CommandExecutor(this);
            executor.execute( command );

            // Only a first-page search resets the screen. Clearing the facets lets the next
            // response be stored, and a count of 0 hides the bar until results arrive, unless the
            // count was already 0.
            if(firstPage) {
                startProgressbar();
                searchFacetResult = null;
                this.setTotalItemCount(0);
            }
        }
    }

    protected ICommand BuildCommand(String queryText, int page, int sortType, boolean useFacets, boolean addInStockFilter) {
        // A null query yields no command, so executeSearchCommand then does nothing and leaves the
        // previous state untouched.
        return (queryText == null) ? null : new ProductSearchCommand(queryText, ITEMS_PER_REQUEST, page, sortType, useFacets, searchFacetResult, this.relaxedSearchOption, addInStockFilter);
    }

    @Override
    protected void onItemClicked(int position) {
        // Positions beyond the loaded data, or a missing list, are ignored rather than opening a
        // page.
        if(data != null && position < data.size()) {
            ProductDescriptor descriptor = data.get(position);
            long productId = descriptor.getId();
            productPageActivator.openProductPage(getActivity(), productId);
        }
    }

    @Override
    protected void setSearchRowResId() {
        searchRowResId = R.layout.product_search_row;
    }


    @Override
    public List<SortOptionResult> getSortOptionList() {
        return (this.sortingOptions == null) ? null : this.sortingOptions.getSortingOptions();
    }

    @Override
    public SearchFacetResult getFacetsGroupResultList() {
        return this.searchFacetResult;
    }

    @Override
    void setSortingOptionsList(SortingOptionsResult sortingOptionsList) {
        this.sortingOptions = sortingOptionsList;
    }

    @Override
    public String getUniqueClassId() {
        // The fully qualified class name; the broadcast handlers compare it with the owner key on
        // incoming facets and breadcrumbs.
        return this.getClass().getName();
    }

    @Override
    String getUniqueTabName() {
        return "Product";
    }

    @Override
    public void onRightToLeftSwipe(int distance) {}

    @Override
    public void onLeftToRightSwipe(int distance) {}

    /**
     * A top-to-bottom swipe counts as scroll-up here and shrinks the offset, sliding the content
     * back down over the bar.
     */
    @Override
    public void onTopToBottomSwipe(int distance) {
        scrollDetected(true, distance);
    }

    @Override
    public void onBottomToTopSwipe(int distance) {
        // A bottom-to-top swipe grows the offset toward breadcrumbsViewHeight, moving the content
        // up.
        scrollDetected(false, distance);
    }

    // Shifts the content by the swipe distance, within the breadcrumb view height, to reveal or hide the breadcrumbs
    private synchronized void scrollDetected(boolean isScrollUp, int distance){
        // currentLayoutMargin stays within 0..breadcrumbsViewHeight. With height 120 and margin
        // 100, a bottom-to-top swipe of 50 is clamped to 20: the margin becomes 120 and the shift
        // is -20. With margin 30, a top-to-bottom swipe of 50 gives a shift of +30 and a margin of
        // 0.
        if(showBreadcrumbView()) {
            // An expanded breadcrumb view would be left out of place by the shift, so it is closed
            // first.
            searchBreadcrumbsView.closeView();
            int change = Math.abs(distance);
            // The offset can only shrink while it is above 0. At 0, further downward swipes change
            // nothing.
            if(isScrollUp && (currentLayoutMargin > 0) ) {
                change = (currentLayoutMargin < change) ? currentLayoutMargin : change;
                currentLayoutMargin -= change;
                AnimationUtil.changeVerticalMargin(screenContent, change);
            }
            else if(!isScrollUp && (currentLayoutMargin < breadcrumbsViewHeight) ) {
                change = Math.abs(change);
                change = (change >= (breadcrumbsViewHeight - currentLayoutMargin)) ? (breadcrumbsViewHeight - currentLayoutMargin) : change;
                currentLayoutMargin += change;
                AnimationUtil.changeVerticalMargin(screenContent, -change);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, so broadcasts stop reaching a destroyed
        // fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }
    
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Senders put the event name in an extra with the same key as the action. The
                // facet check runs first, so an intent carrying both extras is handled as a facet
                // selection.
                if (intent.hasExtra("SEARCH_FACET_SELECTED_EVENT_OCCURRED")) {
                    handleSearchFacetSelected(intent);
                }
                else if (intent.hasExtra("SEARCH_BREADCRUMB_SELECTED_EVENT_OCCURRED")) {
                    handleSearchBreadcrumbRemoveSelected(intent);
                }
            }
        }
    };

    private void handleSearchBreadcrumbRemoveSelected(Intent intent) {
        if(intent != null) {
            SearchBreadcrumbParameterExtractor extractor = new SearchBreadcrumbParameterExtractor();
            FacetBreadcrumbResult facetBreadcrumbResult = extractor.extractSearchBreadcrumbFromIntent(intent);

            // Requires a complete breadcrumb whose owner key equals this class's id, plus an
            // existing breadcrumb list to remove from. Otherwise the broadcast is ignored.
            if(facetBreadcrumbResult != null &&
                    facetBreadcrumbResult.getId() != null &&
                    facetBreadcrumbResult.getGroupId() != null &&
                    getUniqueClassId().equals(facetBreadcrumbResult.getUniqueModelOwnerInterceptionKey()) &&
                    this.searchFacetResult != null &&
                    this.searchFacetResult.getFacetBreadcrumbResult() != null) {

                List<FacetBreadcrumbResult> facetBreadcrumbResults = this.searchFacetResult.getFacetBreadcrumbResult();
                boolean breadcrumbWasRemoved = false;

                for(FacetBreadcrumbResult currentFacetBreadcrumbResult : facetBreadcrumbResults) {
                    // Matching uses both id and group id, so equal ids in different groups are
                    // kept apart.
                    if(currentFacetBreadcrumbResult.getId().equals(facetBreadcrumbResult.getId()) &&
                            currentFacetBreadcrumbResult.getGroupId().equals(facetBreadcrumbResult.getGroupId())) {
                        facetBreadcrumbResults.remove(currentFacetBreadcrumbResult);
                        breadcrumbWasRemoved = true;
                        // Breaking right after the removal matters, because continuing a for-each
                        // over a list just changed would throw ConcurrentModificationException.
                        // Only the first match is removed.
                        break;
                    }
                }

                if (breadcrumbWasRemoved) {
                    // The search reruns only if something was actually removed. Since this is page
                    // 1, the command carries the shortened breadcrumb list.
                    resetSearchState(false);
                    executeSearchCommand( queryText, 1, sortType, false);
                }
            }
        }
    }

    private void handleSearchFacetSelected(Intent intent)
    {
        if(intent != null) {
            FacetResult facetResult = seacrhFacetParameterExtractorUtil.extractSearchFacetListItemFromIntent(intent);

            // Facets owned by another tab's class id are ignored, so each results fragment only
            // reacts to its own selections.
            if (facetResult != null &&
                    facetResult.getId() != null &&
                    facetResult.getGroupId() != null &&
                    getUniqueClassId().equals(facetResult.getUniqueModelOwnerInterceptionKey())) {

                // The facet holder and its list are created lazily, because a selection can arrive
                // before any facet result was stored.
                if (this.searchFacetResult == null) {
                    this.searchFacetResult = new SearchFacetResult();
                }

                if (this.searchFacetResult.getFacetBreadcrumbResult() == null) {
                    this.searchFacetResult.setFacetBreadcrumbResult(new ArrayList<FacetBreadcrumbResult>());
                }

                // The new breadcrumb is appended without a duplicate check, so selecting the same
                // facet twice adds it twice.
                this.searchFacetResult.getFacetBreadcrumbResult().add(new FacetBreadcrumbResult(facetResult.getGroupId(), facetResult.getId()));

                resetSearchState(false);
                // Restarts from page 1 with the stored query and sort, and without the in-stock
                // filter. The command is built from the list that now includes the new breadcrumb.
                executeSearchCommand( queryText, 1, sortType, false);
            }
        }
    }
}
