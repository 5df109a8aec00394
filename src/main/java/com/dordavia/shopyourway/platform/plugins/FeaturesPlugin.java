/*
 * Answers the JavaScript "list" action with the names of the feature elements declared in the
 * app's config XML resource. execute dispatches to list, which wraps listPlugins' names in a
 * JSONArray for the callback. listPlugins parses the resource once and caches the names in a
 * static list shared by every instance. Before returning, execute always asks the hosting activity
 * to stop its progress bar.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.dordavia.activities.platform.IAppsWebActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public class FeaturesPlugin extends CordovaPlugin {
    
	/**
	 * Cache of feature names; null means the config resource has not been parsed yet in this
	 * process.
	 */
	static List<String> pluginList = null;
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
        try {
            if ("list".equals(action)) {
                return list(args, callbackContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs after the return inside the try and after a caught exception, so the progress
            // bar is stopped for every action, known or not.
            removeProgressbar();
        }
        
		return false;
	}

	private boolean list(JSONArray args, CallbackContext callbackContext) throws JSONException {
		callbackContext.success(new JSONArray(listPlugins()));
        return true;
	}
	
		
	public List<String> listPlugins() {
		
		// The list is assigned before parsing, so if parsing stops early the partial list stays
		// cached and is not re-read.
		if (pluginList==null) {
			pluginList = new ArrayList<String>();
			int configId = cordova.getActivity().getResources().getIdentifier("config","xml", cordova.getActivity().getPackageName());
			XmlResourceParser parser = cordova.getActivity().getResources().getXml(configId);
			// -1 is not a parser event, so the first pass skips the tag checks and only advances
			// the parser.
			int eventType = -1;
			while (eventType != XmlResourceParser.END_DOCUMENT)
				{
				    	if(eventType == XmlResourceParser.START_TAG) 
					    {
					        if(parser.getName().equals("feature")) 
					        {
					        	// Reads the "name" attribute with no namespace.
					        	pluginList.add(parser.getAttributeValue(null, "name"));
					        }
					    }
				    	try {
							eventType = parser.next();
						} catch (XmlPullParserException e) {
							e.printStackTrace();
							// A parse or read error ends the scan and keeps the names collected so
							// far.
							break;
						} catch (IOException e) {
							e.printStackTrace();
							break;
						}
				}
			parser.close();
		}
		
		return pluginList;
	}

    private void removeProgressbar() {
        try {
            // If the Cordova interface is not an IAppsWebActivity, the cast throws and the failure
            // is only logged.
            IAppsWebActivity appsActivity = (IAppsWebActivity)cordova;
            appsActivity.stopProgressbar();
        }
        catch (Exception ex) {
            Log.d("FeaturesPlugin","unable to remove progressbar", ex);
        }
    }	
    
}
