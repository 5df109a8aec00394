/*
 * Stand-in for Google Analytics v2/v3's com.google.analytics.tracking.android.EasyTracker (an
 * analytics service no registry serves in this version). Plain: it keeps the names of the
 * activities started and not yet stopped, and sends nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Automatic activity tracking. */
public final class EasyTracker {

    private static EasyTracker instance;

    private final List<String> startedActivities = new ArrayList<String>();

    private EasyTracker() {
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) instance = new EasyTracker();
        return instance;
    }

    public synchronized void activityStart(Activity activity) {
        startedActivities.add(activity.getClass().getName());
    }

    public synchronized void activityStop(Activity activity) {
        startedActivities.remove(activity.getClass().getName());
    }

    /** Class names of the activities started and not yet stopped. */
    public synchronized List<String> getStartedActivities() {
        return Collections.unmodifiableList(new ArrayList<String>(startedActivities));
    }
}
