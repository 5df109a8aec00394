/*
 * Stand-in for the old Crashlytics SDK's com.crashlytics.android.Crashlytics (a crash reporting
 * service; no registry serves this version). Plain: it keeps what it is given (started flag, keyed
 * strings, user identifier) for a caller to read, and sends nothing.
 */
package com.crashlytics.android;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Crash reporting: start, and values attached to later reports. */
public final class Crashlytics {

    private static final Map<String, String> values = new LinkedHashMap<String, String>();
    private static volatile boolean started;
    private static volatile String userIdentifier;

    private Crashlytics() {
    }

    public static void start(Context context) {
        started = true;
    }

    public static void setString(String key, String value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static boolean isStarted() {
        return started;
    }

    public static String getUserIdentifier() {
        return userIdentifier;
    }

    /** The keyed strings set so far. */
    public static Map<String, String> getValues() {
        synchronized (values) {
            return Collections.unmodifiableMap(new LinkedHashMap<String, String>(values));
        }
    }
}
