// Stand-in for KitLocate's KLLocationService (the SDK's class is not in the first commit; the app's
// manifest declares no such service): the location check that picks the best location
// (KLBroadcastReceiver.getBestLocation) and hands it to single and foreground requests, periodic
// updates and geofencing. It runs on the main thread through a Handler.
package com.kl.kitlocate;

import android.content.Context;

import java.util.concurrent.Semaphore;

/**
 * KitLocate's location check.
 */
class KLLocationService {

    /** Lets one location service run at a time. */
    static final Semaphore serviceSemaphore = new Semaphore(1);

    /** Locations received longer ago than this are never candidates of a check. */
    static final long LOCATION_BORDER_MILLIS = 60 * 1000L;

    /**
     * @return true while KitLocate is initialized and not shut
     */
    static boolean isEnabledLocked(KLPreferences prefs, boolean log) {
        return prefs.getBoolean(KLPreferences.prefKitLocateEnabled);
    }

    /**
     * Runs a location check on the main thread after delayMillis.
     */
    static void runLocationCheck(Context context, int delayMillis, boolean deliver, boolean now, boolean force, boolean reset) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        KLCore.mainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    checkNow(app);
                } catch (Throwable e) {
                    KLCore.logError(app, "checkNow", e);
                }
            }
        }, Math.max(0, delayMillis));
    }

    /**
     * Picks the best location and hands it on.
     *
     * @return the best location, or null if there is none
     */
    static KLLocationValue checkNow(Context context) {
        KLPreferences prefs = new KLPreferences(context);
        if (!isEnabledLocked(prefs, false)) {
            return null;
        }
        // Candidates are the locations received since the latest one was picked (at most
        // LOCATION_BORDER_MILLIS ago); without a new one, a latest one not yet expired stays.
        KLLocationValue latest = new KLLocationValue(context, true);
        long border = latest.isLocationFound()
                ? Math.min(LOCATION_BORDER_MILLIS, Math.max(1L, latest.getLocationAgeInMilliseconds())) : LOCATION_BORDER_MILLIS;
        KLLocationValue best = KLBroadcastReceiver.getBestLocation(context, border, true, null);
        if (best == null && latest.isLocationFound() && !latest.isExpired()) {
            best = latest;
        }
        if (best != null && best.isLocationFound()) {
            KLSingleLocation.getInstance().onLocation(context, best);
            KLForegroundOnGoingLocation.getInstance().onLocation(context, best);
            PeriodicLocationManager.getInstance().onLocation(context, prefs, best);
            GeofenceManager.getInstance().onLocation(context, prefs, best);
        }
        return best;
    }

    /**
     * Starts the location service again (after the idle service went down).
     */
    static void start2(Context context, long timeoutMillis, boolean now, boolean force, KLLocationFoundInterface callback, boolean reset) {
        KLCore.scheduleServices(context, now, force, false, reset);
    }
}
