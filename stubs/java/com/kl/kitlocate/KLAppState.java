// Stand-in for KitLocate's KLAppState (the SDK's class is not in the first commit): the process-wide
// state that KLBroadcastReceiver reads.
package com.kl.kitlocate;

import java.util.concurrent.Semaphore;

/**
 * Process-wide KitLocate state.
 */
class KLAppState {

    /** True after shutKitLocate until KitLocate is initialized or restarted again. */
    static volatile boolean appStopped = false;

    /** Guards KLBroadcastReceiver's pending and archived location lists. */
    static final Semaphore locationLock = new Semaphore(1);

    /** Lets one best-location selection run at a time. */
    static final Semaphore bestLocationLock = new Semaphore(1);
}
