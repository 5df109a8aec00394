// Stand-in for KitLocate's KLTimeUtils (the SDK's class is not in the first commit): time conversions
// and the server and database date formats, KitLocate's start, user ids, connectivity checks and a
// few service helpers. KitLocate's server answers none of these; the device's sensors and wake locks do
// nothing.
package com.kl.kitlocate;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers and KitLocate's start and stop.
 */
class KLTimeUtils {

    /** Server dates: ISO 8601 in UTC with milliseconds, so parse(format(d)) gives d back. */
    static final String SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /** Database dates: UTC with milliseconds, so parse(format(d)) gives d back. */
    static final String DB_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    // ---Time-----------------------------------------------------------------------------------

    static long currentTime() {
        return System.currentTimeMillis();
    }

    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * @return the wall-clock time in milliseconds that time stamps are measured against
     */
    static long referenceTime() {
        return System.currentTimeMillis();
    }

    static long secondsToMillis(float seconds) {
        return Math.round(seconds * 1000.0);
    }

    static float millisToSeconds(long millis) {
        return millis / 1000F;
    }

    static long toSeconds(long millis) {
        return millis / 1000L;
    }

    static float toSecondsFloat(long millis) {
        return millis / 1000F;
    }

    static float toKilometersPerHour(float metersPerSecond) {
        return metersPerSecond * 3.6F;
    }

    static String formatServerTime(Date date) {
        return format(SERVER_TIME_FORMAT, date);
    }

    static Date parseServerTime(String text) {
        return parse(SERVER_TIME_FORMAT, text);
    }

    /**
     * @return the date as the server takes it (a server time string)
     */
    static String toServerTime(Date date) {
        return formatServerTime(date);
    }

    static String formatDbTime(Date date) {
        return format(DB_TIME_FORMAT, date);
    }

    static Date parseDbTime(String text) {
        return parse(DB_TIME_FORMAT, text);
    }

