/*
 * Supplies sorting options for tag search screens: CanProvide accepts only a
 * TagSearchResultFragment, requestSortingOptions runs a GetTagSortingOptionsCommand through a
 * CommandExecutor built with this provider, and results are kept in one static slot.
 */
package com.dordavia.entities.tag.providers;

import com.dordavia.commands.GetTagSortingOptionsCommand;
import com.dordavia.entities.Sorting.SearchFilterProvider;
import com.dordavia.entities.Sorting.SortingOptionsResult;
import com.dordavia.fragments.TagSearchResultFragment;
import com.dordavia.shopyourway.CommandExecutor;

public class TagSearchFilterProvider extends SearchFilterProvider {
	
	/**
	 * Static, so every instance reads and writes the same cached result, which persists until
	 * SetCachedSortingOptionsResult replaces it.
	 */
	static SortingOptionsResult sortingOptions;
	@Override
	protected SortingOptionsResult GetCachedSortingOptionsResult(){
		return sortingOptions;
	}
	@Override
	protected void SetCachedSortingOptionsResult( SortingOptionsResult result){
		sortingOptions = result;
	}
	
	@Override
	public boolean CanProvide( Object fragment ){
		return fragment instanceof TagSearchResultFragment;
	}

	@Override
	protected void requestSortingOptions(){
		CommandExecutor executor = new CommandExecutor( this );
		GetTagSortingOptionsCommand command = new GetTagSortingOptionsCommand();
		executor.execute( command );		
	}

}
