/*
 * Cordova plugin whose "toast" action passes its first argument to the injected IToastService and
 * returns that service's boolean result to Cordova. Other actions, a missing argument or any
 * exception return false, and an exception is also logged.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.util.Log;

import com.dordavia.services.IToastService;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ToastPlugin extends CordovaPlugin {
    private final String TAG = "ToastPlugin";

    @Inject
    protected IToastService toastService;

    /**
     * Injection runs in the constructor, so toastService is set before execute is called.
     */
    public ToastPlugin(){
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        try {
            if ("toast".equals(action)) {
                result = toastService.toast(args.getString(0));
            }
        } catch (Exception ex) {
            Log.d(TAG, "Unable to Toast", ex);
        }
        return result;
    }
}
