// Stand-in for KitLocate's ScreenState (the SDK's class is not in the first commit). The device is
// plain: nothing watches the screen, so it reads as on unless a caller sets it.
package com.kl.kitlocate;

/**
 * The last known screen state.
 */
class ScreenState {

    static volatile boolean screenOff = false;
}
