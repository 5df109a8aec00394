/*
 * Sends the device push token for the session's user together with a device identifier, and
 * reports success as an OkResult. parseResult first reads the reply as an ErrorResult. Only when
 * that parses and carries no error is it read again as an OkResult; otherwise null is returned.
 */
package com.dordavia.commands;

import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.entities.ErrorResult;
import com.dordavia.entities.IResult;
import com.dordavia.entities.OkResult;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SLGeneralException;
import com.dordavia.shopyourway.SharedApp;

import org.json.JSONException;

public class SetUserTokenCommand extends CommandBase<OkResult>{

	private String devicePushToken;

	public SetUserTokenCommand(String devicePushToken) {
		this.devicePushToken = devicePushToken;
	}

	@Override
    public String getUrl() {
    	String url =  "Notifications/UpdatePushToken?UserID=" + SessionManager.instance().getEntityId() + "&signature=" + 
                getSignature() + "&devicePushToken=" + devicePushToken + "&deviceHash=" + SharedApp.getDeviceUniqueId();
		Log.e("URL = ", url);
		return url;
    }

	@Override
	public IResult parseResult(String json) throws JSONException, SLGeneralException {
		Log.i("Result", json);
		Gson gson = GetGson();
		IResult returnResult = null;
		// An empty reply makes Gson return null here, so the method returns null instead of
		// failing.
		ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
		if (errorResult != null && errorResult.getError() == null) {
			returnResult = gson.fromJson(json, OkResult.class);
		}
		return returnResult;
	}
}
