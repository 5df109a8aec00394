package com.dordavia.shopyourway.platform.plugins;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class NotificationPlugin extends CordovaPlugin {
	/**
	 * Executes the request.
	 * 
	 * @param action           The action to execute.
	 * @param args             JSONArray of arguments for the plugin.
	 * @param callbackContext  The callback context used when calling back into JavaScript.
	 * @return                 True if the action was valid, or false if not.
	 * @throws JSONException 
	 */
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		boolean result = false;

		try{
			if ("notify".equals(action))
				result = sendNotification(args, callbackContext);
		} catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	private boolean sendNotification(JSONArray args, CallbackContext callbackContext) throws JSONException{
		boolean success = false;
		if (args != null) {
			String notificationName = args.getString(0);
			if (!TextUtil.isNullOrEmpty(notificationName)){
				String extraData = args.getString(1); 

				Intent notificationIntent = new Intent(notificationName);
				if (!TextUtil.isNullOrEmpty(extraData))
					notificationIntent.putExtra("EXTRA_DATA", extraData);
				try{
					LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(notificationIntent);
					success = true;
					callbackContext.success();
				} catch (Exception e){
					Log.d("SYW", "SYW - sendNotification failed " + e.getMessage());
					callbackContext.error("sendNotification failed");
				}
			}
		}
		return success;
	}

}
