// Stand-in for KitLocate's PeriodicLocationManager (the SDK's class is not in the first commit):
// periodic location updates on or off, and the periodic-location broadcast when a new location is
// far and/or long enough from the last one sent (the minimum time and distance KLLocation keeps).
package com.kl.kitlocate;

import android.content.Context;

/**
 * KitLocate's periodic location updates.
 */
class PeriodicLocationManager {

    private static PeriodicLocationManager instance = null;

    static synchronized PeriodicLocationManager getInstance() {
        if (instance == null) {
            instance = new PeriodicLocationManager();
        }
        return instance;
    }

    private PeriodicLocationManager() {
    }

    void register(Context context, boolean log) {
        KLPreferences prefs = new KLPreferences(context);
        if (log && !isRegistered(prefs)) {
            prefs.logEvent(KLConstants.funPeriodic, "1", KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefPeriodicRegistered, true);
        KLCore.scheduleServices(context, true, false, false, false);
    }

    void unregister(KLPreferences prefs, boolean log) {
        if (log && isRegistered(prefs)) {
            prefs.logEvent(KLConstants.funPeriodic, "0", KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefPeriodicRegistered, false);
        prefs.clearLocation(KLPreferences.SLOT_PERIODIC);
        LocationRequester.update(prefs.context);
    }

    boolean isRegistered(KLPreferences prefs) {
        return prefs.getBoolean(KLPreferences.prefPeriodicRegistered);
    }

    /**
     * Sends the location as a periodic one if it passes the minimum time and distance since the
     * last one sent: both when both are required, either otherwise. The first is always sent.
     */
    void onLocation(Context context, KLPreferences prefs, KLLocationValue location) {
        if (!isRegistered(prefs)) {
            return;
        }
        KLLocationValue last = prefs.getLocationValue(KLPreferences.SLOT_PERIODIC, null);
        if (last != null && last.isLocationFound()) {
            boolean timePassed = location.getReceivedTimeInMilliseconds() - last.getReceivedTimeInMilliseconds()
                    >= prefs.getLong(KLConstants.prefPeriodicMinTime);
            boolean distancePassed = KLCore.calcDistanceBetweenInMeters(context, last, location, false, false)
                    >= prefs.getFloat(KLConstants.prefPeriodicMinDistance);
            boolean bothRequired = prefs.getTriState(KLConstants.prefBothDistanceAndTimeRequired.withDefault(
                    KLConstants.TriState.of(prefs.getSettingBoolean(KLConstants.settingBothDistanceAndTimeRequired), true))).getValue();
            if (bothRequired ? !(timePassed && distancePassed) : !(timePassed || distancePassed)) {
                return;
            }
        }
        prefs.putLocation(KLPreferences.SLOT_PERIODIC, location);
        KLCore.sendLocation(context, KLCore.getBroadcastActionPeriodicLocation(context), location);
    }
}
