/*
 * Stand-in for the old Crashlytics SDK's com.crashlytics.android.Crashlytics (a crash reporting
 * service; no registry serves this version). Plain: it keeps nothing and sends nothing.
 */
package com.crashlytics.android;

import android.content.Context;

/** Crash reporting: start, and values attached to later reports. */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void start(Context context) {
    }

    public static void setString(String key, String value) {
    }

    public static void setUserIdentifier(String identifier) {
    }
}
