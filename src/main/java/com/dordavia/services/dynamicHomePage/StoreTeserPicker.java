/*
 * Picks one teaser per call from a store's teaser list in rotation. It returns null for a null
 * store or an empty list without moving the single static counter shared by all stores and
 * callers.
 */
package com.dordavia.services.dynamicHomePage;

import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;
import com.dordavia.entities.DynamicHomePage.StoreTeaserResult;

import java.util.List;

public class StoreTeserPicker {
	private static StoreTeserPicker instance;
	private static int counter = 0;
	
	private StoreTeserPicker(){
		
	}
	
	public static StoreTeserPicker instance(){
		if(instance == null){
			instance = new StoreTeserPicker();
		}
		return instance;
	}
	
	public StoreTeaserResult pickTeaser(DynamicHomePageStore store){
		StoreTeaserResult selectedTeser = null;
		
		if( store != null){
			List<StoreTeaserResult> storeTeasers = store.getStoreTeaserResults();
			if(storeTeasers != null && !storeTeasers.isEmpty()){
				selectedTeser = getNextTeaser(storeTeasers);
			}
		}
		
		return selectedTeser;
	}
	
	private StoreTeaserResult getNextTeaser(List<StoreTeaserResult> storeTeasers){
		// Indexes used run from 0 to 1000; at 1001 the counter restarts at 0.
		if(counter > 1000){
			counter = 0;
		}
		
		int teasersAmount = storeTeasers.size();
		// With counter 7 and 3 teasers the index is 7 % 3 = 1 and counter becomes 8; since the
		// counter is shared, one store's picks need not step by one.
		int selectedTeaserIndex = counter % teasersAmount;
		counter++;
		
		return storeTeasers.get(selectedTeaserIndex);
	}
}
