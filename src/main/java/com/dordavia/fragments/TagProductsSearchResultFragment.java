/*
 * Product search results limited to one tag. The tag id, and optionally facets and a sort option,
 * are read from the host activity's intent, with the fragment arguments as a fallback.
 * BuildCommand turns them into a TagProductSearchCommand, and a menu item opens the filter screen
 * for the current tag.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.TagProductSearchCommand;
import com.dordavia.services.Search.ISearchFilterActivityStarter;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;

import javax.inject.Inject;

/**
 * This class will display search results of product search after they got filtered by a tag id.
 */
public class TagProductsSearchResultFragment extends ProductsSearchResultsFragment {

    /**
     * String extra in the host activity's intent that holds the tag id as text.
     */
    public static final String TAG_ID = "tag";
    public static final String FACET_ID = "filters";
    public static final String SORT_BY_ID = "sortBy";
    /**
     * Long argument in the fragment's Bundle, used only when the intent yields no tag id.
     */
    public static final String TAG_ID_LONG = "TAG_ID_LONG";

    /**
     * Facet and sort option come only from the intent and stay null when the tag id is taken from
     * the arguments.
     */
    String facet = null;
    String sortOption = null;

    private Activity activity;
    @Inject
    ISearchFilterActivityStarter searchFilterActivityStarter;

    public TagProductsSearchResultFragment(){
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Without this call the framework would not invoke onCreateOptionsMenu, and the filter
    	// menu item would never appear.
    	setHasOptionsMenu(true);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The intent wins whenever it carries a non-zero tag id; otherwise the arguments are
        // tried.
        if (!loadDataFromIntent())
            loadDataFromBundle();
        return view;
    }

    private void loadDataFromBundle() {
       Bundle bundle = this.getArguments();
       if ( bundle != null ) {
    	   // Bundle.getLong returns 0 when the key is absent, which leaves hasValidSearchParams
    	   // false.
    	   tagId = bundle.getLong(TAG_ID_LONG);
       }
    }

    private boolean loadDataFromIntent() {

        if (activity != null && activity.getIntent() != null){

            Intent intent = activity.getIntent();
            String string = intent.getStringExtra(TAG_ID);

            // tagId is overwritten even when parsing falls back to 0, so a missing or unparsable
            // extra resets it before the arguments are tried.
            tagId = StringsFormatter.safeParseStringToLOng(string, 0);

            // Zero means the intent gave no usable tag, so facet and sort option are left
            // unchanged.
            if (tagId != 0) {
                facet = intent.getStringExtra(FACET_ID);
                sortOption = intent.getStringExtra(SORT_BY_ID);
                return true;
            }

        }
        return false;

    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Until this runs, activity is null and loadDataFromIntent returns false.
        this.activity = activity;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.tag_search_result_action_bar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.tag_filter_menu_item:
                // The filter screen gets an empty query and the current tagId; the item still
                // falls through to the parent's handling below.
                searchFilterActivityStarter.startFilterActivityForSearchResultsFragment(this, (BaseActivity)activity, "", tagId);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUniqueClassId() {
        return getClass().getName();
    }

    @Override
    public String getFragmentTitle() {
        return "Tag Products";
    }

    @Override
    protected ICommand BuildCommand(String queryText, int page,
                                    int sortType, boolean useFacets,
                                    boolean addInStockFilter) {

        // Returning null means no command is built while no tag id is known.
        if (tagId == 0)
            return null;

        // queryText, useFacets and addInStockFilter are not used; the facet and sort option from
        // the intent go in with the parent's searchFacetResult.
        return new TagProductSearchCommand(tagId, page, facet, sortType, searchFacetResult, sortOption);
    }

    @Override
    protected boolean hasValidSearchParams() {
        // Only positive ids count as valid, so 0 and negative values both block a search here.
        return (tagId > 0);
    }
}
