// Stand-in for KitLocate's KLCore (the SDK's class is not in the first commit): distance and speed
// maths (haversine, meters), broadcast actions, extras and permission built from the package name
// and KLConstants' action suffixes, the broadcasts themselves, local notifications through
// NotificationManager, logging and service scheduling. The geofence sync and push requests go to
// KitLocate's server at the base URL of the string resource kitlocate_server (the replacement
// server); its other requests answer nothing (null); wake locks are counted only.
package com.kl.kitlocate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

/**
 * KitLocate's core helpers, reached through KLGeneralUtilities.
 */
class KLCore {

    static final String NOTIFICATION_CHANNEL_ID = "kitlocate";

    private static final ArrayList<String> errorCodes = new ArrayList<String>();
    private static int wakeLockTasks = 0;

    // ---Broadcast names-------------------------------------------------------------------------

    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    static String getBroadcastActionGeofenceIn(Context context) {
        return getPackageName(context) + KLConstants.actionGeofencesIn;
    }

    static String getBroadcastActionGeofenceOut(Context context) {
        return getPackageName(context) + KLConstants.actionGeofencesOut;
    }

    static String getBroadcastActionGeofenceInArm(Context context) {
        return getPackageName(context) + KLConstants.actionGeofencesInArm;
    }

    static String getBroadcastActionGeofenceOutArm(Context context) {
        return getPackageName(context) + KLConstants.actionGeofencesOutArm;
    }

    static String getBroadcastActionPeriodicLocation(Context context) {
        return getPackageName(context) + KLConstants.actionPeriodic;
    }

    static String getBroadcastActionSingleLocation(Context context) {
        return getPackageName(context) + KLConstants.actionSingle;
    }

    static String getBroadcastActionForegroundLocation(Context context) {
        return getPackageName(context) + KLConstants.actionForeground;
    }

    static String getBroadcastActionKitLocate(Context context) {
        return getPackageName(context) + KLConstants.actionKitLocate;
    }

    static String getBroadcastActionPushReceived(Context context) {
        return getPackageName(context) + KLConstants.actionPushReceived;
    }

    /**
     * @return the permission a receiver of KitLocate's broadcasts needs, package + ".kitlocate.BROADCAST"
     */
    static String getBroadcastPermissions(Context context) {
        return getPackageName(context) + KLConstants.actionBroadcast;
    }

    static String getBroadcastExtraKitLocateMessageType() {
        return KLConstants.classStringMessageType;
    }

    static String getBroadcastExtraKitLocateMessageValue() {
        return KLConstants.classStringMessageValue;
    }

    static String getBroadcastExtraNameForArrayListGeofences() {
        return KLConstants.classArrayListGeofences;
    }

    static String getBroadcastExtraNameForLocationValue() {
        return KLConstants.classLocationValue;
    }

    // ---Broadcasts------------------------------------------------------------------------------

