package com.kl.kitlocate;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

/**
 * The class that supplies the main API for requesting KitLocation.
 */
public class KLLocation {

    /**
     * Guards the stub location flag.
     */
    private static Semaphore stubLocationLock = new Semaphore(1);

    /**
     * Set the mode for opening WIFI.
     *
     * @param context   Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param openState The strategy of opening WIFI.
     * @see WIFI_OPEN
     */
    public static void setKitLocateOpenWIFI(final Context context, final WIFI_OPEN openState) {
        try {
            // The work runs on a new thread, so the preference may not be written yet when this
            // method returns. The catch below only covers failing to create or start the thread,
            // not errors inside run().
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // This starts as true, so a missing saved value, or one that valueOf cannot
                    // parse, counts as a change and is overwritten.
                    boolean isChanged = true;
                    KLPreferences prefs = new KLPreferences(context);
                    String option = prefs.getString(KLConstants.prefWifiOpen);
                    if (option != null) {
                        try {
                            isChanged = !WIFI_OPEN.valueOf(option).equals(openState);
                        } catch (Throwable ignored) {
                        }
                    }

                    // An unchanged choice is neither logged nor rewritten.
                    if (isChanged) {
                        prefs.logEvent("FUN_WIFI_OPEN", openState.name(), KLConstants.logSettings);
                        prefs.putString(KLConstants.prefWifiOpen, openState.name());
                    }

                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "259", e);
        }
    }

    /**
     * Set the mode for use of GPS in combination with network location.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param useState The mode for use of GPS.
     * @see GPS_USE
     */
    public static void setKitLocateUseGPS(final Context context, final KLLocation.GPS_USE useState) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // This uses the same change rule as setKitLocateOpenWIFI: a missing or
                    // unparseable saved value counts as changed.
                    boolean isChanged = true;
                    KLPreferences prefs = new KLPreferences(context);
                    String option = prefs.getString(KLConstants.prefGpsUse);
                    if (option != null) {
                        try {
                            isChanged = !GPS_USE.valueOf(option).equals(useState);
                        } catch (Throwable ignored) {
                        }
                    }

                    if (isChanged) {
                        prefs.logEvent("FUN_GPS_USE", useState.name(), KLConstants.logSettings);
                        prefs.putString(KLConstants.prefGpsUse, useState.name());
                    }

                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "260", e);
        }
    }

    /**
     * Set the average response time KitLocate should wait to get a sample.
     *
     * @param context      Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param responseTime The average response time.
     * @see RESPONSE_TIME
     */
    public static void setKitLocateAverageResponseTime(final Context context, final KLLocation.RESPONSE_TIME responseTime) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // This uses the same change rule as setKitLocateOpenWIFI: a missing or
                    // unparseable saved value counts as changed.
                    boolean isChanged = true;
                    KLPreferences prefs = new KLPreferences(context);
                    String option = prefs.getString(KLConstants.prefResponseTime);
                    if (option != null) {
                        try {
                            isChanged = !RESPONSE_TIME.valueOf(option).equals(responseTime);
                        } catch (Throwable ignored) {
                        }
                    }

                    if (isChanged) {
                        prefs.logEvent("FUN_AVERAGE_RESPONSE_TIME", responseTime.name(), KLConstants.logSettings);
                        prefs.putString(KLConstants.prefResponseTime, responseTime.name());
                    }

                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "261", e);
        }
    }

    /**
     * An async method that resolves the current location in the background, giving the response to the given callback object.
     *
     * @param context        Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param callbackObject The callback you want to get response to.
     */
    public static void startSingleLocation(final Context context, final KLLocationFoundInterface callbackObject) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    KLPreferences prefs = new KLPreferences(context);
                    // If settings were not loaded yet, the request is dropped: nothing is logged
                    // and the callback is not handed on.
                    if (KLTimeUtils.wereSettingsLoaded(prefs)) {
                        prefs.logEvent("FUN_SINGLE", "1", KLConstants.logSingleStart);
                        KLSingleLocation.getInstance().start(context, callbackObject);
                    }

                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "262", e);
        }
    }

    /**
     * Stops location resolving if a previous call was made to {@link #startForegroundOnGoingLocation(Context, KLLocationFoundInterface)}.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void stopForegroundOnGoingLocation(final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only a running request is logged, but stop is called either way.
                    if (KLForegroundOnGoingLocation.getInstance().isRunning()) {
                        new KLPreferences(context).logEvent("FUN_FOREGROUND", "0", KLConstants.logStop);
                    }

                    KLForegroundOnGoingLocation.getInstance().stop(context);
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "263", e);
        }
    }

    /**
     * This will start real time reporting for the given listener.
     *
     * @param context        Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param callbackObject The callback to return the result to.
     */
    public static void startForegroundOnGoingLocation(final Context context, final KLLocationFoundInterface callbackObject) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This uses the same rule as startSingleLocation: without loaded settings,
                    // nothing is logged or started.
                    if (KLTimeUtils.wereSettingsLoaded(new KLPreferences(context))) {
                        new KLPreferences(context).logEvent("FUN_FOREGROUND", "1", KLConstants.logForegroundStart);
                        KLForegroundOnGoingLocation.getInstance().start(context, callbackObject);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "264", e);
        }
    }

    /**
     * Stops location resolving if a previous call was made to {@link #startSingleLocation(Context, KLLocationFoundInterface)}.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void stopSingleLocation(final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only a running request is logged, but stop is called either way.
                    if (KLSingleLocation.getInstance().isRunning()) {
                        new KLPreferences(context).logEvent("FUN_SINGLE", "0", KLConstants.logStop);
                    }

                    KLSingleLocation.getInstance().stop(context);
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "265", e);
        }
    }

    /**
     * Deletes all geofences attached to this device.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @return The number of geofences deleted.
     */
    public static int deleteAllGeofences(Context context) {

        // This runs on the caller's thread, unlike the setters, so the returned count reflects the
        // delete already done.
        KLPreferences prefs = new KLPreferences(context);
        int qtyDeleted = prefs.deleteAllGeofences();
        // Nothing is logged when there was nothing to delete.
        if (qtyDeleted > 0) {
            prefs.logEvent("GEOFENCING_DELETE_ALL", String.valueOf(qtyDeleted), KLConstants.logGeofenceDelete);
        }

        return qtyDeleted;

    }

    /**
     * Deletes specific geofence.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param geo     An object which holds details of the geofence that you want to delete.
     * @return "true" if deleted.
     */
    public static boolean deleteGeofence(Context context, KLGeofence geo) {

        boolean removed = false;
        // Only geofences whose origin matches USER can be deleted here. A null geofence or any
        // other origin returns false without a log entry.
        if (geo != null && geo.getOrigin().matches(KLGeofence.Origin.USER)) {
            KLPreferences prefs = new KLPreferences(context);
            if (prefs.deleteGeofence(geo) != 0) {
                prefs.logEvent("GEOFENCING_DELETE_ONE", String.valueOf(geo.getIDPrimary()), KLConstants.logGeofenceDelete);
                removed = true;
            } else {
                // A delete that removed nothing is logged with -1 in place of the ID.
                prefs.logEvent("GEOFENCING_DELETE_ONE", "-1", KLConstants.logGeofenceDelete);
            }
        }

        return removed;

    }

    /**
     * Deletes specific geofence.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param id      The internal ID that KitLocate gave to the geofence.
     * @return "true" if deleted.
     */
    public static boolean deleteGeofence(Context context, long id) {

        // The lookup logs its own GEOFENCING_RETURN_ONE event, so a delete by ID also leaves a
        // return event. An unknown ID yields null, and the delete then returns false.
        KLGeofence gf = returnGeofenceByID(context, id);
        return deleteGeofence(context, gf);

    }

    /**
     * Deletes specific geofence.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param uniqueID The external ID that you used to create the geofence.
     * @return "true" if deleted.
     */
    public static boolean deleteGeofence(Context context, String uniqueID) {

        // The lookup logs a return event even for a null or empty ID. The null result then makes
        // the delete return false.
        KLGeofence gf = returnGeofenceByUserID(context, uniqueID);
        return deleteGeofence(context, gf);

    }

    /**
     * Returns all geofences attached to this device.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @return A list that holds all geofences attached to this device.
     */
    public static ArrayList<KLGeofence> returnAllGeofences(Context context) {
        final KLPreferences prefs = new KLPreferences(context);
        // The list from storage is returned as is and may be null. Only a non-empty result is
        // logged.
        ArrayList<KLGeofence> g = prefs.getAllGeofences();
        if (g != null && g.size() > 0) {
            prefs.logEvent("GEOFENCING_RETURN_ALL", String.valueOf(g.size()), KLConstants.logGeofenceReturn);
        }
        return g;
    }

    /**
     * Gets the geofence with the given server ID.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param uniqueID A server ID string.
     * @return A geofence object, or null if not found.
     */
    public static KLGeofence returnGeofenceByServerID(Context context, String uniqueID) {

        // A null or empty ID returns null without querying storage. Unlike the other lookups, this
        // one logs nothing in any case.
        if (uniqueID == null || uniqueID.equalsIgnoreCase(""))
            return null;

        KLGeofence geofence = null;

        KLPreferences prefs = new KLPreferences(context);
        ArrayList<KLGeofence> geofencesFromServer = prefs.findGeofences("f_txt_ServerUniqueID", uniqueID, true);

        if (geofencesFromServer != null && geofencesFromServer.size() > 0) {
            // If several geofences share the server ID, only the first match is returned.
            geofence = geofencesFromServer.get(0);
        }

        return geofence;

    }

    /**
     * Gets specific geofence.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param uniqueID The internal ID of the geofence.
     * @return A geofence object.
     */
    public static KLGeofence returnGeofenceByID(Context context, long uniqueID) {
        KLPreferences prefs = new KLPreferences(context);
        KLGeofence gf = prefs.getGeofence(uniqueID);
        // log geofence if was found
        if (gf != null) {
            // One event is logged whether or not the geofence was found. -1 stands in for the
            // internal ID when nothing matched.
            prefs.logEvent("GEOFENCING_RETURN_ONE", new String[]{String.valueOf(gf.getIDPrimary()), String.valueOf(uniqueID)}, KLConstants.logGeofenceReturn);
        } // log geofence if was NOT found
        else {
            prefs.logEvent("GEOFENCING_RETURN_ONE", new String[]{String.valueOf(-1), String.valueOf(uniqueID)}, KLConstants.logGeofenceReturn);
        }
        return gf;
    }

    /**
     * Gets specific geofence.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param uniqueID The string unique ID that was provided by you when adding the geofence.
     * @return A geofence object.
     */
    public static KLGeofence returnGeofenceByUserID(Context context, String uniqueID) {
        KLPreferences prefs = new KLPreferences(context);
        KLGeofence geofence = null;

        // A null or empty ID skips the query but still logs a not-found event below.
        if (uniqueID != null && !uniqueID.equalsIgnoreCase("")) {
            ArrayList<KLGeofence> geofencesFromServer = prefs.findGeofences("f_txt_UserUniqueID", uniqueID, true);

            if (geofencesFromServer != null && geofencesFromServer.size() > 0) {
                geofence = geofencesFromServer.get(0);
            }
        }

        // log geofence if was found
        if (geofence != null) {
            // The "U" prefix marks the logged value as a user ID rather than an internal one. A
            // null ID is logged as "Unull".
            prefs.logEvent("GEOFENCING_RETURN_ONE", new String[]{String.valueOf(geofence.getIDPrimary()), "U" + uniqueID}, KLConstants.logGeofenceReturn);
        } // log geofence if was NOT found
        else {
            prefs.logEvent("GEOFENCING_RETURN_ONE", new String[]{String.valueOf(-1), "U" + uniqueID}, KLConstants.logGeofenceReturn);
        }
        return geofence;
    }

    /**
     * Adds geofence to the supported geography regions.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param geoToAdd An object which holds details of the geofence that you want to add.
     * @return The geofence internal id inside KitLocate, or -1 if not added.
     */
    public static long addGeofence(Context context, KLGeofence geoToAdd) {

        long geofenceID = -1;
        if (geoToAdd != null) {
            KLPreferences prefs = new KLPreferences(context);
            // Only geofences from the user are stored; any other geofence returns -1. The add
            // event below is logged in both cases.
            if (geoToAdd.isFromUser()) {
                geofenceID = prefs.addGeofence(geoToAdd);
            }
            prefs.logEvent("GEOFENCING_ADD", geoToAdd.toFieldArray(), KLConstants.logGeofenceAdd);
        }

        return geofenceID;

    }

    /**
     * Creates and adds geofence to the supported geography regions.
     *
     * @param context   Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param latitude  The geo point latitude.
     * @param longitude The geo point longitude.
     * @param geoType   The type of the geofence.
     * @return The geofence internal id inside KitLocate, or -1 if not added.
     */
    public static long addGeofence(Context context, float latitude, float longitude, KLGeofence.TYPE geoType) {

        // RADIUS_DEFAULT is passed as the radius because this overload takes none.
        KLGeofence geo = new KLGeofence(latitude, longitude, KLGeofence.RADIUS_DEFAULT, geoType);
        return addGeofence(context, geo);

    }

    /**
     * Creates and adds geofence to the supported geography regions.
     *
     * @param context   Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param latitude  The geo point latitude.
     * @param longitude The geo point longitude.
     * @param geoType   The type of the geofence.
     * @param uniqueID  The external ID you would like to give to the geofence.
     * @return The geofence internal id inside KitLocate, or -1 if not added.
     */
    public static long addGeofence(Context context, float latitude, float longitude, KLGeofence.TYPE geoType, String uniqueID) {

        KLGeofence geo = new KLGeofence(latitude, longitude, KLGeofence.RADIUS_DEFAULT, geoType);
        // The user ID is set on the object before it goes into addGeofence.
        geo.setIDUser(uniqueID);
        return addGeofence(context, geo);

    }

    /**
     * Creates and adds geofence to the supported geography regions.
     *
     * @param context            Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param latitude           The geo point latitude.
     * @param longitude          The geo point longitude.
     * @param pushRadiusInMeters The radius of the geofence in meters.
     * @param geoType            The type of the geofence.
     * @param uniqueID           The external ID you would like to give to the geofence.
     * @return The geofence internal id inside KitLocate, or -1 if not added.
     */
    public static long addGeofence(Context context, float latitude, float longitude, float pushRadiusInMeters, KLGeofence.TYPE geoType, String uniqueID) {

        KLGeofence geo = new KLGeofence(latitude, longitude, pushRadiusInMeters, geoType);
        geo.setIDUser(uniqueID);
        return addGeofence(context, geo);

    }

    /**
     * Adds list of geofences.
     *
     * @param context     The context.
     * @param alGeofences List of geofences.
     * @return The number of succeeded additions.
     */
    public static long addGeofence(Context context, ArrayList<KLGeofence> alGeofences) {
        long added = 0;
        if (alGeofences != null) {
            for (KLGeofence geo : alGeofences) {
                // Every entry that got an ID of 0 or more is counted. Null entries and non-user
                // geofences count as failures and do not stop the loop.
                if (KLLocation.addGeofence(context, geo) >= 0) {
                    added++;
                }
            }
        }
        return added;
    }

    /**
     * Decide if KitLocate should sync geofences with the KitLocate backend server.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param isOn    Set to "true" to keep the geofences in sync.
     */
    public static void setSyncGeofence(final Context context, final boolean isOn) {
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        KLPreferences prefs = new KLPreferences(context);

                        KLConstants.TriState prevState = prefs.getTriState(KLConstants.prefSyncGeofence);
                        // This logs only on the first explicit choice or on a real change. The new
                        // state is written either way.
                        if (prevState.isDefault() || prevState.isTrue() != isOn) {
                            if (!isOn) {
                                prefs.logEvent("GEOFENCING_SYNC", "0", KLConstants.logGeofenceAdd);

                            } else {
                                prefs.logEvent("GEOFENCING_SYNC", "1", KLConstants.logGeofenceAdd);
                            }
                        }
                        prefs.putTriState(KLConstants.prefSyncGeofence, KLConstants.TriState.of(isOn, false));

                        if (isOn) {
                            // A sync run starts only while the saved sync state still equals its
                            // default. With any other saved state, turning sync on starts nothing
                            // new.
                            if (prefs.getString(KLConstants.prefGeofenceSyncState).equalsIgnoreCase(KLConstants.prefGeofenceSyncState.getDefault())) {
                                KLSyncRunner runner = new KLSyncRunner(context);
                                runner.withTag("SyncGeo").execute();
                            }
                        } else {
                            // Turning sync off removes the sync state, so a later enable meets the
                            // default again and starts a sync run.
                            prefs.remove(KLConstants.prefGeofenceSyncState);
                            prefs.clearGeofenceSync();
                        }
                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "278", e);
                    }
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "266", e);
        }
    }

    /**
     * Start periodic location updates.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void registerPeriodicLocation(final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PeriodicLocationManager.getInstance().register(context, true);
                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "279", e);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "267", e);
        }
    }

    /**
     * Start driving detection with medium accuracy.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void registerDrivingDetection(final Context context) {
        registerDrivingDetection(context, KLMotionDetection.DETECTION_ACCURACY.MEDIUM);
    }

    /**
     * Start driving detection.
     *
     * @param context           Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param detectionAccuracy Controls the type of detection.
     */
    public static void registerDrivingDetection(final Context context, final KLMotionDetection.DETECTION_ACCURACY detectionAccuracy) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    KLPreferences prefs = new KLPreferences(context);
                    // The accuracy is stored by ordinal, and before register runs. Reordering the
                    // DETECTION_ACCURACY constants would change what already saved values mean.
                    prefs.putInt(KLConstants.prefDrivingDetectionAccuracy, detectionAccuracy.ordinal());

                    try {
                        DrivingDetector.getInstance().register(context, true);
                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "365", e);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "366", e);
        }
    }

    /**
     * Stop driving detection.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void unregisterDrivingDetection(final Context context) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DrivingDetector.getInstance().unregister(new KLPreferences(context), true);
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "354", e);
        }

    }

    /**
     * Set the minimum time between periodic samples in seconds.
     *
     * @param context                      Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param minimumTimeInSecondsFromUser The requested min time; a negative value restores the default.
     */
    public static void setPeriodicMinimumTimeInterval(final Context context, final float minimumTimeInSecondsFromUser) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final KLPreferences prefs = new KLPreferences(context);
                        // Zero is accepted as is. Only a negative value restores the default.
                        float timeSeconds = minimumTimeInSecondsFromUser;

                        // Both reads come before the write below, so the old value can be compared
                        // with the new one.
                        Long existingSavedMinTime = prefs.getLong(KLConstants.prefPeriodicMinTime);
                        Boolean isPreviousSaved = prefs.contains(KLConstants.prefPeriodicMinTime);

                        long minTime;
                        if (timeSeconds >= 0) {
                            minTime = KLTimeUtils.secondsToMillis(timeSeconds);
                        } else {
                            minTime = KLConstants.prefPeriodicMinTime.getDefault().longValue();
                            // For a negative input, the logged value is the default converted back
                            // to seconds, not the caller's number.
                            timeSeconds = KLTimeUtils.millisToSeconds(minTime);
                        }

                        // The value is written whether or not it changed. Only the log depends on
                        // the comparison, and the || short-circuit reads the saved value only when
                        // the key existed.
                        prefs.putLong(KLConstants.prefPeriodicMinTime, minTime);

                        // update about change if some change in setting
                        if (!isPreviousSaved || (existingSavedMinTime.longValue() != minTime)) {
                            prefs.logEvent("PERIODIC_MINIMUM_TIME", String.valueOf(timeSeconds), KLConstants.logSettings);
                        }
                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "280", e);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "268", e);
        }
    }

    /**
     * Set the minimum distance between periodic samples in meters.
     *
     * @param context                         Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param minimumDistanceInMetersFromUser The requested min distance; a negative value restores the default.
     */
    public static void setPeriodicMinimumDistance(final Context context, final float minimumDistanceInMetersFromUser) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        float meters = minimumDistanceInMetersFromUser;

                        KLPreferences prefs = new KLPreferences(context);
                        Float existingSavedMinDistance = prefs.getFloat(KLConstants.prefPeriodicMinDistance);
                        Boolean isPreviousSaved = prefs.contains(KLConstants.prefPeriodicMinDistance);

                        // Zero is kept as is; a negative value is replaced with the default. The
                        // logged value is the one actually stored.
                        if (meters < 0) {
                            meters = KLConstants.prefPeriodicMinDistance.getDefault().floatValue();
                        }

                        prefs.putFloat(KLConstants.prefPeriodicMinDistance, meters);

                        // update about change if some change in setting
                        if (!isPreviousSaved || (existingSavedMinDistance.floatValue() != meters)) {
                            prefs.logEvent("PERIODIC_MINIMUM_DISTANCE", String.valueOf(meters), KLConstants.logPeriodicDistance);
                        }

                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "281", e);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "269", e);
        }
    }

    /**
     * Set whether periodic locations need both the minimum time and the minimum distance to be exceeded.
     *
     * @param context                     Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param bothDistanceAndTimeRequired "true" to require both time and distance.
     */
    public static void setPeriodicBothDistanceAndTimeRequired(final Context context, final boolean bothDistanceAndTimeRequired) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        KLPreferences prefs = new KLPreferences(context);
                        boolean previousAsBoolean = prefs.getSettingBoolean(KLConstants.settingBothDistanceAndTimeRequired);
                        // With nothing saved, the previous state falls back to the server setting.
                        // The first explicit call therefore logs only when it differs from the
                        // value that was in effect.
                        KLConstants.TriState prevState = prefs.getTriState(KLConstants.prefBothDistanceAndTimeRequired.withDefault(KLConstants.TriState.of(previousAsBoolean, true)));
                        KLConstants.TriState nextState = KLConstants.TriState.of(bothDistanceAndTimeRequired, false);

                        // The value is written even when unchanged. Only the log below depends on
                        // the comparison.
                        prefs.putTriState(KLConstants.prefBothDistanceAndTimeRequired, KLConstants.TriState.of(bothDistanceAndTimeRequired, false));

                        if (!prevState.isSameAs(nextState)) {
                            prefs.logEvent("PERIODIC_BOTH_TIME_AND_DISTANCE_REQUIRED", String.valueOf(bothDistanceAndTimeRequired), KLConstants.logPeriodicDistance);
                        }

                    } catch (Throwable e) {
                        KLTimeUtils.logError(context, "282", e);
                    }
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logError(context, "270", e);
        }
    }

    /**
     * Stop periodic location updates.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void unregisterPeriodicLocation(final Context context) {

        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    PeriodicLocationManager.getInstance().unregister(new KLPreferences(context), true);
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "271", e);
        }

    }

    /**
     * Asks the service to register geofencing.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void registerGeofencing(final Context context) {
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    GeofenceManager.getInstance().register(context, true);
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "272", e);
        }
    }

    /**
     * Asks the service to stop geofencing.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void unregisterGeofencing(final Context context) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GeofenceManager.getInstance().unregister(new KLPreferences(context), true);
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "273", e);
        }

    }

    /**
     * Set whether the accelerometer is used to decide on going into idle mode.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param use     Do you want to use the accelerometer sensor.
     * @see #setKitLocateIndicatorIDLE(Context, boolean, String, String, String)
     */
    public static void setKitLocateUseAccelerometer(final Context context, final boolean use) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KLPreferences prefs = new KLPreferences(context);
                    // With nothing saved, the previous state reads as a default of true. The
                    // logging rule is the same as in setSyncGeofence: log on the first explicit
                    // choice or a real change.
                    KLConstants.TriState prevState = prefs.getTriState(KLConstants.prefUseAccelerometer.withDefault(KLConstants.TriState.DEFAULT_TRUE));
                    if (prevState.isDefault() || prevState.isTrue() != use) {
                        if (use) {
                            prefs.logEvent("FUN_IDLE_MODE", "1", KLConstants.logSettings);
                        } else {
                            prefs.logEvent("FUN_IDLE_MODE", "0", KLConstants.logSettings);
                        }
                    }
                    // The state is written on every call, marked as explicit rather than default.
                    prefs.putTriState(KLConstants.prefUseAccelerometer, KLConstants.TriState.of(use, false));
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "274", e);
        }

    }

    /**
     * Sets the icon of the indicator.
     *
     * @param context          Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param drawableIconName The drawable resource name for the icon; if the resource is not found, the icon is cleared.
     */
    public static void setKitLocateIndicatorIcon(final Context context, final String drawableIconName) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KLPreferences prefs = new KLPreferences(context);
                    boolean found = false;
                    if (drawableIconName != null) {
                        try {
                            // getIdentifier returns 0 when the app has no drawable with that name.
                            // Only the name is stored, never the resolved id.
                            int id = context.getResources().getIdentifier(drawableIconName, "drawable", context.getPackageName());
                            if (id != 0) {
                                found = true;
                            }
                        } catch (Throwable e) {
                            KLTimeUtils.logError(prefs, "180", e);
                        }
                    }

                    if (found) {
                        prefs.putString(KLConstants.prefIndicatorIcon, drawableIconName);
                    } else {
                        // A null name, an unknown name, or a lookup that throws all clear the
                        // saved icon.
                        prefs.remove(KLConstants.prefIndicatorIcon);
                    }
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "275", e);
        }

    }

    /**
     * Sets the icon presented on message notifications.
     *
     * @param context          Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param drawableIconName The drawable resource name for the icon; if the resource is not found, the icon is cleared.
     */
    public static void setKitLocateMessageIcon(final Context context, final String drawableIconName) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KLPreferences prefs = new KLPreferences(context);
                    boolean found = false;
                    if (drawableIconName != null) {
                        try {
                            // This uses the same rule as the indicator icon: only a name that
                            // resolves to a drawable of this package is kept.
                            int id = context.getResources().getIdentifier(drawableIconName, "drawable", context.getPackageName());
                            if (id != 0) {
                                found = true;
                            }
                        } catch (Throwable e) {
                            KLTimeUtils.logError(prefs, "407", e);
                        }
                    }

                    if (found) {
                        prefs.putString(KLConstants.prefMessageIcon, drawableIconName);
                    } else {
                        // A null name, an unknown name, or a lookup that throws all clear the
                        // saved icon.
                        prefs.remove(KLConstants.prefMessageIcon);
                    }
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "408", e);
        }

    }

    /**
     * Turns the sampling indicator on or off.
     *
     * @param context                Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param isIndicatorForSampleOn Set "true" to present indication for location request.
     */
    public static void setKitLocateIndicatorSample(final Context context, final boolean isIndicatorForSampleOn) {
        // Null title and text keep whatever strings were saved before.
        setKitLocateIndicatorSample(context, isIndicatorForSampleOn, null, null);
    }

    /**
     * Turns the sampling indicator on or off.
     *
     * @param context                Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param isIndicatorForSampleOn Set "true" to present indication for location request.
     * @param title                  The indicator title; null keeps the saved one.
     * @param text                   The indicator text; null keeps the saved one.
     */
    public static void setKitLocateIndicatorSample(final Context context, final boolean isIndicatorForSampleOn, final String title, final String text) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KLPreferences prefs = new KLPreferences(context);

                    // The on/off flag is always written. A null title or text leaves the saved
                    // string untouched, so passing null never clears it.
                    prefs.putBoolean(KLConstants.prefIndicatorSampleOn, isIndicatorForSampleOn);

                    if (title != null) {
                        prefs.putString(KLConstants.prefIndicatorSampleTitle, title);
                    }

                    if (text != null) {
                        prefs.putString(KLConstants.prefIndicatorSampleText, text);
                    }
                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "276", e);
        }

    }

    /**
     * Turns the idle mode indicator on or off.
     *
     * @param context              Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param isIndicatorForIDLEOn Set "true" to present indication of idle mode.
     */
    public static void setKitLocateIndicatorIDLE(final Context context, final boolean isIndicatorForIDLEOn) {
        // Null texts keep whatever strings were saved before.
        setKitLocateIndicatorIDLE(context, isIndicatorForIDLEOn, null, null, null);
    }

    /**
     * Turns the idle mode indicator on or off.
     *
     * @param context              Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param isIndicatorForIDLEOn Set "true" to present indication of idle mode.
     * @param title                The indicator title; null keeps the saved one.
     * @param text                 The indicator text; null keeps the saved one.
     * @param textLong             The long indicator text; null keeps the saved one.
     */
    public static void setKitLocateIndicatorIDLE(final Context context, final boolean isIndicatorForIDLEOn, final String title, final String text, final String textLong) {

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    KLPreferences prefs = new KLPreferences(context);

                    // The on/off flag is always written. Each null text leaves its saved string
                    // untouched.
                    prefs.putBoolean(KLConstants.prefIndicatorIdleOn, isIndicatorForIDLEOn);

                    if (title != null) {
                        prefs.putString(KLConstants.prefIndicatorIdleTitle, title);
                    }

                    if (text != null) {
                        prefs.putString(KLConstants.prefIndicatorIdleText, text);
                    }

                    if (textLong != null) {
                        prefs.putString(KLConstants.prefIndicatorIdleTextLong, textLong);
                    }

                }
            }).start();

        } catch (Throwable e) {
            KLTimeUtils.logError(context, "277", e);
        }

    }

    /**
     * Sets a stub location that will be used instead of the real one.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param location The mock location that will be used.
     */
    public static void setStubLocation(final Context context, Location location) {
        // The platform Location is wrapped on the caller's thread before the shared overload runs.
        setStubLocation(context, new KLLocationValue(context, location));
    }

    /**
     * Sets a stub location that will be used instead of the real one.
     *
     * @param context  Can be of type {@link android.app.Activity} or {@link android.content.Context}
     * @param location The mock location that will be used.
     */
    public static void setStubLocation(final Context context, final KLLocationValue location) {

        final KLPreferences prefs = new KLPreferences(context);
        // Nothing happens unless the stub-location setting allows it: no flag is set and no thread
        // is started.
        if (prefs.getSettingBoolean(KLConstants.settingStubLocationAllowed)) {

            try {
                stubLocationLock.acquire();

            } catch (InterruptedException ignored) {
            }

            // The active flag is written on the caller's thread, under the same lock that
            // clearStubLocation takes. A clear that follows this call therefore always finds the
            // flag set, even though the location itself is stored later on the worker thread.
            prefs.putBoolean(KLConstants.prefStubLocationActive, true);

            stubLocationLock.release();

            try {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // This lock is held around the clear-and-store below, so other holders
                            // of LocationSync.lock never see the last location between being
                            // cleared and being replaced.
                            LocationSync.lock.acquire();
                        } catch (InterruptedException ignored) {
                        }
                        try {
                            // This is checked on the worker thread, after the flag was already
                            // set. If the check fails, the flag stays set but no location is
                            // stored or logged.
                            if (KLTimeUtils.canApplyStubLocation(prefs)) {
                                // clear last location
                                prefs.clearLastLocation();

                                float newAccuracy = location.getAccuracyInMeters(context, false);
                                // An accuracy of zero or below is replaced with 10 m before
                                // storing, so the stored stub always carries a positive accuracy.
                                // The log line below reports the value after that replacement.
                                if (newAccuracy <= 0) {
                                    location.setAccuracy(10.0F);
                                }

                                // set this as last location
                                prefs.putLocation(KLPreferences.SLOT_STUB, location);

                                prefs.logEvent("STUB_LOCATION", new String[]{String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), String.valueOf(location.getAccuracyInMeters(context, false))}, KLConstants.logStubLocation);
                            }
                        } catch (Throwable ignored) {
                        }
                        // The lock is released after the try/catch, so it is also released when
                        // clearing or storing throws.
                        LocationSync.lock.release();

                    }
                }).start();

            } catch (Throwable e) {
                KLTimeUtils.logError(context, "n66", e);
            }
        }
    }

    /**
     * Stops returning the stub location.
     *
     * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
     */
    public static void clearStubLocation(Context context) {

        boolean cleared = false;

        try {
            stubLocationLock.acquire();
        } catch (InterruptedException ignored) {
        }

        KLPreferences prefs = new KLPreferences(context);

        // Only a flag that was actually set counts as cleared. A second call finds it false and
        // does nothing more.
        if (prefs.getBoolean(KLConstants.prefStubLocationActive)) {
            prefs.putBoolean(KLConstants.prefStubLocationActive, false);
            cleared = true;
        }

        stubLocationLock.release();

        if (cleared) {
            // The refresh runs after the lock is released, and only when a stub was active.
            // Clearing when no stub is set triggers no refresh.
            KLTimeUtils.refreshLocation(prefs, true);
        }

    }

    /**
     * The mode to use GPS.
     *
     * @see #setKitLocateUseGPS(Context, GPS_USE)
     */
    public enum GPS_USE {

        /**
         * Never use GPS.
         */
        NEVER {
            @Override
            boolean isEnabled(Context context) {
                return false;
            }
        },

        /**
         * Use GPS as soon as the screen is off.
         */
        HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;

                if (KLApplication.isScreenOff(context, false)) {
                    requested = true;
                    // isEnabled is not a pure check: whenever this mode answers true, it also
                    // records that GPS was forced.
                    new KLPreferences(context).putBoolean(KLConstants.prefGpsForced, true);
                }

                return requested;
            }
        },

        /**
         * Use GPS when the screen is off and GPS is requested or no network is available.
         */
        SMART_HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;

                if (KLApplication.isScreenOff(context, false)) {

                    KLPreferences prefs = new KLPreferences(context);

                    // Either reason, an explicit GPS request or no network, forces GPS. Both paths
                    // set the same forced flag.
                    if (ConnectivityChecker.isGpsRequested(prefs)) {
                        requested = true;
                        prefs.putBoolean(KLConstants.prefGpsForced, true);
                    } else if (!prefs.getBoolean(KLConstants.prefNetworkAvailable)) {
                        requested = true;
                        prefs.putBoolean(KLConstants.prefGpsForced, true);
                    }
                }

                return requested;
            }
        },

        /**
         * Like {@link #SMART_HIDE}, with the softer screen-off check.
         */
        SMART_SOFT_HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;
                // This passes true for the softer screen-off check; HIDE and SMART_HIDE pass
                // false.
                if (KLApplication.isScreenOff(context, true)) {
                    KLPreferences prefs = new KLPreferences(context);

                    if (ConnectivityChecker.isGpsRequested(prefs)) {
                        prefs.logEvent("FORCE_GPS", "isUse(SMART_SOFT_HIDE) - Requested", KLConstants.logForceGps);
                        requested = true;
                        prefs.putBoolean(KLConstants.prefGpsForced, true);
                    } else if (!prefs.getBoolean(KLConstants.prefNetworkAvailable)) {
                        prefs.logEvent("FORCE_GPS", "isUse(SMART_SOFT_HIDE) - No network", KLConstants.logForceGps);
                        requested = true;
                        prefs.putBoolean(KLConstants.prefGpsForced, true);
                    }
                }
                return requested;
            }
        },

        /**
         * Use GPS when it is requested or no network is available.
         */
        SMART {
            @Override
            boolean isEnabled(Context context) {
                KLPreferences prefs = new KLPreferences(context);
                // Unlike the screen-off modes, this one never writes the forced flag and never
                // logs.
                boolean requested = ConnectivityChecker.isGpsRequested(prefs) || !prefs.getBoolean(KLConstants.prefNetworkAvailable);
                return requested;
            }
        },

        /**
         * Always use GPS.
         */
        ALWAYS {
            @Override
            boolean isEnabled(Context context) {
                return true;
            }
        };

        private static GPS_USE loadDefault(KLPreferences prefs) {
            GPS_USE defaultMode;

            // A device that is not allowed gets NEVER as its default, whatever the settings say.
            if (KLDeviceControl.isAllowed(prefs)) {
                try {
                    // The fallback order is: the settings value, then that setting's own default,
                    // then SMART_SOFT_HIDE when neither names a constant.
                    defaultMode = GPS_USE.valueOf(prefs.getSettingString(KLConstants.settingGpsUseMode));
                } catch (Throwable e) {
                    KLTimeUtils.logError(prefs, "396", e);
                    try {
                        defaultMode = GPS_USE.valueOf(KLConstants.settingGpsUseMode.getDefaultValue());
                    } catch (Throwable e1) {
                        KLTimeUtils.logError(prefs, "395", e1);
                        defaultMode = GPS_USE.SMART_SOFT_HIDE;
                    }
                }
            } else {
                defaultMode = GPS_USE.NEVER;
            }

            return defaultMode;
        }

        /**
         * Get the GPS use set by the user.
         *
         * @return The gps use.
         */
        static GPS_USE load(KLPreferences prefs) {
            GPS_USE use;
            try {
                String option = prefs.getString(KLConstants.prefGpsUse);
                // With no saved choice, the default is derived again on every load and is not
                // stored.
                if (option == null) {
                    use = loadDefault(prefs);
                } else {
                    // A saved name is used as is, so a saved choice bypasses the device check in
                    // loadDefault. An unknown name makes valueOf throw, and the catch falls back
                    // to the default.
                    use = GPS_USE.valueOf(option);
                }
            } catch (Throwable e) {
                KLTimeUtils.logError(prefs, "353", e);
                use = loadDefault(prefs);
            }
            return use;
        }

        /**
         * Is the use of GPS enabled by the strategy set by the user?
         *
         * @param context Can be of type {@link android.app.Activity} or {@link android.content.Context}
         * @return "true" if enabled.
         */
        abstract boolean isEnabled(Context context);

    }


    /**
     * The time to wait for sampling until returning the location.
     *
     * @see #setKitLocateAverageResponseTime(Context, RESPONSE_TIME)
     */
    public enum RESPONSE_TIME {

        SHORT {
            @Override
            float getResponseSeconds(KLPreferences prefs) {
                // Each level reads its seconds from the settings, so the actual wait can change
                // without changing the saved level.
                return prefs.getSettingFloat(KLConstants.settingResponseShort);
            }
        },

        MEDIUM {
            @Override
            float getResponseSeconds(KLPreferences prefs) {
                return prefs.getSettingFloat(KLConstants.settingResponseMedium);
            }
        },

        LONG {
            @Override
            float getResponseSeconds(KLPreferences prefs) {
                return prefs.getSettingFloat(KLConstants.settingResponseLong);
            }
        };

        /**
         * The default response "speed".
         *
         * @return MEDIUM.
         */
        static RESPONSE_TIME defaultValue() {
            return RESPONSE_TIME.MEDIUM;
        }

        /**
         * Load the average response time set by the user.
         *
         * @param prefs The preferences manager.
         * @return The average response time.
         */
        static RESPONSE_TIME load(KLPreferences prefs) {
            RESPONSE_TIME time;
            try {
                String option = prefs.getString(KLConstants.prefResponseTime);
                if (option == null) {
                    // With nothing saved, MEDIUM is returned but not written back.
                    time = RESPONSE_TIME.defaultValue();
                } else {
                    // An unknown saved name makes valueOf throw, and the catch falls back to
                    // MEDIUM.
                    time = RESPONSE_TIME.valueOf(option);
                }
            } catch (Throwable e) {
                KLTimeUtils.logError(prefs, "350", e);
                time = RESPONSE_TIME.defaultValue();
            }
            return time;
        }

        /**
         * Gets the amount of time to wait for sampling.
         *
         * @param prefs The preferences manager.
         * @return The time to wait for a sampling.
         */
        abstract float getResponseSeconds(KLPreferences prefs);

    }

    /**
     * The strategy of opening WIFI on the device.
     *
     * @see #setKitLocateOpenWIFI(Context, WIFI_OPEN)
     */
    public enum WIFI_OPEN {

        /**
         * Will not open WIFI.
         */
        NEVER {
            @Override
            boolean isEnabled(Context context) {
                return false;
            }
        },

        /**
         * Will open WIFI as soon as screen is off.
         */
        HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;
                if (KLApplication.isScreenOff(context, false)) {
                    requested = true;
                    // isEnabled is not a pure check: answering true here also records that WIFI
                    // was forced.
                    new KLPreferences(context).putBoolean(KLConstants.prefWifiForced, true);
                }
                return requested;
            }
        },

        /**
         * Like {@link #SMART}, but only if the screen is off.
         */
        SMART_HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;
                // The screen check runs first, so the need for WIFI is only checked while the
                // screen is off.
                if (KLApplication.isScreenOff(context, false) && ConnectivityChecker.isWifiNeeded(new KLPreferences(context))) {
                    requested = true;
                    new KLPreferences(context).putBoolean(KLConstants.prefWifiForced, true);
                }
                return requested;
            }
        },

        /**
         * Like {@link #SMART_HIDE}, with the softer screen-off check.
         */
        SMART_SOFT_HIDE {
            @Override
            boolean isEnabled(Context context) {
                boolean requested = false;
                // This passes true for the softer screen-off check; HIDE and SMART_HIDE pass
                // false.
                if (KLApplication.isScreenOff(context, true) && ConnectivityChecker.isWifiNeeded(new KLPreferences(context))) {
                    requested = true;
                    new KLPreferences(context).putBoolean(KLConstants.prefWifiForced, true);
                }
                return requested;
            }
        },

        /**
         * Open WIFI when it is needed.
         */
        SMART {
            @Override
            boolean isEnabled(Context context) {
                // Unlike the screen-off modes, this one never writes the forced flag.
                return ConnectivityChecker.isWifiNeeded(new KLPreferences(context));
            }
        },

        /**
         * Always open WIFI.
         */
        ALWAYS {
            @Override
            boolean isEnabled(Context context) {
                return true;
            }
        };

        private static WIFI_OPEN loadDefault(KLPreferences prefs) {
            WIFI_OPEN defaultMode;

            // A device that is not allowed gets NEVER as its default, whatever the settings say.
            if (KLDeviceControl.isAllowed(prefs)) {
                try {
                    // The fallback order is: the settings value, then that setting's own default,
                    // then SMART_SOFT_HIDE when neither names a constant.
                    defaultMode = WIFI_OPEN.valueOf(prefs.getSettingString(KLConstants.settingWifiOpenMode));
                } catch (Throwable e) {
                    KLTimeUtils.logError(prefs, "397", e);
                    try {
                        defaultMode = WIFI_OPEN.valueOf(KLConstants.settingWifiOpenMode.getDefaultValue());
                    } catch (Throwable e1) {
                        KLTimeUtils.logError(prefs, "394", e1);
                        defaultMode = WIFI_OPEN.SMART_SOFT_HIDE;
                    }
                }
            } else {
                defaultMode = WIFI_OPEN.NEVER;
            }

            return defaultMode;
        }

        /**
         * Get the WIFI use set by the user.
         *
         * @return The wifi use.
         */
        static WIFI_OPEN load(KLPreferences prefs) {
            WIFI_OPEN openState;
            try {
                String option = prefs.getString(KLConstants.prefWifiOpen);
                // With no saved choice, the default is derived again on every load and is not
                // stored.
                if (option == null) {
                    openState = loadDefault(prefs);
                } else {
                    // A saved name is used as is, so a saved choice bypasses the device check in
                    // loadDefault. An unknown name makes valueOf throw, and the catch falls back
                    // to the default.
                    openState = WIFI_OPEN.valueOf(option);
                }
            } catch (Throwable e) {
                KLTimeUtils.logError(prefs, "349", e);
                openState = loadDefault(prefs);
            }
            return openState;
        }

        /**
         * Is opening WIFI enabled by the strategy set by the user?
         *
         * @param context The context.
         * @return "true" if enabled.
         */
        abstract boolean isEnabled(Context context);

    }

}
