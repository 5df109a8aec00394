/*
 * Records a shopin for the session's user at a store given by storeId or foursquareid, optionally
 * with a message, and expects a ShopinResult. Callers set the optional parts through the setters
 * before getUrl runs, while the location string is fixed in the constructor. getUrl adds each
 * optional parameter only when it is set.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.ShopinResult;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.SywLocationManager;

import java.net.URLEncoder;

public class ShopinCommand extends CommandBase<ShopinResult> {
	
	private long storeId=0;
	private String foursquareid;
	private String message;
	private IEntityType type;
	private String guid = "";
	private String locationStr;
	private boolean shopinSweepMode;

	public ShopinCommand(){
		super();
		typeToken = new TypeToken<ResultContainer<ShopinResult>>() {};
		locationStr = SywLocationManager.getInstance().getLocationAsQueryString();
	}
	
	public void setFoursquareid(String id){
		this.foursquareid = id;
	}

	public void setStoreId(long storeId){
		this.storeId = storeId;
	}
	
	public void setMessage(String message){
		this.message = message;												
	}
	
	public void setUuidParam(String uuidParam){
		// Null or empty input clears the parameter. Any other value is stored with its &guid=
		// prefix already attached, ready to append directly.
		this.guid = uuidParam != null && !uuidParam.isEmpty() ? "&guid=" + uuidParam : "";
	}

	@Override
	public String getUrl() {

		StringBuilder url = new StringBuilder();
		long userId = SessionManager.instance().getEntityId();
		
		url.append("Shopin/Shopin?");
		if(storeId > 0) url.append("storeId=" + storeId + "&");
		if (foursquareid != null && !foursquareid.isEmpty()) {
			url.append("foursquareid=" + foursquareid + "&");
		}
		if(message != null && !message.isEmpty()) {
			url.append("&message=" +  URLEncoder.encode(message));
		}
		url.append(locationStr);
		// The user id is read once, so UserID and entityId always match. With storeId 42, nothing
		// else set and user 7, the URL is "Shopin/Shopin?storeId=42&" + location +
		// "&UserID=7&entityId=7&signature=..." + "&joinSweep=false".
		url.append("&UserID=" + userId + "&entityId=" + userId + this.guid + "&signature=" + getSignature() + "&joinSweep="+shopinSweepMode);

		Log.i("URL", url.toString());
		return url.toString();
		
	}

	public void setShopinSweepMode(boolean shopinSweepMode) {
		this.shopinSweepMode = shopinSweepMode;
	}

	public boolean isShopinSweepMode() {
		return shopinSweepMode;
	}

}
