/*
 * Stand-in for Play Services' com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm
 * is not on the class path). Plain: only what KitLocate's KLGcmIntentService calls. getMessageType
 * reads the message_type extra of a c2dm RECEIVE intent (a plain push message has none and is
 * MESSAGE_TYPE_MESSAGE); Google's push service is not rebuilt.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/** Reads GCM push intents. */
public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }

    /** The type of a push message intent, or null for any other intent. */
    public String getMessageType(Intent intent) {
        if (intent == null || !"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
