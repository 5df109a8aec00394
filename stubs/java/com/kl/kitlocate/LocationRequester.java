// Stand-in for KitLocate's LocationRequester (the SDK's class is not in the first commit): asks
// Android's LocationManager for updates while a location consumer is active and passes each fix to
// KLBroadcastReceiver's location list, then runs a location check.
package com.kl.kitlocate;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

/**
 * KitLocate's location requests.
 */
class LocationRequester {

    private static LocationListener listener;
    private static LocationManager listenerManager;
    private static String requestKey;

    /**
     * @return true if location updates are requested
     */
    static boolean requestLocation(KLAccelerometerService service, KLPreferences prefs, boolean fromAccelerometer, boolean force, KLLocationValue current) {
        return update(service);
    }

    /**
     * Requests updates from the network provider (and GPS when asked for) while KitLocate runs and
     * a single or foreground request, periodic updates or geofencing is active; removes them
     * otherwise.
     *
     * @return true if location updates are requested
     */
    static synchronized boolean update(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        KLPreferences prefs = new KLPreferences(app);
        KLSingleLocation single = KLSingleLocation.getInstance();
        KLForegroundOnGoingLocation foreground = KLForegroundOnGoingLocation.getInstance();
        boolean wanted = !KLAppState.appStopped && KLLocationService.isEnabledLocked(prefs, false)
                && (single.isRunning() || foreground.isRunning() || PeriodicLocationManager.getInstance().isRegistered(prefs)
                || GeofenceManager.getInstance().isRegistered(prefs));
        LocationManager manager;
        try {
            manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        } catch (Throwable e) {
            return false;
        }
        if (!wanted || manager == null) {
            remove();
            return false;
        }
        long minTime = foreground.isRunning() ? foreground.minTimeMillis
                : (single.isRunning() ? 0L : KLTimeUtils.computeDefaultTimeout(prefs));
        float minDistance = foreground.isRunning() ? foreground.minDistance : 0F;
        boolean gps = ConnectivityChecker.isGpsRequested(prefs) || KLLocation.GPS_USE.load(prefs).isEnabled(app);
        String key = minTime + "/" + minDistance + "/" + gps;
        if (listener != null && manager == listenerManager && key.equals(requestKey)) {
            return true;
        }
        remove();
        LocationListener newListener = new Listener(app);
        boolean requested = false;
        try {
            List<String> providers = manager.getAllProviders();
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (providers.contains(provider) && (gps || !LocationManager.GPS_PROVIDER.equals(provider))) {
                    manager.requestLocationUpdates(provider, minTime, minDistance, newListener, Looper.getMainLooper());
                    requested = true;
                }
            }
        } catch (Throwable e) {
            KLCore.logError(app, "requestLocationUpdates", e);
        }
        if (requested) {
            listener = newListener;
            listenerManager = manager;
            requestKey = key;
        }
        return requested;
    }

    private static void remove() {
        if (listener != null) {
            try {
                listenerManager.removeUpdates(listener);
            } catch (Throwable ignored) {
            }
        }
        listener = null;
        listenerManager = null;
        requestKey = null;
    }

    private static class Listener implements LocationListener {

        private final Context context;

        Listener(Context context) {
            this.context = context;
        }

        @Override
        public void onLocationChanged(Location location) {
            KLBroadcastReceiver.addLocation(context, location, false);
            KLLocationService.runLocationCheck(context, 0, true, true, false, false);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
