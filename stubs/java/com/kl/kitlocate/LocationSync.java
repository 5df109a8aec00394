// Stand-in for KitLocate's LocationSync (the SDK's class is not in the first commit).
package com.kl.kitlocate;

import java.util.concurrent.Semaphore;

/**
 * Held while the stored last location is cleared and replaced.
 */
class LocationSync {

    static final Semaphore lock = new Semaphore(1);
}