    /**
     * Sends a KitLocate broadcast to the app's receivers that hold KitLocate's broadcast
     * permission, and straight to the callback receiver class if one was given at init.
     */
    static void broadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent, getBroadcastPermissions(context));
        Class<?> callback = KLTimeUtils.getCallbackClass(context);
        if (callback != null && BroadcastReceiver.class.isAssignableFrom(callback)) {
            Intent direct = new Intent(intent);
            direct.setComponent(new ComponentName(context, callback));
            context.sendBroadcast(direct);
        }
    }

    static void sendGeofences(Context context, String action, ArrayList<KLGeofence> geofences) {
        Intent intent = new Intent(action);
        intent.putExtra(getBroadcastExtraNameForArrayListGeofences(), geofences);
        broadcast(context, intent);
    }

    static void sendLocation(Context context, String action, KLLocationValue location) {
        Intent intent = new Intent(action);
        intent.putExtra(getBroadcastExtraNameForLocationValue(), location);
        broadcast(context, intent);
    }

    /**
     * Tells the receivers an event (KLKitLocateReceiver's category and value extras).
     */
    static void sendReceiverEvent(Context context, KLConstants.ActionType type, String value) {
        Intent intent = new Intent(getBroadcastActionKitLocate(context));
        intent.putExtra(getBroadcastExtraKitLocateMessageType(), type.name());
        intent.putExtra(getBroadcastExtraKitLocateMessageValue(), value);
        broadcast(context, intent);
    }

    /**
     * A push from KitLocate's server is passed on as the push-received broadcast with its extras.
     */
    static void handlePushMessage(Context context, Bundle extras) {
        Intent intent = new Intent(getBroadcastActionPushReceived(context));
        if (extras != null) {
            intent.putExtras(extras);
        }
        new KLPreferences(context).logEvent(KLConstants.cbPushReceived, "", KLConstants.logSettings);
        broadcast(context, intent);
    }

    // ---Distances and speeds----------------------------------------------------------------------

    /**
     * Great-circle (haversine) distance in meters on a sphere of KLConstants.earthRadiusMeters.
     */
    static float calcDistanceBetweenInMeters(float latitude1, float longitude1, float latitude2, float longitude2) {
        double phi1 = Math.toRadians(latitude1);
        double phi2 = Math.toRadians(latitude2);
        double sinHalfPhi = Math.sin((phi2 - phi1) / 2);
        double sinHalfLambda = Math.sin(Math.toRadians(longitude2 - longitude1) / 2);
        double a = sinHalfPhi * sinHalfPhi + Math.cos(phi1) * Math.cos(phi2) * sinHalfLambda * sinHalfLambda;
        a = Math.min(1.0, Math.max(0.0, a));
        return (float) (KLConstants.earthRadiusMeters * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static float calcDistanceBetweenInMeters(KLGeofence first, KLGeofence second) {
        return calcDistanceBetweenInMeters(first.getLatitude(), first.getLongitude(), second.getLatitude(), second.getLongitude());
    }

    /**
     * With removeAccuracy, the location's (corrected) accuracy radius is taken off; never below 0.
     */
    static float calcDistanceBetweenInMeters(Context context, float latitude, float longitude, KLLocationValue location, boolean removeAccuracy) {
        float distance = calcDistanceBetweenInMeters(latitude, longitude, location.getLatitude(), location.getLongitude());
        if (removeAccuracy) {
            distance -= accuracyOf(context, location);
        }
        return Math.max(0F, distance);
    }

    static float calcDistanceBetweenInMeters(Context context, KLGeofence geofence, KLLocationValue location, boolean removeAccuracy) {
        return calcDistanceBetweenInMeters(context, geofence.getLatitude(), geofence.getLongitude(), location, removeAccuracy);
    }

    static float calcDistanceBetweenInMeters(Context context, KLLocationValue first, KLLocationValue second, boolean removeFirstAccuracy, boolean removeSecondAccuracy) {
        float distance = calcDistanceBetweenInMeters(context, first.getLatitude(), first.getLongitude(), second, removeSecondAccuracy);
        if (removeFirstAccuracy) {
            distance -= accuracyOf(context, first);
        }
        return Math.max(0F, distance);
    }

    /**
     * Meters per second needed to go from one fix to the other (fix times, else receive times).
     * Equal times give 0 for no distance and infinity otherwise.
     */
    static float calcSpeedInMetersPerSecondBetweenLocations(Context context, KLLocationValue first, KLLocationValue second, boolean decreaseFirstAccuracy, boolean decreaseSecondAccuracy) {
        float distance = calcDistanceBetweenInMeters(context, first, second, decreaseFirstAccuracy, decreaseSecondAccuracy);
        float seconds = Math.abs(fixTimeMillis(first) - fixTimeMillis(second)) / 1000F;
        if (seconds <= 0) {
            return distance == 0 ? 0F : Float.POSITIVE_INFINITY;
        }
        return distance / seconds;
    }

    /**
     * @return NaN and negative speeds as 0, infinite ones as Float.MAX_VALUE
     */
    static float normalizeSpeed(float speed) {
        if (Float.isNaN(speed) || speed < 0) {
            return 0F;
        }
        return Float.isInfinite(speed) ? Float.MAX_VALUE : speed;
    }

    /**
     * @return the distance between the two centers relative to the first's accuracy radius
     */
    static float calcLocationRatio(Context context, KLLocationValue first, KLLocationValue second) {
        float accuracy = accuracyOf(context, first);
        if (accuracy <= 0) {
            return Float.MAX_VALUE;
        }
        return calcDistanceBetweenInMeters(context, first, second, false, false) / accuracy;
    }

    private static float accuracyOf(Context context, KLLocationValue location) {
        if (!location.hasAccuracy()) {
            return 0F;
        }
        return Math.max(0F, location.getAccuracyInMeters(context, true));
    }

    private static long fixTimeMillis(KLLocationValue location) {
        Date fixTime = KLTimeUtils.parseDbTime(location.toContentValues(location.getId()).getAsString("f_txt_Time"));
        return fixTime != null ? fixTime.getTime() : location.getReceivedTimeInMilliseconds();
    }

    // ---Time----------------------------------------------------------------------------------------

    static long getCurrentTime() {
        return KLTimeUtils.currentTimeMillis();
    }

    /**
     * @return the time in KLConstants.dateFormatPattern, in the device's time zone
     */
    static String convertTimeToString(long timestamp) {
        return new SimpleDateFormat(KLConstants.dateFormatPattern, Locale.US).format(new Date(timestamp));
    }

    static String timeToHourString(long timestamp, boolean withMilliseconds) {
        return new SimpleDateFormat(withMilliseconds ? "HH:mm:ss.SSS" : "HH:mm:ss", Locale.US).format(new Date(timestamp));
    }

    /**
     * Compares the wall clock with the time since boot: a jump of more than
     * KLConstants.defaultTimeoutMillis since the last commit means the time was set.
     *
     * @param commit take the current clock as the new reference when it changed
     */
    static boolean checkTimeChange(Context context, boolean commit) {
        KLPreferences prefs = new KLPreferences(context);
        long offset = KLTimeUtils.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (!prefs.contains(KLPreferences.prefClockOffset)) {
            prefs.putLong(KLPreferences.prefClockOffset, offset);
            return false;
        }
        boolean changed = Math.abs(offset - prefs.getLong(KLPreferences.prefClockOffset)) > KLConstants.defaultTimeoutMillis;
        if (changed && commit) {
            prefs.putLong(KLPreferences.prefClockOffset, offset);
        }
        return changed;
    }

    // ---Logging---------------------------------------------------------------------------------------

    static void logError(Context context, String code, Throwable e) {
        synchronized (errorCodes) {
            if (!errorCodes.contains(code)) {
                errorCodes.add(code);
            }
        }
        Log.w(KLConstants.logTag, code, e);
    }

    static void logError(KLPreferences prefs, String code, Throwable e) {
        logError(prefs.context, code, e);
    }

    static void logMessage(Context context, String message) {
        Log.d(KLConstants.logTag, message);
    }

    /**
     * @return the codes of the errors logged since the process started, first occurrence first
     */
    static ArrayList<String> getAllKitLocateErrorCodes(Context context) {
        synchronized (errorCodes) {
            return new ArrayList<String>(errorCodes);
        }
    }

    // ---Services-------------------------------------------------------------------------------------

    static void initKitLocate(Context context, String packageName, String developerKey, boolean startServices) {
        KLTimeUtils.initialize(context, packageName, developerKey, startServices);
    }

    /**
     * Brings the location requests in line with what is registered and runs a location check.
     * Nothing runs while KitLocate is shut, or stopped in this process (unless forced).
     */
    static void scheduleServices(Context context, boolean now, boolean force, boolean fromAlarm, boolean reset) {
        KLPreferences prefs = new KLPreferences(context);
        if ((KLAppState.appStopped && !force) || !KLLocationService.isEnabledLocked(prefs, false)) {
            return;
        }
        LocationRequester.update(context);
        KLLocationService.runLocationCheck(context, 0, true, now, force, reset);
    }

    static void restartKitLocate(Context context, boolean force) {
        KLAppState.appStopped = false;
        scheduleServices(context, true, force, false, true);
    }

    static void forceDelayedCallOfKitLocateService(Context context, float seconds) {
        KLLocationService.runLocationCheck(context, (int) KLTimeUtils.secondsToMillis(seconds), true, true, true, false);
    }

    static boolean isLocationOverrideActive(KLPreferences prefs) {
        return KLTimeUtils.canApplyStubLocation(prefs);
    }

    /**
     * The device is plain: no wake lock is taken, the open tasks are counted.
     */
    static synchronized boolean startWakeLockTask(Context context) {
        wakeLockTasks++;
        return true;
    }

    /**
     * @return false if no task was open
     */
    static synchronized boolean stopWakeLockTask(Context context) {
        if (wakeLockTasks == 0) {
            return false;
        }
        wakeLockTasks--;
        return true;
    }

    /**
     * @return a handler of the main thread, where KitLocate's checks and timers run
     */
    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    // ---KitLocate's server------------------------------------------------------------------------------

    /**
     * Posts a request of the given type (a KLConstants tag) with its data to KitLocate's server at
     * the base URL of the app's string resource kitlocate_server.
     *
     * @return the rows of the answer's table, or null when the server fails or refuses
     */
    static ArrayList<ArrayList<String>> sendRequest(Context context, String type, String data) {
        try {
            String base = context.getString(context.getResources().getIdentifier("kitlocate_server", "string", context.getPackageName()));
            HttpURLConnection connection = (HttpURLConnection) new URL(base + KLConstants.kitLocatePrefix + KLConstants.serverWithVersionPath).openConnection();
            connection.setConnectTimeout((int) KLConstants.timeout30Seconds);
            connection.setReadTimeout((int) KLConstants.timeout30Seconds);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = KLConstants.typeKey + "=" + URLEncoder.encode(type, "UTF-8") + "&" + KLConstants.versionKey + "="
                    + KLConstants.KL_VERSION + "&" + KLConstants.dataKey + "=" + URLEncoder.encode(data, "UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            JSONObject answer = new JSONObject(in.hasNext() ? in.next() : "{}");
            in.close();
            if (!KLConstants.ackAck.equals(answer.optString(KLConstants.statusKey))) {
                return null;
            }
            JSONArray table = answer.getJSONArray(KLConstants.tableKey);
            ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
            for (int i = 0; i < table.length(); i++) {
                JSONArray fields = table.getJSONArray(i);
                ArrayList<String> row = new ArrayList<String>();
                for (int j = 0; j < fields.length(); j++) {
                    row.add(fields.getString(j));
                }
                rows.add(row);
            }
            return rows;
        } catch (Throwable e) {
            logError(context, "sendRequest", e);
            return null;
        }
    }

    /**
     * Asks KitLocate's server for the push of the entered geofences (by their server ids).
     *
     * @return its rows (index 2 the geofence's tag id, index 3 the message), or null for none
     */
    static ArrayList<ArrayList<String>> sendPushRequestAndGetResponse(Context context, ArrayList<?> geofences) {
        StringBuilder ids = new StringBuilder();
        for (Object geofence : geofences) {
            if (ids.length() > 0) {
                ids.append(KLConstants.listSeparatorComma);
            }
            ids.append(((KLGeofence) geofence).getIDServer());
        }
        ArrayList<ArrayList<String>> rows = sendRequest(context, KLConstants.pushRequestTag, ids.toString());
        return rows == null || rows.isEmpty() ? null : rows;
    }

    static ArrayList<ArrayList<String>> sendDebugRequestAndGetResponse(Context context, String[] params) {
        return null;
    }

    static ArrayList<ArrayList<String>> getPushRequestLastResponse(Context context) {
        return null;
    }

    /**
     * The stored events stay: the server would take them.
     */
    static void sendDataToServer(Context context) {
    }

    // ---Providers-------------------------------------------------------------------------------------

    static boolean isLocationGPSProviderEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.GPS_PROVIDER);
    }

    static boolean isLocationNetworkProviderEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.NETWORK_PROVIDER);
    }

    private static boolean isProviderEnabled(Context context, String provider) {
        try {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(provider);
        } catch (Throwable e) {
            return false;
        }
    }

    static boolean isWifiEnabled(Context context, boolean tetheringOrPortable, boolean writeStatistics) {
        try {
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    static boolean checkLocationProvidersEnabledAndAlertMessageIfNeeded(Activity activity, boolean goToBackIfNetworkIsntEnable, boolean isNeedSatellite) {
        return checkLocationProvidersEnabledAndAlertMessageIfNeeded(activity, goToBackIfNetworkIsntEnable, isNeedSatellite,
                KLConstants.prefNameKitLocate.getDefaultValue(), activity.getString(android.R.string.ok),
                activity.getString(android.R.string.cancel), KLConstants.messageNetworkDisabled,
                KLConstants.messageSatellitesDisabled, KLConstants.messageNetworkDisabled + "\n" + KLConstants.messageSatellitesDisabled) == 0;
    }

    /**
     * Shows a dialog leading to the location settings when a needed provider is off.
     *
     * @return 0 if all needed providers are on, else 1 for network off, 2 for satellites off, 3 for both
     */
    static int checkLocationProvidersEnabledAndAlertMessageIfNeeded(final Activity activity, final boolean goToBackIfNetworkIsntEnable, boolean isNeedSatellite,
            final String titleText, final String buttonEnableText, final String buttonRefuseText, String messageForNetworkText,
            String messageForSatelliteText, String messageForNetworkAndSatelliteText) {
        final boolean network = isLocationNetworkProviderEnabled(activity);
        boolean satellite = !isNeedSatellite || isLocationGPSProviderEnabled(activity);
        int result = (network ? 0 : KLConstants.resultOne) + (satellite ? 0 : KLConstants.resultTwo);
        if (result != 0) {
            final String message = network ? messageForSatelliteText : (satellite ? messageForNetworkText : messageForNetworkAndSatelliteText);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity)
                            .setTitle(titleText)
                            .setMessage(message)
                            .setPositiveButton(buttonEnableText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            })
                            .setNegativeButton(buttonRefuseText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (goToBackIfNetworkIsntEnable && !network) {
                                        activity.finish();
                                    }
                                }
                            })
                            .show();
                }
            });
        }
        return result;
    }

    // ---Notifications------------------------------------------------------------------------------------

    /**
     * Posts a local notification through NotificationManager (after delayMillis if positive).
     * Lighting the screen needs a wake lock, which the plain device does not take.
     *
     * @return true if the notification was posted or scheduled
     */
    static boolean sendLocalNotification(Context context, String tickerText, String contentTitle, String contentText, Intent contentIntent,
            int smallIconId, Bitmap largeIcon, boolean vibrate, boolean defaultSound, Uri customSound, final int notificationId,
            boolean openScreen, long openScreenMillis, long delayMillis, boolean monitorOpen, String subText) {
        try {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                    manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                            KLConstants.prefNameKitLocate.getDefaultValue(), NotificationManager.IMPORTANCE_DEFAULT));
                }
                builder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            builder.setSmallIcon(smallIconId != 0 ? smallIconId : context.getApplicationInfo().icon)
                    .setContentTitle(contentTitle != null ? contentTitle : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setContentText(contentText)
                    .setAutoCancel(true)
                    .setWhen(KLTimeUtils.currentTimeMillis());
            if (tickerText != null) builder.setTicker(tickerText);
            if (subText != null) builder.setSubText(subText);
            if (largeIcon != null) builder.setLargeIcon(largeIcon);
            int defaults = 0;
            if (vibrate) defaults |= Notification.DEFAULT_VIBRATE;
            if (customSound != null) builder.setSound(customSound);
            else if (defaultSound) defaults |= Notification.DEFAULT_SOUND;
            builder.setDefaults(defaults);
            if (contentIntent != null) {
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
                builder.setContentIntent(PendingIntent.getActivity(context, notificationId, contentIntent, flags));
            }
            final Notification notification = builder.build();
            if (delayMillis > 0) {
                mainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        manager.notify(notificationId, notification);
                    }
                }, delayMillis);
            } else {
                manager.notify(notificationId, notification);
            }
            return true;
        } catch (Throwable e) {
            logError(context, "sendLocalNotification", e);
            return false;
        }
    }

    /**
     * Shows the location indicator: the given notification, or one made of the indicator texts
     * and icon that KLLocation's setters keep.
     */
    static void showLocationNotification(Context context, KLLocalNotification notification) {
        if (notification == null) {
            KLPreferences prefs = new KLPreferences(context);
            int icon = 0;
            String iconName = prefs.getString(KLConstants.prefIndicatorIcon);
            if (iconName != null) {
                icon = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            }
            notification = new KLLocalNotification(context, prefs.getString(KLConstants.prefIndicatorSampleText), icon)
                    .setContentTitle(prefs.getString(KLConstants.prefIndicatorSampleTitle))
                    .setDefaultSound(false);
        }
        notification.send();
    }
}
