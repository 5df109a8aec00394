/*
 * Notified when the main menu activity opens and when it is destroyed.
 */
package com.dordavia.shopyourway;

import com.dordavia.activities.BaseActivity;

public interface IApplicationStateListener {
    public void mainMenuActivityOpened(BaseActivity baseActivity);
    public void mainMenuActivityDestroy(BaseActivity baseActivity);
}
