// Stand-in for KitLocate's JobScheduler (the SDK's class is not in the first commit): a sync of the
// stored data with KitLocate's server, which answers nothing, so a sync ends at once.
package com.kl.kitlocate;

import android.content.Context;

/**
 * A sync with KitLocate's server.
 */
class JobScheduler {

    private static final Object lock = new Object();
    private static int running = 0;

    private final Context context;
    private String event = "";
    private String source = "";

    JobScheduler(Context context) {
        this.context = context;
    }

    JobScheduler setEvent(String event) {
        this.event = event;
        return this;
    }

    JobScheduler setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Runs the sync now.
     */
    void schedule() {
        synchronized (lock) {
            running++;
        }
        try {
            KLCore.logMessage(context, "sync " + source + KLConstants.listSeparatorComma + event);
            KLCore.sendDataToServer(context);
        } finally {
            synchronized (lock) {
                running--;
                lock.notifyAll();
            }
        }
    }

    /**
     * Waits until no sync runs, at most timeoutMillis.
     */
    static void waitForSync(long timeoutMillis) {
        long end = KLTimeUtils.currentTimeMillis() + timeoutMillis;
        synchronized (lock) {
            long left;
            while (running > 0 && (left = end - KLTimeUtils.currentTimeMillis()) > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
