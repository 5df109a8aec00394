package com.kl.kitlocate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A location sample that is saved to the database and sent to the server as JSON. The value -6488
 * marks a field as unset, and the checks below compare against it.
 */
public class KLLocationValue implements Serializable {

    private final static long serialVersionUID = 2269365593496717287L;

    KLLocationValue() {
        resetFields();
    }

    KLLocationValue(Cursor cLocationValue) throws IllegalArgumentException {
        resetFields();
        setWithCursor(cLocationValue);
    }

    KLLocationValue(Context context, Location lRefreshedLocation) {
        resetFields();
        setFromLocation(lRefreshedLocation, context);
    }

    public KLLocationValue(Context context) {
        resetFields();
        getLatestLocation(context, false);
    }

    public KLLocationValue(Context context, boolean bAcceptLastLocation) {
        resetFields();
        getLatestLocation(context, bAcceptLastLocation);
    }

    private float latitude;

    private float longitude;

    private float accuracy;

    private Date locationTime;

    private Date receiveTime;

    private String provider;

    private float speed;

    private boolean internet;

    private boolean wifi;

    private long rowId;

    /**
     * Puts every field back to unset. receiveTime is set to now rather than to the marker, so a
     * reset object still counts as non-empty and stays unexpired for 60 seconds. A null
     * locationTime makes isLocationFound false.
     */
    private void resetFields() {
        rowId = -1;
        locationTime = null;
        latitude = -6488;
        longitude = -6488;
        receiveTime = new Date();
        accuracy = -6488;
        provider = "null";
        speed = -6488;
        internet = false;
        wifi = false;
    }

    /**
     * Only position, accuracy and receive time are sent. "Time" is the receive time, not the fix
     * time. Provider, speed and the connectivity flags stay local.
     */
    JSONObject toJson() throws JSONException {
        JSONObject ret = new JSONObject();

        ret.put("Latitude", latitude);
        ret.put("Longitude", longitude);

        ret.put("Accuracy", accuracy);
        ret.put("Time", KLTimeUtils.formatServerTime(receiveTime));
        return ret;
    }

    /**
     * Latitude and longitude are narrowed from double to float, which keeps about seven
     * significant digits. The receive time is the moment of copying, not the fix time.
     */
    private void setFromLocation(Location lRefreshedLocation, Context context) {
        setLocationTime(new Date(lRefreshedLocation.getTime()));
        setReceiveTime(new Date());
        setLatitude((float) lRefreshedLocation.getLatitude());
        setLongitude((float) lRefreshedLocation.getLongitude());
        setAccuracy(lRefreshedLocation.getAccuracy());
        setProvider(lRefreshedLocation.getProvider());
        setSpeed(lRefreshedLocation.getSpeed());
        setInternet(KLTimeUtils.isInternetConnected(context));
        setWifi(KLTimeUtils.isWifiConnected(context, true, false));
    }

    /**
     * Loads the latest stored location into this object while holding KLLocks.semaphore. Without
     * bAcceptLastLocation, a value received more than 60 seconds ago is reset. With it, an object
     * that has no fix falls back to h.loadLocation(3001, this).
     */
    public void getLatestLocation(Context context, boolean bAcceptLastLocation) {
        KLPreferences h = new KLPreferences(context);
        try {
            KLLocks.semaphore.acquire();
        } catch (InterruptedException e) {
            KLTimeUtils.logError(h, "198", e);
            return;
        }

        try {
            h.loadLatestLocation(this);

            // When this preference is on, a newer stored update time replaces the receive time,
            // which pushes expiry back.
            if (h.getBoolean(KLConstants.prefAccelerometerAcquired)) {
                long lLastUpdateTime = h.getLong(KLConstants.prefLongZeroF);
                if (lLastUpdateTime > getReceivedTimeInMilliseconds()) {
                    // update only if the stored time is more recent
                    setReceiveTime(new Date(lLastUpdateTime));
                }
            }
            if (!bAcceptLastLocation) {
                if (isExpired()) {
                    resetFields();
                }
            } else {
                if (!isLocationFound()) {
                    h.loadLocation(3001, this);
                }
            }
        } catch (Throwable e) {
            // On any failure the object is reset rather than left half-loaded.
            KLTimeUtils.logError(h, "199", e);
            resetFields();
        }

        // Reached on every path that took the permit, because Throwable is caught above.
        KLLocks.semaphore.release();
    }

