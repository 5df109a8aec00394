/*
 * Stand-in for the old GCM client library's com.google.android.gcm.GCMBaseIntentService, the base
 * of the app's GCMIntentService. Plain: it reads each intent the GCMBroadcastReceiver hands it and
 * calls the app's callbacks. A REGISTRATION intent with registration_id stores the id (GCMRegistrar)
 * and calls onRegistered (nothing sends unregistered or error results). A RECEIVE intent (a push message) calls onMessage. onHandleIntent is public so that a
 * caller (a test) can hand the service an intent directly.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/** An IntentService that turns GCM intents into onRegistered/onUnregistered/onMessage/onError calls. */
public abstract class GCMBaseIntentService extends IntentService {

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Context context = this;
        String action = intent.getAction();
        if (GCMRegistrar.INTENT_FROM_GCM_REGISTRATION_CALLBACK.equals(action)) {
            String registrationId = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
            if (registrationId != null) {
                GCMRegistrar.setRegistrationId(context, registrationId);
                onRegistered(context, registrationId);
            }
        } else if (GCMRegistrar.INTENT_FROM_GCM_MESSAGE.equals(action)) {
            onMessage(context, intent);
        }
    }
}
