/*
 * Stand-in for Google Analytics v2/v3's com.google.analytics.tracking.android.EasyTracker (an
 * analytics service no registry serves in this version). Plain: it keeps nothing and sends nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/** Automatic activity tracking. */
public final class EasyTracker {

    private static EasyTracker instance;

    private EasyTracker() {
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) instance = new EasyTracker();
        return instance;
    }

    public synchronized void activityStart(Activity activity) {
    }

    public synchronized void activityStop(Activity activity) {
    }
}
