package com.dordavia.ContentProviders;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dordavia.entities.Suggestions.SearchSuggestionResult;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Store search history item
 * implements Singleton model to ensure only one history per application
 * implements ISignOutCallback to clear search history at signout
 */
public class SearchHistoryProvider implements ISignOutCallback{
	private static SearchHistoryProvider provider = null;
	/**
	 * Cap on history length. With 30 entries, adding a new term drops the oldest, so there are
	 * still 30.
	 */
	public static final int maxNumberOfRecentSearches = 30;
	private static final String recentSearchesKey = "recentSearchesKey";
	SearchSuggestionResultArrayDeque recentSearches=null;
	
	private static final int ITEM_NOT_AVAILABLE=-1;
	private SearchHistoryProvider() {	
		// History is read from the default SharedPreferences once, when the singleton is built.
		String recentSearchesAsString = PreferenceManager.getDefaultSharedPreferences(SharedApp.getContext()).getString(recentSearchesKey,null);
		if (recentSearchesAsString==null){
			recentSearches = new SearchSuggestionResultArrayDeque();
		}else{
			recentSearches =GsonProvider.getGson().fromJson(recentSearchesAsString, SearchSuggestionResultArrayDeque.class) ;
		}
	}
	public static SearchHistoryProvider getInstance() {
		if (provider==null){
			provider = new SearchHistoryProvider();
		}
		return provider;
	}

	
	/**
	 * return history in a format that could be property apply in ListAdapter
	 * @return list of SearchSuggestionResult
	 */
	public List<SearchSuggestionResult> getRecentSearchesAsList(){
		List<SearchSuggestionResult> returnValue = null;
		if (recentSearches == null)
			return null;
		
		returnValue = new ArrayList<SearchSuggestionResult>(recentSearches.size());
		// Index 0 is the most recent entry. The loop reads a copy and rebuilds the array on each
		// step.
		SearchSuggestionResultArrayDeque tmpQueue = getRecentSearches();
		int i=0;
		//convert to list
		while(i<tmpQueue.size()){
			returnValue.add(i,(SearchSuggestionResult)tmpQueue.toArray()[i]);
			i++;
		}
		return returnValue;
	}
	
	public SearchSuggestionResultArrayDeque getRecentSearches() {
		// Shallow copy: the list is new, but the SearchSuggestionResult items are shared.
		return recentSearches==null? null:recentSearches.clone();
	}

	
	/**
	 * allow to add only a search term, wrap it up in search suggestion result
	 * @param term
	 */
	public void addSearchTerm(String term) {
			if(term != null){
				
				// Surrounding whitespace is trimmed, and blank terms are ignored. Tag id 0 marks a
				// free-text term, which getItemIndex matches by name.
				term = term.trim();
				if(term.length() != 0){
					SearchSuggestionResult searchSuggestionResult  = new SearchSuggestionResult();
					searchSuggestionResult.setName(term);
					searchSuggestionResult.setIsOfficialTag(false);
					searchSuggestionResult.setSuggestionType(null);
					searchSuggestionResult.setTagId(0L);
					searchSuggestionResult.setType(null);
					addSearchSuggestionResult(searchSuggestionResult);
				}
			}
		}	


	/**
	 * add an item at the front of the history
	 * @param searchSuggestionResult the item to add 
	 */
	public void addSearchSuggestionResult(SearchSuggestionResult searchSuggestionResult) {
		// An existing match is removed first without saving, so re-adding moves it to the front.
		// After that removal the size check cannot drop an entry needlessly: a repeated term among
		// 30 leaves 29. There is one save at the end.
		if(searchSuggestionResult != null){
			
			// remove item if it exist
			removeSearchSuggestionResult(searchSuggestionResult,false);
			
			//check if we add item exceed max size
			if(recentSearches.size()==maxNumberOfRecentSearches){
				
				// remove the last item in the queue
				recentSearches.removeLast();
			}
			
			// add the item at the front of the queue
			recentSearches.addFirst(searchSuggestionResult);
			saveRecentSearches();
		}
	}

	/**
	 * Find index of an item
	 * @param searchSuggestionResult
	 * @return return index of -1 if not found
	 */
	private int getItemIndex(SearchSuggestionResult searchSuggestionResult) {
		int i = 0;
		SearchSuggestionResult tmpSearchSuggestionResult;
		//find index of existing searchResultSuggestion
		while(i<recentSearches.size()){
			tmpSearchSuggestionResult = (SearchSuggestionResult)recentSearches.toArray()[i];
			// The same non-zero tag id matches regardless of name. When both tag ids are 0, the
			// names must be equal (case-sensitive). A tag id of 0 with a null name would throw
			// here.
			if((searchSuggestionResult.getTagId() == tmpSearchSuggestionResult.getTagId()) && (tmpSearchSuggestionResult.getTagId()!=0) || // check index based on tagID
					((searchSuggestionResult.getTagId() == tmpSearchSuggestionResult.getTagId()) && (tmpSearchSuggestionResult.getTagId()==0) && (searchSuggestionResult.getName().equals(tmpSearchSuggestionResult.getName()))) ){ //check index based on term
				return i;
			}
			i++;
		}
		return ITEM_NOT_AVAILABLE;
	}
	
	/**
	 * Delete item based on tagid or term
	 * @param searchSuggestionResult
	 * @return false if the item was not found
	 */
	public boolean removeSearchSuggestionResult(SearchSuggestionResult searchSuggestionResult) {
		return removeSearchSuggestionResult(searchSuggestionResult,true);
	}

	
	/**
	 * Delete item based on tagid or term
	 * @param searchSuggestionResult
	 * @param saveonSuccess 
	 * @return false if the item was not found
	 */
	public boolean removeSearchSuggestionResult(SearchSuggestionResult searchSuggestionResult,boolean saveonSuccess) {
		//check param validity
		if(searchSuggestionResult==null)
			return false;
		
		//get index of item to remove
		int index = getItemIndex(searchSuggestionResult);
		return removeSearchSuggestionResult(index,saveonSuccess);
	}

	/**
	 * Remove item from the history based on a specific index
	 * @param index
	 * @param saveonSuccess 
	 * @return false if item not found
	 */
	public boolean removeSearchSuggestionResult(int index, boolean saveonSuccess) {
		boolean returnvalue = false;
		//check index validity
		if (recentSearches.size() > index && index>-1){
			// This removes by position, because index is an int. An index outside the range,
			// including -1 from getItemIndex, returns false without saving.
			recentSearches.remove(index);
			returnvalue=true;
			if(saveonSuccess){
				saveRecentSearches();
			}
		}
		return returnvalue;
	}
	
	/**
	 * Clear all recent searches and save it 
	 */
	public void removeAll() {
		// An empty history is left untouched and is not saved again.
		if (recentSearches.size()>0) {
			// Copies handed out by getRecentSearches are not affected.
			recentSearches = new SearchSuggestionResultArrayDeque(); 
			saveRecentSearches();
		}
	}
	
	/**
	 * save the search history to cache
	 */
	private void saveRecentSearches() {
		if (recentSearches == null)
			return;

		// The whole deque is rewritten on every change.
		String recentSearchesAsString = GsonProvider.getGson().toJson(recentSearches);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SharedApp.getContext());
		SharedPreferences.Editor editor =sharedPreferences.edit();
		editor.putString(recentSearchesKey, recentSearchesAsString);
		editor.commit();
	}

	/**
	 * call by the signOut callback
	 */
	@Override
	public void run() {
		//we need to remove recent searches
		removeAll();
	}
}
