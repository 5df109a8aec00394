// Stand-in for KitLocate's ExecutionTracker (the SDK's class is not in the first commit): times the
// work of a receiver; the device is plain, so no wake lock is held meanwhile.
package com.kl.kitlocate;

import android.content.Context;

/**
 * Times one piece of work from construction to finish.
 */
class ExecutionTracker {

    private final String name;
    private final Setting<Boolean> logSetting;
    private final long startMillis;

    ExecutionTracker(Context context, String name, boolean wakeLock) {
        this(context, name, wakeLock, null);
    }

    ExecutionTracker(Context context, String name, boolean wakeLock, Setting<Boolean> logSetting) {
        this.name = name;
        this.logSetting = logSetting;
        this.startMillis = KLTimeUtils.currentTimeMillis();
    }

    /**
     * Logs the work's result and duration (as an event when the log setting is on).
     */
    void finish(Context context, long result) {
        String text = name + KLConstants.listSeparatorComma + result + KLConstants.listSeparatorComma
                + (KLTimeUtils.currentTimeMillis() - startMillis);
        if (logSetting != null) {
            new KLPreferences(context).logEvent(KLConstants.debugServices, text, logSetting);
        } else {
            KLCore.logMessage(context, text);
        }
    }
}
