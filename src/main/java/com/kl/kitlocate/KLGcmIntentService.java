/*
 * Processes intents forwarded by KLGcmBroadcastReceiver on the IntentService worker thread. Only
 * non-empty intents whose GCM type is a regular message reach KLCore.handlePushMessage; send
 * errors and deleted-message notices are ignored.
 */
package com.kl.kitlocate;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class KLGcmIntentService extends IntentService {

    private static final String TAG = "KLGcmIntentService";
    public KLGcmIntentService() {
        super(TAG);
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {
            // Only regular push messages are handled
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // It's an error.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // Deleted messages on the server.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                //We got a push message from GCM
                KLCore.handlePushMessage(getApplicationContext(), extras);
            }
        }
        // Runs for every intent, handled or not, releasing the wake lock taken by
        // startWakefulService in KLGcmBroadcastReceiver.
        KLGcmBroadcastReceiver.completeWakefulIntent(intent);
    }


}
