// Stand-in for KitLocate's KLPreferences (the SDK's class is not in the first commit): typed values
// kept in one SharedPreferences file under their Setting/Entry ids, and geofences, locations and
// events kept in a SQLite database through what KLGeofence and KLLocationValue offer (ContentValues
// out, Cursor in).
package com.kl.kitlocate;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * KitLocate's storage. Entries are stored under "p" + id and settings under "s" + id of the
 * preferences file "kitlocate"; a value never written reads as its default.
 */
class KLPreferences {

    static final String PREFS_NAME = "kitlocate";
    static final String DB_NAME = "kitlocate.db";

    // Entries of this stand-in's own state (ids from 300 on, above those of KLConstants).
    static final SettingKey.Entry<Boolean> prefKitLocateEnabled = new SettingKey.Entry<Boolean>(300, false, true);
    static final SettingKey.Entry<Boolean> prefSettingsLoaded = new SettingKey.Entry<Boolean>(301, false, true);
    static final SettingKey.Entry<String> prefCallbackClass = new SettingKey.Entry<String>(302, null, true);
    static final SettingKey.Entry<Boolean> prefGeofencingRegistered = new SettingKey.Entry<Boolean>(303, false, true);
    static final SettingKey.Entry<Boolean> prefPeriodicRegistered = new SettingKey.Entry<Boolean>(304, false, true);
    static final SettingKey.Entry<Boolean> prefDrivingRegistered = new SettingKey.Entry<Boolean>(305, false, true);
    static final SettingKey.Entry<String> prefPushSenderId = new SettingKey.Entry<String>(306, null, true);
    static final SettingKey.Entry<Long> prefClockOffset = new SettingKey.Entry<Long>(307, 0L);
    static final SettingKey.Entry<Long> prefLastDate = new SettingKey.Entry<Long>(308, 0L);
    static final SettingKey.Entry<Long> prefStopDate = new SettingKey.Entry<Long>(309, 0L);
    static final SettingKey.Entry<Long> prefSessionStart = new SettingKey.Entry<Long>(310, 0L);
    static final SettingKey.Entry<Long> prefLastPeriodicTime = new SettingKey.Entry<Long>(311, 0L);

    // Location slots (row ids of the locations table).
    static final long SLOT_LATEST = 3000L;
    static final long SLOT_LAST = 3001L;
    static final long SLOT_PERIODIC = 3002L;
    static final long SLOT_STUB = 3009L;

    static final String TABLE_GEOFENCES = "geofences";
    static final String TABLE_LOCATIONS = "locations";
    static final String TABLE_EVENTS = "events";

    final Context context;
    private final SharedPreferences prefs;

