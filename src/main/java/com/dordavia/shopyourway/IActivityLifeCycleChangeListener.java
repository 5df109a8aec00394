/*
 * Callbacks for activity lifecycle events and for the app moving to and from the background, each
 * given the BaseActivity involved.
 */
package com.dordavia.shopyourway;

import com.dordavia.activities.BaseActivity;

public interface IActivityLifeCycleChangeListener {
    public void applicationGoesToBackground(BaseActivity activity);
    public void applicationBackFromBackground(BaseActivity activity);
    public void onResume(BaseActivity activity);
    public void onPause(BaseActivity activity);
    public void onWindowFocusChanged(BaseActivity baseActivity, boolean hasFocus);
}
