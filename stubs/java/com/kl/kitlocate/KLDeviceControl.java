// Stand-in for KitLocate's KLDeviceControl (the SDK's class is not in the first commit). Which devices
// are barred is told by KitLocate's server, which answers nothing here: every device is allowed.
package com.kl.kitlocate;

/**
 * Whether this device may use the configured GPS and WIFI strategies.
 */
class KLDeviceControl {

    static boolean isAllowed(KLPreferences prefs) {
        return true;
    }
}