    private static String format(String pattern, Date date) {
        if (date == null) {
            return null;
        }
        return utcFormat(pattern).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            return utcFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static float distanceBetween(Context context, KLLocationValue first, KLLocationValue second, boolean removeFirstAccuracy, boolean removeSecondAccuracy) {
        return KLCore.calcDistanceBetweenInMeters(context, first, second, removeFirstAccuracy, removeSecondAccuracy);
    }

    // ---Logging--------------------------------------------------------------------------------

    static void logError(Context context, String code, Throwable e) {
        KLCore.logError(context, code, e);
    }

    static void logError(KLPreferences prefs, String code, Throwable e) {
        KLCore.logError(prefs, code, e);
    }

    static void logException(Context context, String code, Throwable e) {
        KLCore.logError(context, code, e);
    }

    static void reportException(Context context, String code, Throwable e) {
        KLCore.logError(context, code, e);
    }

    static void logMessage(Context context, String message) {
        KLCore.logMessage(context, message);
    }

    // ---Start and stop-------------------------------------------------------------------------

    /**
     * Starts KitLocate for the app: keeps the developer key, takes the settings' defaults (the
     * server that would send others answers nothing), tells the callback receiver the result and
     * starts the location services if asked. A missing developer key fails the start.
     */
    static void initialize(Context context, String packageName, String developerKey, boolean startServices) {
        KLPreferences prefs = new KLPreferences(context);
        if (developerKey == null || developerKey.trim().length() == 0) {
            prefs.logEvent(KLConstants.errApiKeyInvalid, "", KLConstants.settingBooleanTrue6004);
            KLCore.sendReceiverEvent(context, KLConstants.ActionType.FAILED,
                    String.valueOf(KLConstants.ResultCode.FAIL_NO_DEVELOPER_KEY.getCode()));
            return;
        }
        if (packageName != null && !packageName.equals(context.getPackageName())) {
            KLCore.logMessage(context, KLConstants.messagePackageName + packageName + KLConstants.messageNotMatch + context.getPackageName());
        }
        prefs.putString(KLConstants.prefNullString, developerKey);
        prefs.putBoolean(KLPreferences.prefSettingsLoaded, true);
        prefs.putBoolean(KLPreferences.prefKitLocateEnabled, true);
        KLAppState.appStopped = false;
        prefs.logEvent(KLConstants.funInit, KLConstants.KL_VERSION, KLConstants.logSettings);
        KLConstants.ResultCode result = KLConstants.prefKitLocateUserId.getDefaultValue().equals(getUserId(prefs))
                ? KLConstants.ResultCode.SUCCESS_SERVER_NOT_RESPONDING_USER_NOT_EXISTS
                : KLConstants.ResultCode.SUCCESS_SERVER_NOT_RESPONDING_USER_EXISTS;
        KLCore.sendReceiverEvent(context, KLConstants.ActionType.SUCCESS, String.valueOf(result.getCode()));
        if (startServices) {
            KLCore.scheduleServices(context, true, false, false, true);
        }
    }

    /**
     * Stops KitLocate: location requests end and no service runs until it is started again. Stored
     * geofences and settings stay.
     */
    static void shutKitLocate(Context context, boolean silent) {
        KLPreferences prefs = new KLPreferences(context);
        prefs.putBoolean(KLPreferences.prefKitLocateEnabled, false);
        KLAppState.appStopped = true;
        KLSingleLocation.getInstance().stop(context);
        KLForegroundOnGoingLocation.getInstance().stop(context);
        LocationRequester.update(context);
        if (!silent) {
            prefs.logEvent(KLConstants.funShut, "1", KLConstants.logSettings);
        }
    }

    /**
     * Keeps the class whose receiver gets KitLocate's callbacks; null removes it.
     */
    static void setCallbackClass(Context context, Class<?> callbackClass) {
        KLPreferences prefs = new KLPreferences(context);
        if (callbackClass == null) {
            prefs.remove(KLPreferences.prefCallbackClass);
        } else {
            prefs.putString(KLPreferences.prefCallbackClass, callbackClass.getName());
        }
    }

    static Class<?> getCallbackClass(Context context) {
        String name = new KLPreferences(context).getString(KLPreferences.prefCallbackClass);
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, false, context.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Keeps the app's own id of its user (empty for none).
     */
    static void setUniqueUserID(Context context, String id, boolean silent) {
        KLPreferences prefs = new KLPreferences(context);
        String newId = id == null ? KLConstants.prefUniqueUserId.getDefaultValue() : id;
        if (!newId.equals(prefs.getString(KLConstants.prefUniqueUserId))) {
            prefs.putString(KLConstants.prefUniqueUserId, newId);
            if (!silent) {
                prefs.logEvent(KLConstants.cbUserChange, newId, KLConstants.logSettings);
            }
        }
    }

    /**
     * @return the id KitLocate's server gave this user (empty until it answers)
     */
    static String getUserId(KLPreferences prefs) {
        return prefs.getString(KLConstants.prefKitLocateUserId);
    }

    /**
     * @return the id KitLocate's server gave this user, or null if it has given none
     */
    static String getUniqueKitLocateID(Context context) {
        String id = getUserId(new KLPreferences(context));
        return (id == null || id.equals(KLConstants.prefKitLocateUserId.getDefaultValue())) ? null : id;
    }

    /**
     * Keeps the sender id; the registration itself goes to Google's push service, which is plain.
     */
    static void registerForRemotePush(Context context, String googleSenderID) {
        new KLPreferences(context).putString(KLPreferences.prefPushSenderId, googleSenderID);
    }

    /**
     * @return true once KitLocate was started (the settings in effect are then known)
     */
    static boolean wereSettingsLoaded(KLPreferences prefs) {
        return prefs.getBoolean(KLPreferences.prefSettingsLoaded);
    }

    // ---Location--------------------------------------------------------------------------------

    static boolean isLocationEnabled(KLPreferences prefs) {
        return KLLocationService.isEnabledLocked(prefs, false) && isProviderEnabled(prefs.context, prefs, false);
    }

    /**
     * @return true if the network or the GPS location provider is on
     */
    static boolean isProviderEnabled(Context context, KLPreferences prefs, boolean gpsOnly) {
        return KLCore.isLocationGPSProviderEnabled(context) || (!gpsOnly && KLCore.isLocationNetworkProviderEnabled(context));
    }

    static boolean isRetryAllowed(KLPreferences prefs) {
        return KLLocationService.isEnabledLocked(prefs, false);
    }

    static long computeDefaultTimeout(KLPreferences prefs) {
        return prefs.getLong(KLConstants.prefLongDefaultPeriod);
    }

    /**
     * A stub location applies while it is set and the setting allows it.
     */
    static boolean canApplyStubLocation(KLPreferences prefs) {
        return prefs.getBoolean(KLConstants.prefStubLocationActive) && prefs.getSettingBoolean(KLConstants.settingStubLocationAllowed);
    }

    /**
     * Drops the stub and the last stored locations, and with reschedule asks for a new one.
     */
    static void refreshLocation(KLPreferences prefs, boolean reschedule) {
        try {
            LocationSync.lock.acquire();
        } catch (InterruptedException ignored) {
        }
        try {
            prefs.clearLocation(KLPreferences.SLOT_STUB);
            prefs.clearLastLocation();
        } finally {
            LocationSync.lock.release();
        }
        if (reschedule) {
            KLCore.scheduleServices(prefs.context, true, false, false, true);
        }
    }

    static void startLocationRequest(Context context, String baseUrl) {
        LocationRequester.update(context);
        KLLocationService.runLocationCheck(context, 0, true, false, false, false);
    }

    static boolean isInternetConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }

    static boolean isWifiConnected(Context context, boolean tetheringOrPortable, boolean writeStatistics) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return false;
        }
    }

    // ---Services---------------------------------------------------------------------------------

    /**
     * @return true if the service is declared in the app's manifest and its switch is on
     */
    static boolean isServiceEnabled(Context context, Class<?> serviceClass, SettingKey.Entry<KLConstants.TriState> switchEntry, String permissionTag) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClass), 0);
        } catch (PackageManager.NameNotFoundException e) {
            KLCore.logMessage(context, permissionTag + " " + serviceClass.getName());
            return false;
        } catch (Throwable e) {
            return false;
        }
        return new KLPreferences(context).getTriState(switchEntry).getValue();
    }

    /** The device is plain: there is no wake state to clear. */
    static void clearWakeState(KLAccelerometerService service) {
    }

    /** The device is plain: the sensor's power mode is not changed. */
    static void setSensorPowerMode(KLAccelerometerService service, boolean lowPower) {
    }

    static DelayedTaskScheduler scheduleTimer(KLAccelerometerService service, KLPreferences prefs, DelayedTaskScheduler current, String name, boolean wakeLock) {
        return current != null ? current : new DelayedTaskScheduler(service, name, wakeLock, null);
    }

    /**
     * Hands the places to the callback: its method named as prefGotPlacesHistory's default, taking
     * (Context, KLPlacesHistory), is called; a Class stands for a new instance of it (or its static
     * method).
     */
    static void notifyPlacesReceived(Context context, Object callback, KLPlacesHistory places) {
        if (callback == null) {
            return;
        }
        try {
            Class<?> type = callback instanceof Class ? (Class<?>) callback : callback.getClass();
            for (Method method : type.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals(KLConstants.prefGotPlacesHistory.getDefaultValue()) && params.length == 2
                        && params[0].isAssignableFrom(Context.class) && params[1].isAssignableFrom(KLPlacesHistory.class)) {
                    Object target = Modifier.isStatic(method.getModifiers()) ? null
                            : (callback instanceof Class ? type.newInstance() : callback);
                    method.invoke(target, context, places);
                    return;
                }
            }
        } catch (Throwable e) {
            KLCore.logError(context, "notifyPlacesReceived", e);
        }
    }
}
