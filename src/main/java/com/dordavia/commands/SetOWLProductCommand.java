/*
 * Sends a want, have or like action on a product for the session's user and turns the reply into
 * an OkResult or null. getUrl picks the endpoint name from the OWLType given to the constructor,
 * and parseResult does its own Gson parsing instead of calling super.parseResult.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;

import org.json.JSONException;

public class SetOWLProductCommand extends CommandBase<OkResult>{
	public enum OWLType{na, want, have, like}
	private long productId;
	private OWLType type;
	
	public SetOWLProductCommand(OWLType _type, long _productId) {
		productId = _productId;
		type = _type;
	}
	
	@Override
    public String getUrl() {
    	String url =  "product/" + getApi() + "?UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature() 
                + "&productId=" + productId ;
		Log.e("URL = ", url);

		return url;
    }
	
	private String getApi(){
		String api = "";
		
		// type must be non-null, because switching on a null enum throws NullPointerException. The
		// value na falls to the default and yields an empty name, giving "product/?UserID=...".
		switch (type){
			case want:
				api = "wantProduct";
				break; 
			
			case have:
				api = "ownProduct";
				break;
	
			case like:
				api = "likeProduct";
				break;
	
			default:
				api = "";
		}
		
		return api;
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
