/*
 * Card carrying a list of stores and a map URL, both read from JSON and exposed through
 * IShopInCard.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;

import java.util.List;

public class ShopInCard extends CardBase implements IShopInCard{
	
	@SerializedName("HomePageStores")
	private List<DynamicHomePageStore> storeList;
	
	@SerializedName("MapUrl")
	private String mapUrl;


	/**
	 * Returns the stored list itself, which is null when HomePageStores was absent;
	 * InStoreShopInCard instead builds a new list on each call.
	 */
	public List<DynamicHomePageStore> getStoreList() {
		return storeList;
	}


	public void setStoreList(List<DynamicHomePageStore> storeList) {
		this.storeList = storeList;
	}


	public String getMapUrl() {
		return mapUrl;
	}


	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}
	
}
