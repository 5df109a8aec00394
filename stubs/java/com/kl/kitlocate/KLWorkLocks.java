// Stand-in for KitLocate's KLWorkLocks (the SDK's class is not in the first commit).
package com.kl.kitlocate;

import java.util.concurrent.Semaphore;

/**
 * Locks of background work.
 */
class KLWorkLocks {

    /** Lets one rescue request run at a time (KLRescueService takes it with tryAcquire). */
    static final Semaphore rescueLock = new Semaphore(1);
}
