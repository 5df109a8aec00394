// Stand-in for KitLocate's DrivingDetector (the SDK's class is not in the first commit). The device's
// motion sensors are plain: the detection is switched on and off (and logged), no driving state is
// detected.
package com.kl.kitlocate;

import android.content.Context;

/**
 * KitLocate's driving detection switch.
 */
class DrivingDetector {

    private static DrivingDetector instance = null;

    static synchronized DrivingDetector getInstance() {
        if (instance == null) {
            instance = new DrivingDetector();
        }
        return instance;
    }

    private DrivingDetector() {
    }

    void register(Context context, boolean log) {
        KLPreferences prefs = new KLPreferences(context);
        if (log) {
            prefs.logEvent(KLConstants.funDriving, String.valueOf(prefs.getInt(KLConstants.prefDrivingDetectionAccuracy)), KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefDrivingRegistered, true);
    }

    void unregister(KLPreferences prefs, boolean log) {
        if (log && prefs.getBoolean(KLPreferences.prefDrivingRegistered)) {
            prefs.logEvent(KLConstants.funDriving, "0", KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefDrivingRegistered, false);
    }
}