    /**
     * A null cursor leaves all fields untouched. A missing column throws IllegalArgumentException,
     * and fields read before it keep their new values.
     */
    public void setWithCursor(Cursor cLocationValue) throws IllegalArgumentException {
        if (cLocationValue != null) {
            rowId = cLocationValue.getLong(cLocationValue.getColumnIndexOrThrow("_id"));
            locationTime = KLTimeUtils.parseDbTime(cLocationValue.getString(cLocationValue.getColumnIndexOrThrow("f_txt_Time")));
            receiveTime = KLTimeUtils.parseDbTime(cLocationValue.getString(cLocationValue.getColumnIndexOrThrow("f_txt_ReceiveTime")));
            // Booleans are stored as integers; any nonzero value reads as true.
            internet = cLocationValue.getInt(cLocationValue.getColumnIndexOrThrow("f_int_Internet")) != 0;
            wifi = cLocationValue.getInt(cLocationValue.getColumnIndexOrThrow("f_int_Wifi")) != 0;
            latitude = cLocationValue.getFloat(cLocationValue.getColumnIndexOrThrow("f_flt_Latitude"));
            longitude = cLocationValue.getFloat(cLocationValue.getColumnIndexOrThrow("f_flt_Longitude"));
            accuracy = cLocationValue.getFloat(cLocationValue.getColumnIndexOrThrow("f_flt_Accuracy"));
            speed = cLocationValue.getFloat(cLocationValue.getColumnIndexOrThrow("f_flt_Speed"));
            provider = cLocationValue.getString(cLocationValue.getColumnIndexOrThrow("f_txt_Provider"));
        }
    }

    /**
     * Column names must match setWithCursor for a round trip. The "_id" written comes from lId,
     * not from rowId.
     */
    ContentValues toContentValues(long lId) {
        ContentValues values = new ContentValues();
        values.put("_id", lId);
        values.put("f_txt_Time", KLTimeUtils.formatDbTime(locationTime));
        values.put("f_txt_ReceiveTime", KLTimeUtils.formatDbTime(receiveTime));
        values.put("f_int_Internet", internet);
        values.put("f_int_Wifi", wifi);
        values.put("f_flt_Latitude", latitude);
        values.put("f_flt_Longitude", longitude);
        values.put("f_flt_Accuracy", accuracy);
        values.put("f_flt_Speed", speed);
        values.put("f_txt_Provider", provider);
        return values;
    }

    protected boolean shouldRefresh(Context cContext) {
        return shouldRefresh(new KLPreferences(cContext));
    }

    /**
     * Stores this value under the semaphore if it has a receive time. Returns false if the store
     * returns -1 or the value is older than 60 seconds, or when interrupted while waiting.
     */
    protected boolean shouldRefresh(KLPreferences h) {
        boolean bOldLocationIsValid = true;
        try {
            KLLocks.semaphore.acquire();
        } catch (InterruptedException e) {
            KLTimeUtils.logError(h, "200", e);
            return false;
        }
        if (isNotEmpty()) {
            if (h.storeLocation(this) == -1) {
                bOldLocationIsValid = false;
            }
        }
        KLLocks.semaphore.release();
        if (!isExpired()) {
            // location is not expired
            return bOldLocationIsValid;
        }
        return false;
    }

    long getId() {
        return rowId;
    }

    void setId(long rowId) {
        this.rowId = rowId;
    }

    /**
     * Example: received 60001 ms ago means expired. A receive time in the future also counts as
     * expired, because the age is then Long.MAX_VALUE.
     */
    boolean isExpired() {
        return (getLocationAgeInMilliseconds() > 60000);
    }

    /**
     * Measured from the receive time, not the fix time. A negative age returns Long.MAX_VALUE. A
     * null receive time gives now + 6488 ms, which is far past expiry.
     */
    public long getLocationAgeInMilliseconds() {
        long ret = KLTimeUtils.currentTimeMillis() - getReceivedTimeInMilliseconds();
        if (ret < 0) {
            return Long.MAX_VALUE;
        }
        return ret;
    }

    public float getLocationAgeInSeconds() {
        return KLTimeUtils.toSecondsFloat(getLocationAgeInMilliseconds());
    }

    @Override
    public String toString() {
        String s = "";
        if (!isNotEmpty()) {
            s += "(";
            s += "KLLocationValue ";
            s += "empty";
            s += ")";
        } else {
            if (!isLocationFound()) {
                s += "(";
                s += "KLLocationValue ";
                s += "No Location found ";
                s += " Received= " + receiveTime;
                s += ")";
            } else {
                s += "(";
                s += "KLLocationValue ";
                s += "Provider=" + provider;
                s += " Time=" + locationTime;
                s += " Received= " + receiveTime;
                s += " Latitude=" + latitude;
                s += " Longitude=" + longitude;
                s += " Accuracy=" + accuracy;
                s += " Speed=" + speed;
                s += " Internet=" + internet;
                s += ")";
            }
        }

        return s;
    }

