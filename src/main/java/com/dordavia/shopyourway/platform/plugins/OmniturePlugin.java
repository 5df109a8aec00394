/*
 * A Cordova plugin that supports no actions: execute ignores its arguments and returns false for
 * every action.
 */
package com.dordavia.shopyourway.platform.plugins;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class OmniturePlugin extends CordovaPlugin {
    
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		return false;
	}

}
