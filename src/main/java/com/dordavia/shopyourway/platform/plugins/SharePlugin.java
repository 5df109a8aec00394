/*
 * Cordova plugin that lets page script check whether a share is possible and start one through the
 * injected IShareServiceProvider. execute accepts "share" and "canShare" and reads positional
 * arguments whose indexes follow the PARAMS order. canShare answers with the string "true" or
 * "false". share asks the provider for an Intent and starts it for a result, so the final success
 * or cancel arrives in onActivityResult through the stored callback.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.app.Activity;
import android.content.Intent;

import com.dordavia.services.share.IShareServiceProvider;
import com.dordavia.services.share.IShareStarter;
import com.dordavia.services.share.ShareServiceType;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SharePlugin extends CordovaPlugin {

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int SHARE_CALLBACK_ID = 1;

    /**
     * Ordinals give the argument positions: SHARE_TYPE 0, TEXT 1, URL 2, so reordering the
     * constants changes the argument layout the script must send.
     */
    private enum PARAMS{
        SHARE_TYPE,
        TEXT,
        URL,
    }

    private static final String SHARE = "share";
    private static final String CAN_SHARE = "canShare";
    private static final String FACEBOOK = "facebook";
    private static final String TWITTER = "twitter";
    private CallbackContext callbackContext;

    @Inject
    protected IShareServiceProvider shareServiceProvider;

    public SharePlugin() {
        // Injects shareServiceProvider during construction, so it is set before execute runs.
        SharedApp.getmContext().inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        try {
            // A null action or callback returns false with no reply; an unknown action also
            // returns false. An exception from a handler, such as a missing type argument, is
            // logged and returns false.
            if (action != null && callbackContext != null) {
                result = true;

                if (action.equals(SHARE)) {
                    share(args, callbackContext);

                } else if (action.equals(CAN_SHARE)) {
                    canShare(args, callbackContext);
                } else {
                    result = false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }

        return result;
    }

    private void share(JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Stored before any check so that onActivityResult can reply once the share activity ends.
        this.callbackContext = callbackContext;
        ShareServiceType type = getType(args.getString(PARAMS.SHARE_TYPE.ordinal()));

        if (type == ShareServiceType.Unknown) {
            callbackContext.error("Unknown type:" + type);
        } else if (!shareServiceProvider.canShare(type)) {
            callbackContext.error(type + " not available");
        } else {
            String text = args.getString(PARAMS.TEXT.ordinal());
            String url = null;
            // The URL is optional: a JSON null at index 2, or no value at that index (isNull is
            // true out of range), leaves it null.
            if (!args.isNull(PARAMS.URL.ordinal())) {
                url = args.getString(PARAMS.URL.ordinal());
            }
            // The provider calls start with the Intent to launch; starting it through cordova with
            // this plugin routes the result back to onActivityResult here.
            shareServiceProvider.share(type, text, url, new IShareStarter() {
                @Override
                public void start(Intent intent) {
                    cordova.startActivityForResult(SharePlugin.this, intent, SHARE_CALLBACK_ID);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case SHARE_CALLBACK_ID:
                // A cancelled result becomes an error; every other result code becomes a success
                // with no payload.
                if (resultCode == Activity.RESULT_CANCELED) {
                    callbackContext.error("Action Canceled");
                } else {
                    callbackContext.success();
                }
                break;
        }
    }

    private ShareServiceType getType(String type) {
        // Names are compared with the FACEBOOK and TWITTER constants ignoring case; any other
        // string, including an empty one, gives Unknown.
        if (type.equalsIgnoreCase(FACEBOOK)) {
            return ShareServiceType.Facebook;
        } else if (type.equalsIgnoreCase(TWITTER)) {
            return ShareServiceType.Twitter;
        } else {
            return ShareServiceType.Unknown;
        }
    }

    private void canShare(JSONArray args, CallbackContext callbackContext) throws JSONException {
        ShareServiceType type = getType(args.getString(PARAMS.SHARE_TYPE.ordinal()));
        if (type == ShareServiceType.Unknown) {
            // An unrecognised name answers with an error rather than "false".
            callbackContext.error("Missing type");
        } else if (shareServiceProvider.canShare(type)) {
            // Availability is sent as the strings "true" and "false", not as JSON booleans.
            callbackContext.success("true");
        } else {
            callbackContext.success("false");
        }
    }
}
