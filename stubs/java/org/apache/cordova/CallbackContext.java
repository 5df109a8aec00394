/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CallbackContext. Plain: it records the first
 * result a plugin gives (success/error, later ones are ignored), so a caller can read what the
 * page would receive (getResult), and forwards it to the web view as a
 * cordova.callbackFromNative(...) statement.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

/** The answer channel of one call from the page to a plugin. */
public class CallbackContext {

    private final String callbackId;
    private final CordovaWebView webView;
    private PluginResult result;

    public CallbackContext(String callbackId, CordovaWebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    /** The result the plugin gave, or null while it has given none. */
    public synchronized PluginResult getResult() {
        return result;
    }

    public void sendPluginResult(PluginResult pluginResult) {
        synchronized (this) {
            if (result != null) return;
            result = pluginResult;
        }
        if (webView != null) webView.sendPluginResult(pluginResult, callbackId);
    }

    public void success() {
        sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }

    public void success(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success(JSONObject message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success(JSONArray message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void error(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }
}
