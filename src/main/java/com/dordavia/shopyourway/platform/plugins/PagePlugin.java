/*
 * Cordova plugin that lets page script reload or close the current app page. close finishes the
 * activity that the injected IActivityMonitor reports as current. refresh stores the callback and
 * runs a GetAppUrlCommand through a CommandExecutor; the answer comes back through the
 * ICommandCallBack methods. On an AppRefreshResult the returned URL is loaded into the hosting
 * activity, which is reached by casting the cordova interface to IAppsWebActivity; on failure the
 * stored callback gets the error.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.app.Activity;
import android.util.Log;

import com.dordavia.activities.platform.IAppsWebActivity;
import com.dordavia.commands.GetAppUrlCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.platform.AppRefreshResult;
import com.dordavia.services.IActivityMonitor;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PagePlugin extends CordovaPlugin implements ICommandCallBack {
    private final String TAG = "PagePlugin";
    @Inject
    protected IActivityMonitor activityMonitor;
    /**
     * Callback of the latest refresh call; a later refresh replaces it, so handleError reports
     * only to the most recent caller.
     */
    private CallbackContext refreshCallback;

    public PagePlugin(){
        // Fills activityMonitor from the application's object graph during construction, so it is
        // set before execute runs.
        init();
    }

    private void init(){
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Unknown actions, and any exception thrown by a handler, leave this false, which Cordova
        // reports to the script as an invalid action.
        boolean result = false;

        try {
            if ("refresh".equals(action)) {
                result = refresh(args, callbackContext);
            } else if ("close".equals(action)) {
                result = close(args, callbackContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private boolean close(JSONArray args, CallbackContext callbackContext) {
        boolean result = false;
        // With no current activity the method returns false and never calls the callback.
        Activity activity = activityMonitor.getCurrentActivity();
        if (activity != null) {
            try {
                activity.finish();
                callbackContext.success();
                result = true;
            } catch (Exception e) {
                Log.d(TAG, "Unable to close current activity", e);
            }
        }
        return result;
    }

    private boolean refresh(JSONArray args, CallbackContext callbackContext) throws JSONException {
        String relativePath = null;
        String pParameter = null;

        // Arguments are positional: index 0 is the relative path, index 1 the parameter, which is
        // encoded and read only when exactly two arguments are given. For example, ["page"] gives
        // path "page" and no parameter, and three arguments drop the parameter.
        if(args.length() >= 1){
            relativePath = args.getString(0);
        }

        if(args.length() == 2){
            pParameter = TextUtil.encode(args.getString(1));
        }

        refreshCallback = callbackContext;
        CommandExecutor task = new CommandExecutor(this);
        ICommand command = new GetAppUrlCommand(getAppsWebView().getAppId(), relativePath, pParameter, null);
        task.execute(command);

        // Returns true at once; the outcome arrives later through resultReceived or handleError.
        return true;
    }

    @Override
    public void resultReceived(IResult res) {
        // Results of any other type are ignored.
        if(res instanceof AppRefreshResult){
            AppRefreshResult aps = (AppRefreshResult)res;
            String url = aps.getUrl();
            getAppsWebView().loadUrl(url);
        }
    }

    @Override
    public void handleError(String cause) {
        Log.d(TAG, "Unable to get app url: " + cause);
        refreshCallback.error(cause);
    }

    private IAppsWebActivity getAppsWebView(){
        return (IAppsWebActivity) cordova;
    }
}
