/*
 * Asks the server to load one Shopin offer for the current user, identified by offerId. The signed
 * URL carries the user id, and the result is typed as ShopinOffersLoadOffer.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Deals.ShopinOffersLoadOffer;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class LoadCouponCommand extends CommandBase<ShopinOffersLoadOffer> {
private String offerId;



public LoadCouponCommand( String offerId) {
	typeToken = new TypeToken<ResultContainer<ShopinOffersLoadOffer>>() {
	};
	this.offerId=offerId;
	
}

@Override
public String getUrl() {
	String url = "Shopin/LoadOffer" + "?UserId="
			+ SessionManager.instance().getEntityId() + "&signature=" + getSignature()+ "&offerId="+offerId;
	
	Log.i("URL = ", url);


	return url;
}
}
