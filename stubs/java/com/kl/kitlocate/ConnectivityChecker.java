// Stand-in for KitLocate's ConnectivityChecker (the SDK's class is not in the first commit): the
// connectivity and GPS/WIFI needs that KitLocate's strategies and alarms ask about. Features are set
// by KitLocate's server, which answers nothing.
package com.kl.kitlocate;

/**
 * Connectivity checks, and a server-configured feature with its check interval.
 */
class ConnectivityChecker {

    enum Feature {
        FEATURE_MANAGER
    }

    private final long interval;

    ConnectivityChecker(long interval) {
        this.interval = interval;
    }

    /**
     * @return milliseconds between checks of this feature
     */
    long getInterval() {
        return interval;
    }

    /**
     * @return true while KitLocate runs and the device is online
     */
    static boolean isActive(KLPreferences prefs) {
        return KLLocationService.isEnabledLocked(prefs, false) && isConnected(prefs);
    }

    static boolean isConnected(KLPreferences prefs) {
        return KLTimeUtils.isInternetConnected(prefs.context);
    }

    /**
     * @return true if a running single or foreground request asked for GPS
     */
    static boolean isGpsRequested(KLPreferences prefs) {
        KLBaseLocation single = KLSingleLocation.getInstance();
        KLBaseLocation foreground = KLForegroundOnGoingLocation.getInstance();
        return (single.isRunning() && single.isUseGPS()) || (foreground.isRunning() && foreground.isUseGPS());
    }

    /**
     * @return true if KitLocate runs with WIFI off (WIFI makes network locations accurate)
     */
    static boolean isWifiNeeded(KLPreferences prefs) {
        return KLLocationService.isEnabledLocked(prefs, false) && !KLCore.isWifiEnabled(prefs.context, false, false);
    }
}
