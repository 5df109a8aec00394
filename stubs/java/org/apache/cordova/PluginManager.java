/*
 * Stand-in for Cordova 3.x's org.apache.cordova.PluginManager (the web view's `pluginManager`).
 * Real plugin hosting: it keeps the PluginEntry's, makes each plugin by reflection on its class
 * name (at start when onload, else at its first call), gives it the host and the web view
 * (initialize), and dispatches exec(service, action, argsJson, callbackId) to its execute with a
 * CallbackContext. An unknown service answers CLASS_NOT_FOUND_EXCEPTION, execute returning false
 * INVALID_ACTION, bad JSON JSON_EXCEPTION, any other exception ERROR.
 */
package org.apache.cordova;

import android.content.Intent;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Makes the plugins of config.xml and routes the page's calls to them. */
public class PluginManager {

    private static final String TAG = "PluginManager";

    private final CordovaWebView app;
    private final CordovaInterface ctx;
    private final Map<String, PluginEntry> entries = new LinkedHashMap<String, PluginEntry>();
    private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<String, CordovaPlugin>();

    public PluginManager(CordovaWebView app, CordovaInterface ctx, List<PluginEntry> pluginEntries) {
        this.app = app;
        this.ctx = ctx;
        if (pluginEntries != null) {
            for (PluginEntry entry : pluginEntries) {
                entries.put(entry.service, entry);
            }
            for (PluginEntry entry : pluginEntries) {
                if (entry.onload) getPlugin(entry.service);
            }
        }
    }

    /** The plugin for the service, made on first use; null when the service is unknown or cannot be made. */
    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        if (plugin != null) return plugin;
        PluginEntry entry = entries.get(service);
        if (entry == null) return null;
        try {
            plugin = (CordovaPlugin) Class.forName(entry.pluginClass).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Plugin " + service + " (" + entry.pluginClass + ") cannot be made", e);
            return null;
        }
        plugin.initialize(ctx, app);
        plugins.put(service, plugin);
        return plugin;
    }

    /** Runs one call of the page; the answer is in the returned CallbackContext. */
    public CallbackContext exec(String service, String action, String argsJson, String callbackId) {
        CallbackContext callbackContext = new CallbackContext(callbackId, app);
        CordovaPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return callbackContext;
        }
        try {
            JSONArray args = new JSONArray(argsJson == null ? "[]" : argsJson);
            if (!plugin.execute(action, args, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        } catch (RuntimeException e) {
            Log.e(TAG, "Uncaught exception from plugin " + service, e);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage())));
        }
        return callbackContext;
    }

    public void onNewIntent(Intent intent) {
        for (CordovaPlugin plugin : madePlugins()) {
            plugin.onNewIntent(intent);
        }
    }

    /** Offers the message to each plugin made so far, then to the host; the first non-null answer wins. */
    public Object postMessage(String id, Object data) {
        for (CordovaPlugin plugin : madePlugins()) {
            Object answer = plugin.onMessage(id, data);
            if (answer != null) return answer;
        }
        return ctx == null ? null : ctx.onMessage(id, data);
    }

    private synchronized List<CordovaPlugin> madePlugins() {
        return new ArrayList<CordovaPlugin>(plugins.values());
    }
}
