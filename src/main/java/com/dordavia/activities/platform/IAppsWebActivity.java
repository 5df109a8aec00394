/*
 * Contract for a web-content activity that is also a CordovaInterface. It loads URLs, optionally
 * with a timeout, runs JavaScript, and exchanges messages by id through postMessage and onMessage.
 * It also gives plugins the action bar, menu items, back handlers, history control and a thread
 * pool.
 */
package com.dordavia.activities.platform;

import android.content.Intent;
import android.support.v7.app.ActionBar;

import java.util.concurrent.ExecutorService;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

public interface IAppsWebActivity extends CordovaInterface {
    void loadUrl(String url);
    void loadUrl(String url, int timeout);
    void postMessage(String id, Object data);
    long getAppId();
    void sendJavascript(String js);
    void startActivityForResult(CordovaPlugin plugin, Intent intent, int requestCode);
    void clearHistory();
    ActionBar actionBar();
    ExecutorService getThreadPool();
    void stopProgressbar();


    Object onMessage(String id, Object data);
    void addMenuItem(String caption, Runnable onChoose);
    /**
     * The fuller form of addMenuItem also takes a menu position and an icon URL.
     */
    void addMenuItem(String caption, int position, Runnable onChoose, String iconUrl);
    void removeMenuItem(String caption);
    /**
     * The handler's handleBack result reports whether it consumed the back press.
     */
    void registerBackHandler(IActionBarBackHandler backHandler);

    void addMenuItem(MenuItemWithIcon menuItem);

    boolean backHistory();
}
