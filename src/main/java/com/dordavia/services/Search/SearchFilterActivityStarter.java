/*
 * Opens the search filter and sort screen for a search results fragment. It reports the click to
 * analytics and collects the fragment's sort options and facet groups. It wraps them with the
 * query, tag id, relaxed search option and the fragment's unique id into one model, which the
 * injected extractor puts into the intent that starts the activity.
 */
package com.dordavia.services.Search;

import android.content.Intent;

import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.search.SearchFiltersActivity;
import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;
import com.dordavia.entities.Factes.SearchFacetResult;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.fragments.ISearchResultsFragment;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;

import java.util.List;

import javax.inject.Inject;

public class SearchFilterActivityStarter implements ISearchFilterActivityStarter{

    @Inject
    ISearchFacetListParameterExtractor searchFacetListParameterExtractorUtil;

    public SearchFilterActivityStarter(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public void startFilterActivityForSearchResultsFragment(ISearchResultsFragment searchResultsFragment, BaseActivity activity,  String query, long tagId) {

        // Nothing happens, not even the analytics report, when the fragment is null or has no
        // results.
        if (searchResultsFragment == null || !searchResultsFragment.hasResults()) return;
        OmnitureReporter.getInstance().reportGeneralButtonClickAction("Search Result > Refine Selected > "+searchResultsFragment.getFragmentTitle() );
        //check if there are sorting and filtering options
        List<SortOptionResult> sortOptionResults = searchResultsFragment.getSortOptionList();
        SearchFacetResult searchFacetResult = searchResultsFragment.getFacetsGroupResultList();
        // The screen opens if either a non-empty sort list or a facet result with a non-empty
        // group list is present. It returns only when both are missing or empty, and by then the
        // click has already been reported.
        if ((sortOptionResults == null || sortOptionResults.size() == 0)
                && (searchFacetResult == null || searchFacetResult.getFacetResults() == null || searchFacetResult.getFacetResults().size() == 0)) return;

        //build facet and sort option model
        SearchFacetAndSortOptionModel searchFacetAndSortOptionModel = new SearchFacetAndSortOptionModel(sortOptionResults, searchFacetResult, query, searchResultsFragment.getRelaxedSearchOption());
        searchFacetAndSortOptionModel.setTagId(tagId);
        searchFacetAndSortOptionModel.setUniqueModelOwnerInterceptionKey(searchResultsFragment.getFragmentUniqueId());

        //open filter/sort activity
        Intent intent = new Intent(activity, SearchFiltersActivity.class);
        // The model has to be written into the intent before startActivity, since the intent is
        // what carries it to SearchFiltersActivity.
        searchFacetListParameterExtractorUtil.addSearchFacetAndSortOptionToIntent(intent, searchFacetAndSortOptionModel);
        activity.startActivity(intent);

    }
}