    /**
     * A network fix counts as Wi-Fi when Wi-Fi is connected and accuracy is at most 200 m. Any
     * other non-GPS provider also needs accuracy of at least 20 m, and GPS never counts. Example:
     * network with accuracy 15 gives true; another provider with accuracy 15 gives false.
     */
    public boolean isWifiProvider() {
        if (isLocationFound()) {
            if (getProvider().equalsIgnoreCase(LocationManager.NETWORK_PROVIDER)) {
                if (isWifi() && getAccuracy() <= 200) {
                    return true;
                }
            } else {
                if (!getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {

                    if (isWifi() && getAccuracy() <= 200 && getAccuracy() >= 20) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A GPS fix always counts. Any provider other than network counts at 20 m or better. At
     * exactly 20 m with Wi-Fi on, a non-network, non-GPS fix passes both this check and
     * isWifiProvider.
     */
    public boolean isGPSProvider() {
        if (isLocationFound()) {
            if (getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER) ||
                    (!getProvider().equalsIgnoreCase(LocationManager.NETWORK_PROVIDER) && getAccuracy() <= 20)) {
                return true;
            }
        }

        return false;
    }

    public boolean isNotEmpty() {
        // Only a receive time of null, or one exactly -6488 ms from the epoch, reads as empty.
        return (getReceivedTimeInMilliseconds() != -6488);
    }

    public boolean isLocationFound() {
        // False when locationTime is null, which is the state after resetFields.
        return (getLocationTimeInMilliseconds() != -6488);
    }

    public boolean hasAccuracy() {
        return (getAccuracy() != -6488);
    }

    private long getLocationTimeInMilliseconds() {
        return (locationTime != null) ? locationTime.getTime() : -6488;
    }

    void setLocationTime(Date locationTime) {
        this.locationTime = locationTime;
    }

    void setLocationDate(Date date) {
        setLocationTime(date);
    }

    public long getReceivedTimeInMilliseconds() {
        return (receiveTime != null) ? receiveTime.getTime() : -6488;
    }

    public Date getReceivedTime() {
        return receiveTime;
    }

    public long getReceivedTimeInSeconds() {
        long receivedTimeInMilliseconds = getReceivedTimeInMilliseconds();
        // The marker is passed through unconverted so callers can still detect it.
        return (receivedTimeInMilliseconds != -6488) ? KLTimeUtils.toSeconds(receivedTimeInMilliseconds) : receivedTimeInMilliseconds;
    }

    void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    void setReceivedDate(Date date) {
        setReceiveTime(date);
    }

    public float getLatitude() {
        return latitude;
    }

    void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    private float getAccuracy() {
        return accuracy;
    }

    /**
     * When aCorrected is set, a positive accuracy is scaled by the settings factor for the first
     * threshold it falls under. The factor stays 1.0 if no threshold matches, and a threshold of
     * -1 skips the later tiers. Zero, the marker, or an uncorrected call returns the raw value.
     * Example: accuracy 25 against a threshold of 30 gives 25 × settingFloatOne1024.
     */
    public float getAccuracyInMeters(Context context, boolean aCorrected) {
        float acc = accuracy;
        if (acc > 0 && aCorrected) {
            float accFactor = 1.0f;
            KLPreferences h = new KLPreferences(context);
            float l = h.getFloat(KLConstants.settingFloat30b);
            if (acc <= l) {
                accFactor = h.getFloat(KLConstants.settingFloatOne1024);
            } else {
                if (l != -1) {
                    l = h.getFloat(KLConstants.settingFloat300);
                    if (acc <= l) {
                        accFactor = h.getFloat(KLConstants.settingFloatOne1025);
                    } else {
                        if (l != -1) {
                            l = h.getFloat(KLConstants.settingFloat1000);
                            if (acc <= l) {
                                accFactor = h.getFloat(KLConstants.settingFloatOne1026);
                            }
                        }
                    }
                }

            }
            acc = accFactor * acc;
        }
        return acc;
    }

    void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getLongitude() {
        return longitude;
    }

    void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getProvider() {
        return provider;
    }

    void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isInternet() {
        return internet;
    }

    void setInternet(boolean internet) {
        this.internet = internet;
    }

    public float getSpeedInMetersPerSecond() {
        return speed;
    }

    public float getSpeedInKilometerPerHour() {
        // Zero speed also returns the marker, so standing still reads the same as unknown speed.
        if (getSpeedInMetersPerSecond() > 0) {
            return KLTimeUtils.toKilometersPerHour(getSpeedInMetersPerSecond());
        } else {
            return -6488;
        }
    }

    void setSpeed(float speed) {
        this.speed = speed;
    }

    void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isWifi() {
        return wifi;
    }

    /**
     * Needs fixes on both sides and exactly equal accuracy. Then either identical coordinates or a
     * distanceBetween result under 3 m is enough. Times are not compared.
     */
    public boolean isSameLocationAs(Context context, KLLocationValue lvLocation) {
        return isLocationFound() && lvLocation.isLocationFound() && (lvLocation.getAccuracy() == getAccuracy()) &&
                ((lvLocation.getLatitude() == getLatitude() && lvLocation.getLongitude() == getLongitude())
                        || KLTimeUtils.distanceBetween(context, lvLocation, this, false, false) < 3f);
    }

    /**
     * Stricter than isSameLocationAs: it also requires equal fix times and allows no distance
     * tolerance. Receive times are ignored.
     */
    public boolean isEqual(KLLocationValue lvLocation) {
        return getLocationTimeInMilliseconds() == lvLocation.getLocationTimeInMilliseconds()
                && isLocationFound()
                && lvLocation.isLocationFound()
                && (lvLocation.getAccuracy() == getAccuracy())
                && (lvLocation.getLatitude() == getLatitude()) && (lvLocation.getLongitude() == getLongitude())
                ;
    }

}
