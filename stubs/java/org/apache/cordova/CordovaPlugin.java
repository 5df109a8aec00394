/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaPlugin, the base of the app's plugins.
 * Plain: it holds the host (cordova) and the web view given by initialize; execute answers false
 * (action not handled) unless a plugin overrides it; the other callbacks do nothing by default.
 */
package org.apache.cordova;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

/** A native plugin called from the page through the PluginManager. */
public class CordovaPlugin {

    public CordovaInterface cordova;
    public CordovaWebView webView;

    /** Called by the PluginManager once, right after the plugin is made. */
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        this.cordova = cordova;
        this.webView = webView;
    }

    /** Runs an action for the page; false means the action is unknown. */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }

    /** The result of an activity started with CordovaInterface.startActivityForResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /** The hosting activity got a new intent. */
    public void onNewIntent(Intent intent) {
    }

    /** A message posted through the web view; a non-null answer ends the delivery. */
    public Object onMessage(String id, Object data) {
        return null;
    }
}
