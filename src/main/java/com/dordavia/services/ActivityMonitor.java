/*
 * Tracks activities from lifecycle callbacks. onResume sets both the current and the last known
 * activity, and going to background clears only the current one. After that, getLastKnownActivity
 * still returns the last resumed activity while getCurrentActivity returns null; the other
 * callbacks are ignored.
 */
package com.dordavia.services;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;

public class ActivityMonitor implements IActivityMonitor, IActivityLifeCycleChangeListener {

    BaseActivity currentActivity = null;

    BaseActivity lastKnownActivity = null;

    @Override
    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public BaseActivity getLastKnownActivity() {
        return lastKnownActivity;
    }

    @Override
    public void onResume(BaseActivity instance) {
        currentActivity = instance;
        lastKnownActivity = instance;
    }

    @Override
    public void onPause(BaseActivity instance) {
    }

    @Override
    public void applicationGoesToBackground(BaseActivity instance) {
        currentActivity = null;
    }

    @Override
    public void applicationBackFromBackground(BaseActivity instance) {
    }

    @Override
    public void onWindowFocusChanged(BaseActivity instance, boolean hasFocus) {
    }

}
