/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaInterface (no registry serves the Cordova
 * Android framework): what the app's host (AppsWebFragment, CordovaContext) supplies to plugins.
 * An interface only; the app implements it.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

/** The host of a Cordova web view, as its plugins see it. */
public interface CordovaInterface {

    /** Starts an activity whose result goes to the plugin's onActivityResult. */
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    /** Makes the plugin the one that gets the next activity result. */
    void setActivityResultCallback(CordovaPlugin plugin);

    Activity getActivity();

    /** A message posted through the web view; the answer is the host's. */
    Object onMessage(String id, Object data);
}
