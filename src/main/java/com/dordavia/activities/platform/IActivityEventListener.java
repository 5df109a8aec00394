/*
 * Callback contract for passing an activity's result and new-intent events on to a listener.
 */
package com.dordavia.activities.platform;

import android.content.Intent;

public interface IActivityEventListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onNewIntent(Intent intent);
}
