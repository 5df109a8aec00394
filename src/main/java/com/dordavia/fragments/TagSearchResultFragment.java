/*
 * Search-result tab that lists tags ("Pages") for a query. It inflates a list with an
 * endless-scroll listener, sends one TagSearchCommand per page request, and opens a store page for
 * store or venue tags or a tag screen for the others. Sorting options are kept in a static field
 * shared by every instance, and facets are not offered.
 */
package com.dordavia.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.android.R;
import com.google.gson.Gson;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.TagActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.TagSearchCommand;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.entities.Sorting.SortingOptionsResult;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.entities.tag.entitytypes.VenueEntityType;
import com.dordavia.services.EndlessScrollListener;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.CommandExecutor;

import java.util.List;

/**
 * A class file for fragment of the Tag search result
 */
public class TagSearchResultFragment extends SearchResultsFragment<TagDescriptor>{
    /**
     * Static, so the value set through setSortingOptionsList is shared by every instance and
     * outlives any one fragment; null until it is first set.
     */
    protected static SortingOptionsResult sortingOptions = null;

    public TagSearchResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.tag_search_results_fragment_layout, null);
        listView = (ListView) result.findViewById(R.id.tag_list_id);
        // The scroll listener is given this fragment and is set on the list before the view is
        // returned.
        scrollListener = new EndlessScrollListener(this);
        listView.setOnScrollListener(scrollListener);
        newQueryFlag = false;

        searchLoadingView = result.findViewById(R.id.tag_search_loading);
        noResultsView = result.findViewById(R.id.no_tag_results);

        return result;
    }


    @Override
    public String getFragmentTitle() {
        return ("Pages");
    }

    @Override
    protected void executeSearchCommand(String queryText, int page, int sortType, boolean addInStockFilter) {
            CommandExecutor task = new CommandExecutor(this);
            // The page size is always ITEMS_PER_REQUEST, and addInStockFilter is not passed to the
            // command.
            ICommand command = new TagSearchCommand(queryText, ITEMS_PER_REQUEST, page, sortType);
            task.execute(command);
    }

    @Override
    protected void onItemClicked(int positionClicked) {

        // Clicks at positions beyond the loaded data, or before any data exists, are ignored.
        if ((data != null) && (positionClicked < data.size())) {

            TagDescriptor tagSearchResult = data.get(positionClicked);
            Intent intent;

            Gson gson = GsonProvider.getGson();

            // Store and venue tags open StorePageActivity with only their id under "tagid". Any
            // other tag is serialized with the shared Gson and passed whole under "tag" to
            // TagActivity.
            if (tagSearchResult.getType() instanceof StoreEntityType || tagSearchResult.getType() instanceof VenueEntityType) {
                intent = new Intent(getActivity(), StorePageActivity.class);
                intent.putExtra("tagid", tagSearchResult.getId());

            } else {
                String searchResultAsString = gson.toJson(tagSearchResult);
                intent = new Intent(getActivity(), TagActivity.class);
                intent.putExtra("tag", searchResultAsString);
            }


            startActivity(intent);
        }
    }

    @Override
    protected void setSearchRowResId() {
        searchRowResId = R.layout.tag_search_row;
    }

    @Override
    public List<SortOptionResult> getSortOptionList() {
        // Null until the sorting options have been received.
        if (sortingOptions == null)
            return null;

        return sortingOptions.getSortingOptions();
    }

    @Override
    public SearchFacetResult getFacetsGroupResultList() {
        return null; //no facets for tag search
    }

    @Override
    void setSortingOptionsList(SortingOptionsResult sortingOptionsList) {
        // Writes the static field, so the new list is seen by every instance of this fragment.
        sortingOptions = sortingOptionsList;
    }

    @Override
    public String getUniqueClassId() {
        return getClass().getName();
    }

    /**
     * Matches getFragmentTitle, so the tab and the title both read "Pages".
     */
    @Override
    String getUniqueTabName() {
        return ("Pages");
    }
}
