/*
 * Stand-in for the old GCM client library's com.google.android.gcm.GCMRegistrar (gcm.jar, which no
 * registry serves). Google's push service is not rebuilt: register() answers at once with a
 * registration id made from the sender ids and the package ("reg-" + senders + "-" + package),
 * sent as the service would send it: a REGISTRATION intent (extra registration_id) broadcast to
 * the app's GCMBroadcastReceiver, which hands it to the app's GCMIntentService, whose base stores
 * the id and calls onRegistered. The registration id and the registered-on-server flag are kept
 * in SharedPreferences.
 */
package com.google.android.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

/** Registers the app for push messages and keeps the registration state. */
public final class GCMRegistrar {

    /** Action of the intent that carries a registration result. */
    public static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK = "com.google.android.c2dm.intent.REGISTRATION";
    /** Action of the intent that carries a push message. */
    public static final String INTENT_FROM_GCM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
    /** Extra of a registration result. */
    public static final String EXTRA_REGISTRATION_ID = "registration_id";

    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_ON_SERVER = "onServer";

    private GCMRegistrar() {
    }

    /** Throws when the device cannot take push messages (Android before 2.2). */
    public static void checkDevice(Context context) {
        if (Build.VERSION.SDK_INT < 8) {
            throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + Build.VERSION.SDK_INT + ")");
        }
    }

    /** The stored registration id, or "" when the app is not registered. */
    public static String getRegistrationId(Context context) {
        return getPreferences(context).getString(PROPERTY_REG_ID, "");
    }

    /** Registers for the given senders; the result arrives at the app's GCMIntentService. */
    public static void register(Context context, String... senderIds) {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
        StringBuilder senders = new StringBuilder();
        for (String senderId : senderIds) {
            if (senders.length() > 0) senders.append(',');
            senders.append(senderId);
        }
        String packageName = context.getPackageName();
        Intent intent = new Intent(INTENT_FROM_GCM_REGISTRATION_CALLBACK);
        intent.addCategory(packageName);
        intent.setComponent(new ComponentName(packageName, GCMBroadcastReceiver.class.getName()));
        intent.putExtra(EXTRA_REGISTRATION_ID, "reg-" + senders + "-" + packageName);
        context.sendBroadcast(intent);
    }

    public static boolean isRegisteredOnServer(Context context) {
        return getPreferences(context).getBoolean(PROPERTY_ON_SERVER, false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        getPreferences(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).commit();
    }

    /** Stores the id a registration result carried. */
    static void setRegistrationId(Context context, String regId) {
        getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
