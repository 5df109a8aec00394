// Stand-in for KitLocate's GeofenceManager (the SDK's class is not in the first commit): geofencing
// on or off, and the check of each new location against the stored geofences through KLGeofence's
// own rules (checkIn/checkOut, triggers, verification counters), which sends the geofence broadcasts
// (GEOFENCES_IN, GEOFENCES_OUT and the _ARM ones) with the geofences as their list extra.
package com.kl.kitlocate;

import android.content.Context;

import java.util.ArrayList;

/**
 * KitLocate's geofencing.
 */
class GeofenceManager {

    private static GeofenceManager instance = null;

    static synchronized GeofenceManager getInstance() {
        if (instance == null) {
            instance = new GeofenceManager();
        }
        return instance;
    }

    private GeofenceManager() {
    }

    void register(Context context, boolean log) {
        KLPreferences prefs = new KLPreferences(context);
        if (log && !isRegistered(prefs)) {
            prefs.logEvent(KLConstants.funGeofencing, "1", KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefGeofencingRegistered, true);
        KLCore.scheduleServices(context, true, false, false, false);
    }

    void unregister(KLPreferences prefs, boolean log) {
        if (log && isRegistered(prefs)) {
            prefs.logEvent(KLConstants.funGeofencing, "0", KLConstants.logSettings);
        }
        prefs.putBoolean(KLPreferences.prefGeofencingRegistered, false);
        LocationRequester.update(prefs.context);
    }

    boolean isRegistered(KLPreferences prefs) {
        return prefs.getBoolean(KLPreferences.prefGeofencingRegistered);
    }

    /**
     * Checks the location against every usable geofence. Inside the push radius counts as in;
     * beyond the near radius (the location's accuracy counted in its favour), or after enough
     * readings between the two radii, counts as out. An IN geofence whose arrival is verified uses
     * a trigger and is reported in; an OUT geofence likewise on departure. Leaving an IN geofence
     * (arriving at an OUT one) restores its trigger and reports it armed. Changed geofences are
     * stored again.
     *
     * @return the geofences reported in
     */
    ArrayList<KLGeofence> onLocation(Context context, KLPreferences prefs, KLLocationValue location) {
        ArrayList<KLGeofence> in = new ArrayList<KLGeofence>();
        if (!isRegistered(prefs) || location == null || !location.isLocationFound()) {
            return in;
        }
        ArrayList<KLGeofence> out = new ArrayList<KLGeofence>();
        ArrayList<KLGeofence> inArm = new ArrayList<KLGeofence>();
        ArrayList<KLGeofence> outArm = new ArrayList<KLGeofence>();
        long now = KLTimeUtils.currentTimeMillis();
        for (KLGeofence geofence : prefs.getAllGeofences()) {
            if (!geofence.isUsable()) {
                continue;
            }
            boolean isInType = geofence.getType().matches(KLGeofence.TYPE.IN);
            boolean isOutType = geofence.getType().matches(KLGeofence.TYPE.OUT);
            float distance = KLCore.calcDistanceBetweenInMeters(context, geofence, location, false);
            if (distance <= geofence.getPushRadiusInMeters(context)) {
                if (geofence.checkIn(context, now, 0)) {
                    if (isInType && geofence.consumeTrigger()) {
                        in.add(geofence);
                    } else if (isOutType && geofence.resetTriggerToDefault()) {
                        outArm.add(geofence);
                    }
                }
            } else if (KLCore.calcDistanceBetweenInMeters(context, geofence, location, true) > geofence.getNearRadiusInMeters(context)
                    || !geofence.incrementIntermediateAndCheck(context)) {
                if (geofence.checkOut(context, now, 0)) {
                    if (isOutType && geofence.consumeTrigger()) {
                        out.add(geofence);
                    } else if (isInType && geofence.resetTriggerToDefault()) {
                        inArm.add(geofence);
                    }
                }
            }
            if (geofence.isDirty()) {
                prefs.addGeofence(geofence);
            }
        }
        send(context, prefs, KLCore.getBroadcastActionGeofenceIn(context), KLConstants.cbGeoIn, in);
        send(context, prefs, KLCore.getBroadcastActionGeofenceOut(context), KLConstants.cbGeoOut, out);
        send(context, prefs, KLCore.getBroadcastActionGeofenceInArm(context), KLConstants.cbGeoInArm, inArm);
        send(context, prefs, KLCore.getBroadcastActionGeofenceOutArm(context), KLConstants.cbGeoOutArm, outArm);
        return in;
    }

    private static void send(Context context, KLPreferences prefs, String action, String event, ArrayList<KLGeofence> geofences) {
        if (geofences.isEmpty()) {
            return;
        }
        String[] ids = new String[geofences.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.valueOf(geofences.get(i).getIDPrimary());
        }
        prefs.logEvent(event, ids, KLConstants.logGeofenceReturn);
        KLCore.sendGeofences(context, action, geofences);
    }
}