    KLPreferences(Context context) {
        this.context = context;
        Context app = context.getApplicationContext();
        this.prefs = (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---Entries-------------------------------------------------------------------------------

    String getString(SettingKey.Entry<String> entry) {
        return prefs.getString(entry.getKey(), entry.getDefaultValue());
    }

    void putString(SettingKey.Entry<String> entry, String value) {
        prefs.edit().putString(entry.getKey(), value).apply();
    }

    boolean getBoolean(SettingKey.Entry<Boolean> entry) {
        return prefs.getBoolean(entry.getKey(), entry.getDefaultValue());
    }

    boolean getFlag(SettingKey.Entry<Boolean> entry) {
        return getBoolean(entry);
    }

    void putBoolean(SettingKey.Entry<Boolean> entry, boolean value) {
        prefs.edit().putBoolean(entry.getKey(), value).apply();
    }

    void setBoolean(SettingKey.Entry<Boolean> entry, boolean value) {
        putBoolean(entry, value);
    }

    long getLong(SettingKey.Entry<Long> entry) {
        return prefs.getLong(entry.getKey(), entry.getDefaultValue());
    }

    void putLong(SettingKey.Entry<Long> entry, long value) {
        prefs.edit().putLong(entry.getKey(), value).apply();
    }

    float getFloat(SettingKey.Entry<Float> entry) {
        return prefs.getFloat(entry.getKey(), entry.getDefaultValue());
    }

    void putFloat(SettingKey.Entry<Float> entry, float value) {
        prefs.edit().putFloat(entry.getKey(), value).apply();
    }

    int getInt(SettingKey.Entry<Integer> entry) {
        return prefs.getInt(entry.getKey(), entry.getDefaultValue());
    }

    void putInt(SettingKey.Entry<Integer> entry, int value) {
        prefs.edit().putInt(entry.getKey(), value).apply();
    }

    /**
     * A tri-state is stored as its code; an unknown code reads as the entry's default.
     */
    KLConstants.TriState getTriState(SettingKey.Entry<KLConstants.TriState> entry) {
        if (!prefs.contains(entry.getKey())) {
            return entry.getDefaultValue();
        }
        return KLConstants.TriState.fromCode(prefs.getInt(entry.getKey(), -1), entry.getDefaultValue());
    }

    void putTriState(SettingKey.Entry<KLConstants.TriState> entry, KLConstants.TriState value) {
        prefs.edit().putInt(entry.getKey(), value.getCode()).apply();
    }

    boolean contains(KLPrefKey key) {
        return prefs.contains(key.getKey());
    }

    void remove(KLPrefKey key) {
        prefs.edit().remove(key.getKey()).apply();
    }

    // ---Settings------------------------------------------------------------------------------

    boolean getBoolean(Setting<Boolean> setting) {
        return prefs.getBoolean(setting.getKey(), setting.getDefaultValue());
    }

    boolean getSettingBoolean(Setting<Boolean> setting) {
        return getBoolean(setting);
    }

    boolean isEnabled(Setting<Boolean> setting) {
        return getBoolean(setting);
    }

    int getInt(Setting<Integer> setting) {
        return prefs.getInt(setting.getKey(), setting.getDefaultValue());
    }

    long getLong(Setting<Long> setting) {
        return prefs.getLong(setting.getKey(), setting.getDefaultValue());
    }

    float getFloat(Setting<Float> setting) {
        return prefs.getFloat(setting.getKey(), setting.getDefaultValue());
    }

    float getSettingFloat(Setting<Float> setting) {
        return getFloat(setting);
    }

    String getSettingString(Setting<String> setting) {
        return prefs.getString(setting.getKey(), setting.getDefaultValue());
    }

    /**
     * Features are configured by KitLocate's server, which answers nothing here: none is set.
     */
    ConnectivityChecker getFeature(ConnectivityChecker.Feature feature) {
        return null;
    }

    // ---Dates and wake locks------------------------------------------------------------------

    void setLastDate(Date date) {
        putLong(prefLastDate, date.getTime());
    }

    void putDate(Date date) {
        putLong(prefStopDate, date.getTime());
    }

    /**
     * The device is plain: no wake lock is taken, the request is only written to the event log.
     */
    void acquireWakeLock(String tag, String owner, long timeoutMillis) {
        writeEvent(tag, owner + KLConstants.listSeparatorComma + timeoutMillis, KLConstants.settingBooleanFalse6913);
    }

    // ---Events---------------------------------------------------------------------------------

    /**
     * Stores an event when its log setting is on. The events wait for KitLocate's server.
     */
    void logEvent(String type, String content, Setting<Boolean> logSetting) {
        if (logSetting == null || isEnabled(logSetting)) {
            insertEvent(type, content);
        }
    }

    void logEvent(String type, String[] contents, Setting<Boolean> logSetting) {
        logEvent(type, join(contents), logSetting);
    }

    void writeEvent(String type, String content, Setting<Boolean> logSetting) {
        logEvent(type, content, logSetting);
    }

    void putValue(String type, String content, Setting<Boolean> logSetting) {
        logEvent(type, content, logSetting);
    }

    void saveUserEvent(String name, String value, boolean forceSend) {
        insertEvent(name, value);
    }

    void saveUserEvents(String name, String[] values, boolean forceSend) {
        insertEvent(name, join(values));
    }

    private void insertEvent(String type, String content) {
        try {
            ContentValues values = new ContentValues();
            values.put("f_txt_Type", type);
            values.put("f_txt_Content", content);
            values.put("f_txt_Date", KLTimeUtils.formatDbTime(new Date(KLTimeUtils.currentTimeMillis())));
            SQLiteDatabase db = db();
            long id = db.insert(TABLE_EVENTS, null, values);
            // Keeps the newest maxSamplesCount events.
            if (id > KLConstants.maxSamplesCount) {
                db.delete(TABLE_EVENTS, "_id <= ?", new String[]{String.valueOf(id - KLConstants.maxSamplesCount)});
            }
        } catch (Throwable e) {
            KLCore.logError(context, "event", e);
        }
    }

    private static String join(String[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) sb.append(KLConstants.separatorSegment);
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }

    // ---Geofences------------------------------------------------------------------------------

    /**
     * Inserts a new geofence or writes the changed fields of a stored one.
     *
     * @return the geofence's id, or -1 if it could not be stored
     */
    long addGeofence(KLGeofence geofence) {
        try {
            SQLiteDatabase db = db();
            if (geofence.isInDB()) {
                if (geofence.isDirty()) {
                    ContentValues values = geofence.toContentValues(false);
                    if (values.size() > 0) {
                        db.update(TABLE_GEOFENCES, values, "_id = ?", new String[]{String.valueOf(geofence.getIDPrimary())});
                    }
                    geofence.setAllDirty(false);
                }
                return geofence.getIDPrimary();
            }
            long id = db.insert(TABLE_GEOFENCES, null, geofence.toContentValues(true));
            if (id != -1) {
                geofence.setIDPrimary(id);
                geofence.setAllDirty(false);
            }
            return id;
        } catch (Throwable e) {
            KLCore.logError(context, "addGeofence", e);
            return -1;
        }
    }

    int deleteAllGeofences() {
        return db().delete(TABLE_GEOFENCES, null, null);
    }

    int deleteGeofence(KLGeofence geofence) {
        if (geofence == null || !geofence.isInDB()) {
            return 0;
        }
        return db().delete(TABLE_GEOFENCES, "_id = ?", new String[]{String.valueOf(geofence.getIDPrimary())});
    }

    /**
     * Removes the geofences that came from KitLocate's server.
     */
    void clearGeofenceSync() {
        db().delete(TABLE_GEOFENCES, "f_int_Received = ?", new String[]{String.valueOf(KLGeofence.Origin.SERVER.getCode())});
    }

    KLGeofence getGeofence(long id) {
        ArrayList<KLGeofence> found = queryGeofences("_id = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    ArrayList<KLGeofence> getAllGeofences() {
        return queryGeofences(null, null);
    }

    /**
     * @param column a column of the geofences table
     * @param ignoreCase compare the text without regard to case
     */
    ArrayList<KLGeofence> findGeofences(String column, String value, boolean ignoreCase) {
        if (!isGeofenceColumn(column)) {
            return new ArrayList<KLGeofence>();
        }
        return queryGeofences(column + (ignoreCase ? " = ? COLLATE NOCASE" : " = ?"), new String[]{value});
    }

    /**
     * @return the usable geofences whose near radius reaches the location (its accuracy counted
     * in its favour)
     */
    ArrayList<KLGeofence> getNearGeofences(KLLocationValue location) {
        ArrayList<KLGeofence> near = new ArrayList<KLGeofence>();
        if (location == null || !location.isLocationFound()) {
            return near;
        }
        for (KLGeofence geofence : getAllGeofences()) {
            if (geofence.isUsable() && KLCore.calcDistanceBetweenInMeters(context, geofence, location, true)
                    <= geofence.getNearRadiusInMeters(context)) {
                near.add(geofence);
            }
        }
        return near;
    }

    private boolean isGeofenceColumn(String column) {
        return "_id".equals(column) || new KLGeofence().toContentValues(true).containsKey(column);
    }

    private ArrayList<KLGeofence> queryGeofences(String selection, String[] args) {
        ArrayList<KLGeofence> geofences = new ArrayList<KLGeofence>();
        Cursor cursor = db().query(TABLE_GEOFENCES, null, selection, args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                geofences.add(new KLGeofence(cursor));
            }
        } finally {
            cursor.close();
        }
        return geofences;
    }

    // ---Locations------------------------------------------------------------------------------

    /**
     * Stores the location in the slot with the given id, replacing what was there.
     *
     * @return the id, or -1 if it could not be stored
     */
    long putLocation(long id, KLLocationValue location) {
        try {
            long row = db().insertWithOnConflict(TABLE_LOCATIONS, null, location.toContentValues(id), SQLiteDatabase.CONFLICT_REPLACE);
            return row == -1 ? -1 : id;
        } catch (Throwable e) {
            KLCore.logError(context, "putLocation", e);
            return -1;
        }
    }

    /**
     * @param target filled with the stored location when not null, else a new value is made
     * @return the location of the slot, or null if the slot is empty
     */
    KLLocationValue getLocationValue(long id, KLLocationValue target) {
        Cursor cursor = db().query(TABLE_LOCATIONS, null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            if (target == null) {
                return new KLLocationValue(cursor);
            }
            target.setWithCursor(cursor);
            return target;
        } finally {
            cursor.close();
        }
    }

    boolean loadLocation(int id, KLLocationValue target) {
        return getLocationValue(id, target) != null;
    }

    boolean loadLatestLocation(KLLocationValue target) {
        return getLocationValue(SLOT_LATEST, target) != null;
    }

    /**
     * Keeps the location as the last known one (the fallback of KLLocationValue(context, true)).
     */
    long storeLocation(KLLocationValue location) {
        return putLocation(SLOT_LAST, location);
    }

    /**
     * Keeps a newly chosen best location as the latest one; a best that was already the latest
     * is left as stored.
     */
    void saveBestLocation(KLLocationValue location, boolean wasLatest) {
        if (!wasLatest) {
            putLocation(SLOT_LATEST, location);
        }
    }

    void clearLastLocation() {
        db().delete(TABLE_LOCATIONS, "_id = ? OR _id = ?", new String[]{String.valueOf(SLOT_LATEST), String.valueOf(SLOT_LAST)});
    }

    void clearLocation(long id) {
        db().delete(TABLE_LOCATIONS, "_id = ?", new String[]{String.valueOf(id)});
    }

    // ---Database-------------------------------------------------------------------------------

    private SQLiteDatabase db() {
        return Database.get(context).getWritableDatabase();
    }

    private static class Database extends SQLiteOpenHelper {

        private static Database instance;
        private final Context owner;

        /**
         * One helper per application (a new application, as in each test, opens its own database).
         */
        static synchronized Database get(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (instance == null || instance.owner != app) {
                instance = new Database(app);
            }
            return instance;
        }

        private Database(Context context) {
            super(context, DB_NAME, null, 1);
            owner = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_GEOFENCES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " f_txt_ServerUniqueID TEXT, f_txt_UserUniqueID TEXT, f_txt_Group TEXT, f_int_Type INTEGER,"
                    + " f_flt_Latitude REAL, f_flt_Longitude REAL, f_flt_RadiusPushInMeters REAL, f_flt_RadiusNearInMeters REAL,"
                    + " f_int_InVerificationsCounter INTEGER, f_int_InVerificationTimeInSeconds INTEGER,"
                    + " f_int_OutVerificationsCounter INTEGER, f_int_OutVerificationTimeInSeconds INTEGER,"
                    + " f_txt_InCounter TEXT, f_txt_OutCounter TEXT, f_int_IntermediateCounter INTEGER,"
                    + " f_int_Disposal INTEGER, f_int_DateForSelfDisposal INTEGER, f_int_Trigger INTEGER,"
                    + " f_int_Received INTEGER, f_int_TriggerDefaultValue INTEGER, f_txt_AdditionalInfo TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_LOCATIONS + " (_id INTEGER PRIMARY KEY, f_txt_Time TEXT,"
                    + " f_txt_ReceiveTime TEXT, f_int_Internet INTEGER, f_int_Wifi INTEGER, f_flt_Latitude REAL,"
                    + " f_flt_Longitude REAL, f_flt_Accuracy REAL, f_flt_Speed REAL, f_txt_Provider TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, f_txt_Type TEXT,"
                    + " f_txt_Content TEXT, f_txt_Date TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
