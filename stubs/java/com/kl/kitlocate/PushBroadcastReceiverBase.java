// Stand-in for KitLocate's PushBroadcastReceiverBase (the SDK's class is not in the first commit): the
// base of KLGcmBroadcastReceiver, a support-v4 WakefulBroadcastReceiver.
package com.kl.kitlocate;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * A receiver that hands push intents to a service under a wake lock.
 */
public abstract class PushBroadcastReceiverBase extends WakefulBroadcastReceiver {

    @Override
    public abstract void onReceive(Context context, Intent intent);
}
