/*
 * Connects the web page's navigation calls to the native action bar of the hosting
 * IAppsWebActivity. A push counter tracks how many page levels the script has pushed. While it is
 * positive, the plugin, registered as the activity's back handler, consumes back presses and tells
 * the script to pop. Other actions set the title or add and remove menu items, each change posted
 * to the UI thread. Menu presses are reported back by calling JavaScript functions. The single
 * button tracked in buttonTitle is kept separate from the titled "multiple" buttons.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.dordavia.activities.platform.IActionBarBackHandler;
import com.dordavia.activities.platform.IAppsWebActivity;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.IDynamicCartIconProvider;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationPlugin extends CordovaPlugin implements IActionBarBackHandler {
    @Inject protected IDynamicCartIconProvider dynamicCartIconProvider;
    
	/**
	 * Pushes not yet matched by a pop or a handled back press; handleBack never lowers it below
	 * zero.
	 */
	private int stackDepth;
	/**
	 * Title of the single button added by addButton, or null when none is shown.
	 */
	private String buttonTitle;
	
	public NavigationPlugin() {
		super();
		((SharedApp) SharedApp.getContext()).inject(this);
	}
	
	@Override 
	public boolean handleBack() {
		// At zero the back press is left to the activity's own handling.
		if (stackDepth <= 0) {
			return false;
		}
		stackDepth--;
		getAppsWebView().sendJavascript("SYW.internal.navigation.navigationWillPop();");
		return true;
	}
	
	
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
	{
		try {
		if ("push".equals(action)) {
			push(args, callbackContext);
		}
		else if ("pop".equals(action)) {
			pop(args, callbackContext);
		}
		else if ("setTitle".equals(action)){
			setTitle(args, callbackContext);
		}
		else if ("addButton".equals(action)){
			addButton(args, callbackContext);
		}
		else if ("removeButton".equals(action)){
			removeButton(args, callbackContext);
		}
		else if ("addMultipleButton".equals(action)){
			addMultipleButton(args, callbackContext);
		}
		else if ("removeMultipleButton".equals(action)){
			removeMultipleButton(args, callbackContext);
		}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		
		// Every action, including unknown ones, returns true unless its helper throws.
		return true;
	}
	
	private void addMultipleButton(final JSONArray args, final CallbackContext callbackContext) throws JSONException {
		final String buttonTitle = args.getString(0);
		// Optional third argument: icon URL for the menu item
		String menuIconUrl = null;
		// Arguments are the title, an optional position at index 1, and an optional icon URL at
		// index 2.
		if (args.length() > 2) {
			menuIconUrl = args.getString(2);
		}
		
		final String finalMenuIconUrl = menuIconUrl;
		cordova.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getAppsWebView().addMenuItem(buttonTitle, getMenuItemPosition(args), getCallBack(buttonTitle), finalMenuIconUrl);
			}
		});
	}
	
	private Runnable getCallBack(final String buttonTitle) {
		return new Runnable() {
			@Override
			public void run() {
				// quote turns the title into a JavaScript string literal, e.g. Save "x" becomes
				// "Save \"x\"", so the pressed button's title reaches the script intact.
				getAppsWebView().sendJavascript("SYW.internal.navigation.buttonDidPressed(" + JSONObject.quote(buttonTitle) + ");");
			}
		};
	}
	
	private int getMenuItemPosition(JSONArray args) {
		// Stays IF_ROOM when the position argument is absent, unreadable, or not one of IF_ROOM,
		// NEVER, ALWAYS.
		int position = MenuItem.SHOW_AS_ACTION_IF_ROOM; 
		if (args.length()>= 2) {
			String itemPosition;
			try {
				itemPosition = args.getString(1);
			} catch (JSONException e) {
				return position;
			}
			if ("IF_ROOM".equals(itemPosition)){
				position = MenuItem.SHOW_AS_ACTION_IF_ROOM; 
			} else if ("NEVER".equals(itemPosition)){
				position = MenuItem.SHOW_AS_ACTION_NEVER; 
			} else if ("ALWAYS".equals(itemPosition)){
				position = MenuItem.SHOW_AS_ACTION_ALWAYS; 
			}
		}
		return position;
	}

	private void removeMultipleButton(JSONArray args, CallbackContext callbackContext) throws JSONException {
		String currentButtonTitle = args.getString(0);
		RemoveButton(currentButtonTitle);
	}
	
	private void RemoveButton(final String currentButtonTitle)
	{
		cordova.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getAppsWebView().removeMenuItem(currentButtonTitle);
			}
		});
	}
	
	private void addButton(JSONArray args, CallbackContext callbackContext) throws JSONException {
		// Remove the current button, if had one.
		if (buttonTitle != null) {
			// Removes the previous button first, so only one single button is tracked;
			// removeButton ignores its arguments, so nulls are accepted.
			removeButton(null, null);
		}
		buttonTitle = args.getString(0);
		final String currentButtonTitle = buttonTitle;
		cordova.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getAppsWebView().addMenuItem(currentButtonTitle, new Runnable() {
					public void run() {
						// No title is passed, since only one such button is tracked.
						getAppsWebView().sendJavascript("SYW.internal.navigation.buttonDidPressed();");	
					}
				});
			}
		});
	}
	
	private void removeButton(JSONArray args, CallbackContext callbackContext) {
		// Copies the title before clearing the field, so the queued UI-thread removal targets the
		// button being removed even if a new one is set first.
		final String currentButtonTitle = buttonTitle;
		buttonTitle = null;
		cordova.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getAppsWebView().removeMenuItem(currentButtonTitle);
			}
		});
	}
	
	private void setTitle(final JSONArray args, CallbackContext callbackContext) throws JSONException {
		final String title = args.getString(0);
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ActionBar actionBar = getAppsWebView().actionBar();
				if (actionBar != null) {
					actionBar.setTitle(title);
				}
			}
		});

		// Success is sent immediately, before the queued title change runs.
		callbackContext.success();
	}

	private void pop(JSONArray args, CallbackContext callbackContext) {
		// Takes the same path as a hardware back press: the depth is decremented and the script
		// notified only when it is above zero.
		handleBack();
	}

	private void push(JSONArray args, CallbackContext callbackContext) {
		// Registering lets handleBack intercept back presses; it is repeated on every push.
		getAppsWebView().registerBackHandler(this);
		stackDepth++;
		callbackContext.success();
	}

	private IAppsWebActivity getAppsWebView() {
		return (IAppsWebActivity) cordova;
	}
}
