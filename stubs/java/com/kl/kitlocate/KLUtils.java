// Stand-in for KitLocate's KLUtils (the SDK's class is not in the first commit): the action and extra
// names KLKitLocateReceiver dispatches on (the same as KLCore's broadcast names), geofence date
// formats and local notifications.
package com.kl.kitlocate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Date;

/**
 * Helpers of KLGeofence, KLKitLocateReceiver and KLLocalNotification.
 */
class KLUtils {

    static String getPeriodicLocationAction(Context context) {
        return KLCore.getBroadcastActionPeriodicLocation(context);
    }

    static String getSingleLocationAction(Context context) {
        return KLCore.getBroadcastActionSingleLocation(context);
    }

    static String getForegroundLocationAction(Context context) {
        return KLCore.getBroadcastActionForegroundLocation(context);
    }

    static String getGeofenceInAction(Context context) {
        return KLCore.getBroadcastActionGeofenceIn(context);
    }

    static String getGeofenceOutAction(Context context) {
        return KLCore.getBroadcastActionGeofenceOut(context);
    }

    static String getGeofenceInArmAction(Context context) {
        return KLCore.getBroadcastActionGeofenceInArm(context);
    }

    static String getGeofenceOutArmAction(Context context) {
        return KLCore.getBroadcastActionGeofenceOutArm(context);
    }

    static String getReceiverEventAction(Context context) {
        return KLCore.getBroadcastActionKitLocate(context);
    }

    static String getLocationExtraKey() {
        return KLCore.getBroadcastExtraNameForLocationValue();
    }

    static String getGeofenceListExtraKey() {
        return KLCore.getBroadcastExtraNameForArrayListGeofences();
    }

    static String getActionCategoryExtraKey() {
        return KLCore.getBroadcastExtraKitLocateMessageType();
    }

    static String getValueExtraKey() {
        return KLCore.getBroadcastExtraKitLocateMessageValue();
    }

    /**
     * A geofence date as stored (the database time format, null for none).
     */
    static String formatDate(Date date) {
        return KLTimeUtils.formatDbTime(date);
    }

    static Date parseDate(String text) {
        return KLTimeUtils.parseDbTime(text);
    }

    static long nowMillis() {
        return KLTimeUtils.currentTimeMillis();
    }

    static long secondsToMillis(long seconds) {
        return seconds * 1000L;
    }

    static void logError(Context context, String code, Throwable e) {
        KLCore.logError(context, code, e);
    }

    static boolean sendNotification(Context context, String tickerText, String contentTitle, String contentText, Intent contentIntent,
            int smallIconId, Bitmap largeIcon, boolean vibrate, boolean defaultSound, Uri sound, int notificationId,
            boolean lightScreen, long lightScreenMillis, long delayMillis, boolean monitorOpen, String subText) {
        return KLCore.sendLocalNotification(context, tickerText, contentTitle, contentText, contentIntent, smallIconId, largeIcon,
                vibrate, defaultSound, sound, notificationId, lightScreen, lightScreenMillis, delayMillis, monitorOpen, subText);
    }
}
