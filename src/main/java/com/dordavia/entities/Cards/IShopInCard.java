/*
 * Common view of store cards: a list of stores plus a map URL.
 */
package com.dordavia.entities.Cards;

import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;

import java.util.List;

public interface IShopInCard {
	
	public List<DynamicHomePageStore> getStoreList();
	public String getMapUrl();
	
}
