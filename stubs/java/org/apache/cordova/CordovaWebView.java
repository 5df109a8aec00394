/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaWebView. The plugin host is real: init()
 * takes the host, clients and PluginEntry's of config.xml (whitelists and preferences are not kept)
 * and makes the PluginManager (`pluginManager`); exec(service, action, argsJson, callbackId) is how a page's call
 * reaches a plugin (it returns the CallbackContext, whose result a caller can read); a plugin's
 * result is sent back as a cordova.callbackFromNative(...) statement through sendJavascript
 * (evaluateJavascript on the UI thread). The page itself is a plain WebView: loadUrl and
 * clearHistory are WebView's, backHistory goes back when it can, handlePause/handleResume/
 * handleDestroy map to onPause/onResume/destroy; no JS bridge is injected.
 */
package org.apache.cordova;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;

/** A WebView hosting Cordova plugins. */
public class CordovaWebView extends WebView {

    public PluginManager pluginManager;

    public CordovaWebView(Context context) {
        super(context);
    }

    public CordovaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(CordovaInterface cordova, CordovaWebViewClient webViewClient, CordovaChromeClient webChromeClient,
                     List<PluginEntry> pluginEntries, Whitelist internalWhitelist, Whitelist externalWhitelist,
                     CordovaPreferences preferences) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);
        pluginManager = new PluginManager(this, cordova, pluginEntries);
    }

    public CordovaChromeClient makeWebChromeClient(CordovaInterface cordova) {
        return new CordovaChromeClient(cordova, this);
    }

    /** A call from the page to a plugin; the answer is in the returned CallbackContext. */
    public CallbackContext exec(String service, String action, String argsJson, String callbackId) {
        return pluginManager.exec(service, action, argsJson, callbackId);
    }

    /** Sends a plugin's result to the page's callback. */
    public void sendPluginResult(PluginResult result, String callbackId) {
        String message = result.getMessage() == null ? "" : result.getMessage();
        sendJavascript("cordova.callbackFromNative(" + JSONObject.quote(String.valueOf(callbackId)) + ","
                + result.isSuccess() + "," + result.getStatus().ordinal() + ",[" + message + "],false);");
    }

    public void sendJavascript(final String statement) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(statement, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(statement, null);
                }
            });
        }
    }

    public void postMessage(String id, Object data) {
        if (pluginManager != null) pluginManager.postMessage(id, data);
    }

    public boolean backHistory() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void handlePause(boolean keepRunning) {
        onPause();
    }

    public void handleResume(boolean keepRunning, boolean activityResultKeepRunning) {
        onResume();
    }

    public void handleDestroy() {
        destroy();
    }
}
