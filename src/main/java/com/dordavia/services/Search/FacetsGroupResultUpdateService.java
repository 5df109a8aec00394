/*
 * Fetches an updated facet group asynchronously and passes it to a listener.
 * updateFacetsGroupResult stores the group, model and listener in fields, then runs a
 * SearchFacetCommand through the injected executor with this object as its callback.
 * resultReceived or handleError informs the stored listener and calls reset, so an instance holds
 * one pending request at a time.
 */
package com.dordavia.services.Search;

import com.dordavia.commands.SearchFacetCommand;
import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.entities.Factes.SearchFacetAndSortOptionModel;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

import javax.inject.Inject;

public class FacetsGroupResultUpdateService implements IFacetsGroupResultUpdateService, ICommandCallBack{

    @Inject
    ICommandExecutor commandExecutor;

    @Inject
    ISearchFacetResultUpdateService searchFacetResultUpdateService;

    /**
     * These three fields hold the pending request between updateFacetsGroupResult and its
     * callback, and reset sets them all back to null.
     */
    IFacetsGroupResultUpdateServiceListener facetsGroupResultUpdateServiceListener;

    FacetsGroupResult facetsGroupResult;

    SearchFacetAndSortOptionModel searchFacetAndSortOptionModel;

    public FacetsGroupResultUpdateService(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }


    @Override
    public void updateFacetsGroupResult(FacetsGroupResult facetsGroupResult, SearchFacetAndSortOptionModel searchFacetAndSortOptionModel, IFacetsGroupResultUpdateServiceListener facetsGroupResultUpdateServiceListener) {

        // A missing group, model or query fails at once: the listener, if any, gets handleError
        // and no stored field changes.
        if (facetsGroupResult == null || searchFacetAndSortOptionModel == null || searchFacetAndSortOptionModel.getQuery() == null){
            if (facetsGroupResultUpdateServiceListener != null)
                facetsGroupResultUpdateServiceListener.handleError();
            return;
        }

        // State is stored before the command runs because the callbacks read the group and
        // listener from these fields.
        this.facetsGroupResultUpdateServiceListener = facetsGroupResultUpdateServiceListener;
        this.facetsGroupResult = facetsGroupResult;
        this.searchFacetAndSortOptionModel = searchFacetAndSortOptionModel;

        SearchFacetCommand searchFacetCommand = new SearchFacetCommand(searchFacetAndSortOptionModel.getQuery(), searchFacetAndSortOptionModel.getSearchFacetResult(), facetsGroupResult, searchFacetAndSortOptionModel.getTagId(), searchFacetAndSortOptionModel.getRelaxedSearchOption());
        commandExecutor.executeCommand(searchFacetCommand, this);
    }

    @Override
    public void resultReceived(IResult result) {

        // A null stored group means no request is pending, since reset clears it, so the response
        // is treated as an error.
        if(result == null || facetsGroupResult == null) {
            if (facetsGroupResultUpdateServiceListener != null) {
                facetsGroupResultUpdateServiceListener.handleError();
            }
            reset();
            return;
        }

        FacetsGroupResult facetsGroupResult =  (FacetsGroupResult)result;
        List<FacetResult> facetResults = facetsGroupResult.getFacetResults();
        facetsGroupResult.setFacetResults(facetResults);
        // The count follows the list size: five facets give 5, and a null list gives 0.
        facetsGroupResult.setCount((facetResults != null ? facetResults.size():0));

        // Each facet is stamped with the group id before the listener receives the group.
        searchFacetResultUpdateService.updateFacetGroupResult(facetsGroupResult );

        if (facetsGroupResultUpdateServiceListener != null) {
            facetsGroupResultUpdateServiceListener.openFullFacetGroupView(facetsGroupResult);
        }
        reset();
    }

    @Override
    public void handleError(String cause) {

        if (facetsGroupResultUpdateServiceListener != null){
            facetsGroupResultUpdateServiceListener.handleError();
        }

        reset();
    }

    //reset service dependencies
    private void reset(){

        facetsGroupResultUpdateServiceListener = null;
        facetsGroupResult = null;
        searchFacetAndSortOptionModel = null;
    }
}
