/*
 * Builds the signed request path that fetches the Shopin offers for one store. The path is
 * assembled from the session's entity id, the inherited signature and the store id given at
 * construction.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Deals.ShopinOffers;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class GetShopinOffersCommand extends CommandBase<ShopinOffers> {
private String storeId;



public GetShopinOffersCommand( String storeId) {
	// The anonymous subclass keeps the full generic type ResultContainer<ShopinOffers>, which Gson
	// needs because type arguments are erased at run time.
	typeToken = new TypeToken<ResultContainer<ShopinOffers>>() {
	};
	this.storeId=storeId;
	
}

@Override
public String getUrl() {
	String url = "Shopin/GetOffers" + "?UserId="
			+ SessionManager.instance().getEntityId() + "&signature=" + getSignature()+ "&storeId="+storeId;
	Log.i("URL = ", url);


	return url;
}
}
