/*
 * Shares an existing shopin, identified by shopinId and optionally carrying a message, and reports
 * success as an OkResult. The location query string is captured in the constructor, and the
 * setters fill in the id, message and guid before getUrl builds the request. parseResult reads the
 * reply as an ErrorResult first and reads it as an OkResult only when no error is present;
 * otherwise it returns null.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.shopyourway.SLGeneralException;

import java.net.URLEncoder;

import org.json.JSONException;

public class ShopinShareCommand extends CommandBase<OkResult>{
	
	private long shopinId;
	private String message;
	/**
	 * Starts empty, so no guid parameter is sent unless setUuidParam is called.
	 */
	private String guid = "";
	private String locationStr;
	
	public ShopinShareCommand() {
		super();
		typeToken = new TypeToken<ResultContainer<OkResult>>(){};
		locationStr = SywLocationManager.getInstance().getLocationAsQueryString();
	}

	public void setShopinId(long shopinId) {
		this.shopinId = shopinId;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}	
	

	public void setUuidParam(String uuidParam){
		this.guid = "&guid=" + uuidParam;
	}

	@Override
	public String getUrl() {
		
		StringBuilder url = new StringBuilder();
		
		url.append("Shopin/ShareShopin?");
		// shopinId is always sent; if it was never set, it goes out as shopinId=0.
		url.append("shopinId=" + shopinId);
		if(message != null && !message.equals("")) {
			url.append("&message=" +  URLEncoder.encode(message));
		}
		url.append(locationStr);
		url.append("&UserID=" + SessionManager.instance().getEntityId() + this.guid + "&signature=" + getSignature());

		Log.i("URL", url.toString());
		return url.toString();
		
	}
	
	@Override
	public IResult parseResult(String json) throws JSONException, SLGeneralException {

		Log.i("Result", json);
		
		Gson gson = GetGson();

		IResult returnResult = null;

		ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
		if (errorResult != null && errorResult.getError() == null) {
			returnResult = gson.fromJson(json, OkResult.class);
		}

		return returnResult;
		
	}


}
