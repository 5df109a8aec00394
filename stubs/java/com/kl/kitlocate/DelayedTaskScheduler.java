// Stand-in for KitLocate's DelayedTaskScheduler (the SDK's class is not in the first commit): a timed
// task of a KitLocate service. The device is plain: it holds no wake lock; its end is logged when
// its log setting is on.
package com.kl.kitlocate;

import android.content.Context;

/**
 * A service task that is stopped, now or after a delay.
 */
class DelayedTaskScheduler {

    private final String name;
    private final Setting<Boolean> logSetting;
    private final long startMillis;
    private boolean active = true;

    DelayedTaskScheduler(Context context, String name, boolean wakeLock, Setting<Boolean> logSetting) {
        this.name = name;
        this.logSetting = logSetting;
        this.startMillis = KLTimeUtils.currentTimeMillis();
    }

    /**
     * Stops the task after delayMillis.
     */
    void cancelAfter(final Context context, int delayMillis) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        KLCore.mainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stop(app, 0);
            }
        }, Math.max(0, delayMillis));
    }

    synchronized void stop(Context context, int result) {
        if (!active) {
            return;
        }
        active = false;
        if (logSetting != null) {
            new KLPreferences(context).logEvent(KLConstants.wakelockTag, name + KLConstants.listSeparatorComma
                    + result + KLConstants.listSeparatorComma + (KLTimeUtils.currentTimeMillis() - startMillis), logSetting);
        }
    }

    synchronized boolean isActive() {
        return active;
    }
}
