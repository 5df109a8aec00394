/*
 * Lets the page open, or check, app pages by URL. Each action reads the URL from the first
 * argument and builds a fresh object graph from PageInvokerModule to get a PageInvoker. The
 * PageInvoker is asked for a starter, and a null starter means the URL cannot be opened. openPage
 * starts the activity with the application context, while canOpenPage and isPageAvailable only
 * report success or error.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.modules.PageInvokerModule;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.PageInvoker;

import dagger.ObjectGraph;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PageInvokerPlugin extends CordovaPlugin 
{
	
	/**
	 * Executes the request.
	 * 
	 * @param action           The action to execute.
	 * @param args             JSONArray of arguments for the plugin.
	 * @param callbackContext  The callback context used when calling back into JavaScript.
	 * @return                 True if the action was valid, or false if not.
	 * @throws JSONException 
	 */
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException 
	{
		boolean result = false;
		try {
			if ("openPage".equals(action)) {
				result = openPage(args, callbackContext);
			}
			else if ("canOpenPage".equals(action)) {
				result = canOpenPage(args, callbackContext);
			}
			else if ("isPageAvailable".equals(action)) {
				result = isPageAvailable(args, callbackContext);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// False for unknown actions and for exceptions such as a missing URL argument.
		return result;
	}

	private boolean isPageAvailable(JSONArray args, CallbackContext callbackContext) throws JSONException {
		IStarter activityStarter = getActivityStarter(args);
		if (activityStarter != null) {
			callbackContext.success();
            return true;
		}
		callbackContext.error("Unable to open URL");
		// The error is sent before returning false; canOpenPage sends the same error but returns
		// true.
		return false;
	}

	private boolean canOpenPage(JSONArray args, CallbackContext callbackContext)
			throws JSONException {
		IStarter activityStarter = getActivityStarter(args);
		if (activityStarter != null) {
			callbackContext.success();
		}
		else {
			callbackContext.error("Unable to open URL");
		}
		return true;
	}

	private IStarter getActivityStarter(JSONArray args) throws JSONException {
		String url = args.getString(0);
		// A new graph is built on every call, so no PageInvoker instance carries over between
		// calls.
		ObjectGraph objectGraph = ObjectGraph.create(new PageInvokerModule());
		PageInvoker pageInvoker = objectGraph.get(PageInvoker.class);
		return pageInvoker.getActivityStarterForUrl(url);
	}

	private boolean openPage(JSONArray args, CallbackContext callbackContext) throws JSONException {
		IStarter activityStarter = getActivityStarter(args);
		if (activityStarter != null) {
			// Uses the application context, not the Cordova activity, to start the page.
			activityStarter.startActivity(cordova.getActivity().getApplicationContext());
			callbackContext.success();
		}
		else {
			callbackContext.error("Unable to open URL");
		}
		return true;
	}

	


	
	}
