// Stand-in for KitLocate's KLLocks (the SDK's class is not in the first commit): the locks and
// counters shared by KLApplication, KLLocationValue and KLAccelerometerService.
package com.kl.kitlocate;

import java.util.Date;
import java.util.concurrent.Semaphore;

/**
 * Shared locks and activity bookkeeping.
 */
class KLLocks {

    /** Serializes activityCount and activityStartTime. */
    static final Semaphore appLock = new Semaphore(1);

    /** Guards reading and storing the latest location. */
    static final Semaphore semaphore = new Semaphore(1);

    /** Started and not yet stopped activities of the app. */
    static int activityCount = 0;

    /** When the first activity of the current session started. */
    static Date activityStartTime = null;

    /** Set once KLAccelerometerService has run. */
    static volatile boolean serviceActive = false;
}
