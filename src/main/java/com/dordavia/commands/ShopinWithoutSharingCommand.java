/*
 * Records a shopin without sharing for the session's user, optionally entering a sweep, at a store
 * given by foursquareId or storeId. The caller supplies the location query string, which is
 * appended right after the signature.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.ShopinResult;
import com.dordavia.services.SessionManager;

public class ShopinWithoutSharingCommand extends CommandBase<ShopinResult> {
	private String foursquareId;
	private long storeId=0;
	private String locationStr;
	private boolean enterShopinSweep;
	
	public ShopinWithoutSharingCommand(String locationStr, boolean enterShopinSweep){
		super();
		typeToken = new TypeToken<ResultContainer<ShopinResult>>(){};
		this.locationStr = locationStr;
		this.enterShopinSweep = enterShopinSweep;
	}
	
	public void setFoursquareId(String venueId) {
		this.foursquareId = venueId;
	}

	public void setStoreId(long storeId){
		this.storeId = storeId;
	}
	
	@Override
	public String getUrl() {
		// The sweep flag chooses between two endpoints rather than adding a parameter.
		String url = (enterShopinSweep? "Shopin/ShopinWithoutSharingAndEnterSweep" : "Shopin/ShopinWithoutSharing") + "?UserID=" + SessionManager.instance().getEntityId() 
                         + "&signature=" + getSignature() + locationStr;
		
		// Any non-null venue id is appended, while storeId is sent only when positive, so storeId
		// 0 is left out.
		if(foursquareId != null) {
			url += "&foursquareId=" + foursquareId;
		}
		if(storeId > 0) {
			url+= "&storeId=" + storeId; 
		}
		Log.i("URL", url);

		return url;
	
	}
}
