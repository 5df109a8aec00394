/*
 * Stand-in for the old GCM client library's com.google.android.gcm.GCMBroadcastReceiver (named in
 * the manifest for the c2dm RECEIVE and REGISTRATION actions). Plain: it hands each intent it gets
 * to the app's service <package>.GCMIntentService with startService; no wake lock is taken.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Passes GCM intents on to the app's GCMIntentService. */
public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(serviceIntent);
    }

    /** The service that gets the intents: the package name + ".GCMIntentService". */
    protected String getGCMIntentServiceClassName(Context context) {
        return context.getPackageName() + ".GCMIntentService";
    }
}
