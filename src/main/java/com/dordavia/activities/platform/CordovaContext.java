/*
 * Wraps a base Context so that views inflated with it can reach the fragment's container
 * interface: every IAppsWebActivity method is forwarded to the wrapped cordova object. The
 * constructor injects activityMonitor through the application's object graph, then stores the
 * delegate. getActivity is the only method that adds behavior, falling back to the monitor's last
 * known activity when the delegate reports none.
 */
package com.dordavia.activities.platform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.app.ActionBar;

import com.dordavia.services.IActivityMonitor;
import com.dordavia.shopyourway.SharedApp;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.apache.cordova.CordovaPlugin;

public class CordovaContext extends ContextWrapper implements IAppsWebActivity {

	/**
	 * Filled by application.inject in the constructor; getActivity reads it only when the delegate
	 * has no activity.
	 */
	@Inject
	IActivityMonitor activityMonitor;
    IAppsWebActivity cordova;

    public CordovaContext(Context base, IAppsWebActivity cordova) {
        super(base);

        // The application context is cast to SharedApp to run injection, which fills
        // activityMonitor; any other application class would throw ClassCastException here.
        SharedApp application = (SharedApp)SharedApp.getContext();
        application.inject(this);

        this.cordova = cordova;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        cordova.startActivityForResult(command, intent, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        cordova.setActivityResultCallback(plugin);
    }

    @Override
    public Activity getActivity() {
        // While the delegate has no activity, as with a fragment that is not attached, the
        // monitor's last known activity is returned instead.
        Activity activity = cordova.getActivity();
        if(activity == null)
            activity = activityMonitor.getLastKnownActivity();

        return activity;
    }

    @Override
    public Object onMessage(String id, Object data) {
        return cordova.onMessage(id, data);
    }

    @Override
    public ExecutorService getThreadPool() {
        return cordova.getThreadPool();
    }

    @Override
    public void registerBackHandler(IActionBarBackHandler handler) {
        cordova.registerBackHandler(handler);
    }

    @Override
    public ActionBar actionBar() {
        return cordova.actionBar();
    }

    @Override
    public void sendJavascript(String statement) {
        cordova.sendJavascript(statement);
    }

    @Override
    public void addMenuItem(String title, Runnable runnable) {
        cordova.addMenuItem(title, runnable);
    }

    @Override
    public void addMenuItem(String text, int itemPosition, Runnable runnable, String iconUrl) {
        cordova.addMenuItem(text, itemPosition, runnable, iconUrl);
    }

    @Override
    public void addMenuItem(MenuItemWithIcon menuItem) {
        cordova.addMenuItem(menuItem);
    }

    @Override
    public void removeMenuItem(String title) {
        cordova.removeMenuItem(title);
    }

    @Override
    public long getAppId() {
        return cordova.getAppId();
    }

    @Override
    public void loadUrl(String url) {
        cordova.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, int time) {
        cordova.loadUrl(url, time);
    }

    @Override
    public void clearHistory() {
        cordova.clearHistory();
    }

    @Override
    public boolean backHistory() {
        return cordova.backHistory();
    }

    @Override
    public void postMessage(String id, Object data) {
        cordova.postMessage(id, data);
    }


    @Override
    public void stopProgressbar() {
        cordova.stopProgressbar();
    }
}
