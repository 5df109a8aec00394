/*
 * Holds one geofence: a position with push and near radii, an IN, OUT or NONE type, an origin, and
 * counters that decide when an arrival or departure counts and when the geofence stops being
 * usable. Each setter stores a value only when it differs and raises both the general dirty flag
 * and that field's own flag. toContentValues then writes only the flagged columns, or all of them,
 * and the Cursor constructor rebuilds an instance and clears every flag. Arrival and departure are
 * confirmed over time: checkIn or checkOut stamps a start date and asks isIn or isOut whether the
 * configured verification period has passed. Radii and verification values left at their -1
 * defaults are resolved from KLPreferences each time they are read.
 */
package com.kl.kitlocate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.util.Date;

public class KLGeofence implements Serializable {
    static private final long serialVersionUID = 1L;

    /**
     * Any negative radius passed to a radius setter is stored as this value, and the radius
     * getters then read the preference default instead.
     */
    public static final float RADIUS_DEFAULT = -1;
    /**
     * Stored in the in and out counters and times until set; their getters then read the
     * preference defaults.
     */
    public static final int VERIFICATION_DEFAULT = -1;
    /**
     * Shared by disposal (no use limit) and by expirationMillis (no expiry date); isActive treats
     * either one as unrestricted.
     */
    public static final int DISPOSAL_NONE = -1;
    public static final int TRIGGER_ALWAYS_STRONG = -2;
    /**
     * A trigger of this value is never decremented by consumeTrigger, so the geofence fires on
     * every event.
     */
    public static final int TRIGGER_ALWAYS = -1;

    /**
     * Codes equal the declaration order (0, 1, 2), which lets fromCode index values() directly.
     */
    public enum TYPE {
        NONE(0),
        IN(1),
        OUT(2);

        private int code;

        private TYPE(int nValue) {
            code = nValue;
        }

        int getCode() {
            return code;
        }

        boolean matches(TYPE type) {
            return getCode() == type.getCode();
        }

        /**
         * An out-of-range code, such as 5 or -1, makes the array access throw; the catch maps it
         * to NONE so a bad stored value still yields a type.
         */
        static TYPE fromCode(int code) {
            TYPE type;
            try {
                type = TYPE.values()[code];
            } catch (Throwable e) {
                type = NONE;
            }
            return type;
        }

    }

    /**
     * Codes equal declaration order, so fromCode can index values(); the code is stored in the
     * f_int_Received column.
     */
    enum Origin {
        NONE(0),
        SERVER(1),
        USER(2);

        private int code;

        private Origin(int nValue) {
            code = nValue;
        }

        public int getCode() {
            return code;
        }

        boolean matches(Origin origin) {
            return getCode() == origin.getCode();
        }

        /**
         * Any code outside 0..2 falls back to NONE through the caught exception.
         */
        static Origin fromCode(int code) {
            Origin origin;
            try {
                origin = Origin.values()[code];
            } catch (Throwable e) {
                origin = NONE;
            }
            return origin;
        }
    }


    /**
     * -1 until the geofence is saved or loaded; hasPrimaryId and isDirty both test for that value.
     */
    private long idPrimary;
    private String idServer;
    private String idUser;
    private String group;
    private float latitude;
    private float longitude;
    private float pushRadius;
    private float nearRadius;
    private TYPE type;
    private Origin origin;
    private int inCounter;
    private int inTime;
    private int outCounter;
    private int outTime;
    /**
     * Start of the current arrival check; null while no check is running, and cleared when a
     * departure is confirmed.
     */
    private Date inDate;
    private Date outDate;
    /**
     * Counts calls to incrementIntermediateAndCheck between check calls; checkIn, checkOut and
     * position changes set it back to 0.
     */
    private int intermediateCounter;
    /**
     * 0 means not triggerable, a positive value is a countdown of remaining triggers, and
     * TRIGGER_ALWAYS means unlimited.
     */
    private int trigger;
    private int triggerDefaultValue;
    /**
     * 0 makes the geofence inactive, a positive value counts down once per consumed trigger, and
     * DISPOSAL_NONE means no limit.
     */
    private int disposal;
    private long expirationMillis;
    private String additionalInfo;

    /**
     * Set by any setter change; the per-field flags that follow pick which columns toContentValues
     * writes when not asked for all values.
     */
    private boolean dirty;
    private boolean idServerDirty;
    private boolean idUserDirty;
    private boolean groupDirty;
    private boolean typeDirty;
    private boolean originDirty;
    private boolean latitudeDirty;
    private boolean longitudeDirty;
    private boolean pushDirty;
    private boolean nearDirty;
    private boolean inCounterDirty;
    private boolean inTimeDirty;
    private boolean outCounterDirty;
    private boolean outTimeDirty;
    private boolean inDateDirty;
    private boolean outDateDirty;
    private boolean intermediateDirty;
    private boolean disposalDirty;
    private boolean triggerDirty;
    private boolean triggerDefaultDirty;
    private boolean expirationDirty;
    private boolean infoDirty;

    /**
     * Builds a flat row of string values in a fixed order; the server id and the in, out and
     * intermediate state are not included, and the type is written as its numeric code.
     */
    String[] toFieldArray() {
        String[] strings = {
                String.valueOf(idPrimary),
                idUser,
                String.valueOf(latitude),
                String.valueOf(longitude),
                String.valueOf(type.getCode()),
                String.valueOf(pushRadius),
                String.valueOf(nearRadius),
                String.valueOf(inCounter),
                String.valueOf(inTime),
                String.valueOf(outCounter),
                String.valueOf(outTime),
                String.valueOf(trigger),
                String.valueOf(triggerDefaultValue),
                String.valueOf(disposal),
                String.valueOf(expirationMillis),
                group,
                additionalInfo};
        return strings;
    }

    /**
     * Restores every field to its unset state and clears all dirty flags; all constructors start
     * from here, so fields always begin with these defaults.
     */
    void reset() {
        setAllDirty(false);
        idPrimary = -1L;
        idServer = "";
        idUser = "";
        group = "";
        // sentinel for an unset position
        latitude = -6488.0F;
        longitude = -6488.0F;
        additionalInfo = "";
        type = TYPE.NONE;
        nearRadius = KLGeofence.RADIUS_DEFAULT;
        pushRadius = KLGeofence.RADIUS_DEFAULT;
        inDate = null;
        outDate = null;
        intermediateCounter = 0;
        inTime = VERIFICATION_DEFAULT;
        inCounter = VERIFICATION_DEFAULT;
        outTime = VERIFICATION_DEFAULT;
        outCounter = VERIFICATION_DEFAULT;
        disposal = KLGeofence.DISPOSAL_NONE;
        // The expiry shares the -1 marker with disposal, which isActive and getExpirationDate read
        // as no expiry.
        expirationMillis = DISPOSAL_NONE;
        trigger = 0;
        // With a default of 1, resetTriggerToDefault turns a spent trigger of 0 back into one
        // remaining trigger.
        triggerDefaultValue = 1;
        origin = Origin.NONE;
    }

    /**
     * With setAllValues true every column is written, as for a new row; with false only columns
     * whose flag is set, so an update touches just the changed fields. The primary id is never
     * put, and the flags are left as they are.
     */
    ContentValues toContentValues(boolean setAllValues) {
        ContentValues contentValues = new ContentValues();
        if (setAllValues || isIDServerDirty()) contentValues.put("f_txt_ServerUniqueID", idServer);
        if (setAllValues || isIDUserDirty()) contentValues.put("f_txt_UserUniqueID", idUser);
        if (setAllValues || isGroupDirty()) contentValues.put("f_txt_Group", group);
        if (setAllValues || isTypeDirty())
            contentValues.put("f_int_Type", type.getCode());
        if (setAllValues || isLatitudeDirty())
            contentValues.put("f_flt_Latitude", latitude);
        if (setAllValues || isLongitudeDirty())
            contentValues.put("f_flt_Longitude", longitude);
        if (setAllValues || isPushDirty())
            contentValues.put("f_flt_RadiusPushInMeters", pushRadius);
        if (setAllValues || isNearDirty())
            contentValues.put("f_flt_RadiusNearInMeters", nearRadius);
        if (setAllValues || isInCounterDirty())
            contentValues.put("f_int_InVerificationsCounter", inCounter);
        if (setAllValues || isInTimeDirty())
            contentValues.put("f_int_InVerificationTimeInSeconds", inTime);
        if (setAllValues || isOutCounterDirty())
            contentValues.put("f_int_OutVerificationsCounter", outCounter);
        if (setAllValues || isOutTimeDirty())
            contentValues.put("f_int_OutVerificationTimeInSeconds", outTime);
        // Dates are stored as text through KLUtils.formatDate, and the Cursor constructor reads
        // them back with KLUtils.parseDate.
        if (setAllValues || isInDateDirty())
            contentValues.put("f_txt_InCounter", KLUtils.formatDate(inDate));
        if (setAllValues || isOutDateDirty())
            contentValues.put("f_txt_OutCounter", KLUtils.formatDate(outDate));
        if (setAllValues || isIntermediateDirty())
            contentValues.put("f_int_IntermediateCounter", intermediateCounter);
        if (setAllValues || isDisposalDirty())
            contentValues.put("f_int_Disposal", disposal);
        if (setAllValues || isExpirationDirty())
            contentValues.put("f_int_DateForSelfDisposal", expirationMillis);
        if (setAllValues || isTriggerDirty())
            contentValues.put("f_int_Trigger", trigger);
        // The origin is written to the f_int_Received column as its enum code.
        if (setAllValues || isOriginDirty())
            contentValues.put("f_int_Received", origin.getCode());
        if (setAllValues || isTriggerDefaultDirty())
            contentValues.put("f_int_TriggerDefaultValue", triggerDefaultValue);
        if (setAllValues || isInfoDirty())
            contentValues.put("f_txt_AdditionalInfo", additionalInfo);
        return contentValues;
    }

    /**
     * Being in the database is judged only by having a primary id other than -1.
     */
    public boolean isInDB() {
        return hasPrimaryId();
    }

    boolean isUsable() {
        return isActive();
    }

    /**
     * Active when there is no expiry or the current time has not passed it, and the disposal count
     * is not 0. Example: disposal 1 with no expiry is active; after one consumeTrigger disposal
     * becomes 0 and it is no longer active.
     */
    public boolean isActive() {
        return (
                (getExpirationDateInMillisecondsSince1970() == DISPOSAL_NONE ||
                        KLUtils.nowMillis() <= getExpirationDateInMillisecondsSince1970()) &&
                        getDisposal() != 0);
    }

    /**
     * Values below TRIGGER_ALWAYS are ignored, and setting the current value again changes no
     * flags.
     */
    public KLGeofence setTrigger(int nValue) {
        if ((nValue >= TRIGGER_ALWAYS) && (trigger != nValue)) {
            trigger = nValue;
            dirty = true;
            triggerDirty = true;
        }
        return this;
    }

    public int getTrigger() {
        return trigger;
    }

    /**
     * A trigger spent down to 0 is refilled from triggerDefaultValue; any other trigger is left
     * untouched and false is returned.
     */
    boolean resetTriggerToDefault() {
        boolean reset = false;
        if (getTrigger() == 0) {
            setTrigger(getTriggerDefaultValue());
            reset = true;
        }
        return reset;
    }

    /**
     * A trigger is consumed only when it is non-zero, the geofence is active and it has a primary
     * id. A positive trigger drops by one, so 2 becomes 1 and then 0, after which nothing more is
     * consumed until resetTriggerToDefault. TRIGGER_ALWAYS stays as it is. A positive disposal
     * also drops by one each time, so a disposal of 1 makes the geofence inactive after one
     * consumption.
     */
    boolean consumeTrigger() {
        boolean consumed = false;
        if (!(getTrigger() == 0) && isActive() && isInDB()) {
            // decrease trigger counter
            if (getTrigger() > 0) {
                setTrigger(getTrigger() - 1);
            }
            // decrease disposal counter
            if (getDisposal() > 0) {
                setDisposal(getDisposal() - 1);
            }
            consumed = true;
        }
        return consumed;
    }

    KLGeofence() {
        reset();
    }

    /**
     * Column values are assigned straight to the fields instead of going through the setters, so
     * the setters' side effects such as trigger changes and verification resets do not run. The
     * final setAllDirty(false) marks the loaded row as unchanged.
     */
    KLGeofence(Cursor cursor) throws IllegalArgumentException {
        reset();
        idPrimary = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        idServer = cursor.getString(cursor.getColumnIndexOrThrow("f_txt_ServerUniqueID"));
        idUser = cursor.getString(cursor.getColumnIndexOrThrow("f_txt_UserUniqueID"));
        group = cursor.getString(cursor.getColumnIndexOrThrow("f_txt_Group"));
        additionalInfo = cursor.getString(cursor.getColumnIndexOrThrow("f_txt_AdditionalInfo"));
        // The stored type code goes through TYPE.fromCode, so an unknown code loads as NONE.
        setTypeFromCode(cursor.getInt(cursor.getColumnIndex("f_int_Type")));
        latitude = cursor.getFloat(cursor.getColumnIndexOrThrow("f_flt_Latitude"));
        longitude = cursor.getFloat(cursor.getColumnIndexOrThrow("f_flt_Longitude"));
        pushRadius = cursor.getFloat(cursor.getColumnIndexOrThrow("f_flt_RadiusPushInMeters"));
        nearRadius = cursor.getFloat(cursor.getColumnIndexOrThrow("f_flt_RadiusNearInMeters"));
        inCounter = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_InVerificationsCounter"));
        inTime = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_InVerificationTimeInSeconds"));
        outCounter = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_OutVerificationsCounter"));
        outTime = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_OutVerificationTimeInSeconds"));
        inDate = KLUtils.parseDate(cursor.getString(cursor.getColumnIndexOrThrow("f_txt_InCounter")));
        outDate = KLUtils.parseDate(cursor.getString(cursor.getColumnIndexOrThrow("f_txt_OutCounter")));
        intermediateCounter = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_IntermediateCounter"));
        disposal = cursor.getInt(cursor.getColumnIndexOrThrow("f_int_Disposal"));
        expirationMillis = cursor.getLong(cursor.getColumnIndexOrThrow("f_int_DateForSelfDisposal"));
        trigger = cursor.getInt(cursor.getColumnIndex("f_int_Trigger"));
        triggerDefaultValue = cursor.getInt(cursor.getColumnIndex("f_int_TriggerDefaultValue"));
        setOriginFromCode(cursor.getInt(cursor.getColumnIndex("f_int_Received")));
        // Needed because reset clears the flags but setTypeFromCode and setOriginFromCode run
        // after it; clearing last guarantees a freshly loaded object writes nothing on a partial
        // update.
        setAllDirty(false);
    }

    boolean hasPrimaryId() {
        return idPrimary != -1L;
    }

    /**
     * The user id counts as present when it is non-empty; the comparison ignores case but only the
     * empty string matters here.
     */
    boolean hasIDUser() {
        return !idUser.equalsIgnoreCase("");
    }

    boolean hasIDServer() {
        return !idServer.equalsIgnoreCase("");
    }

    /**
     * Sets no dirty flag because the primary id is the row key and toContentValues never writes
     * it.
     */
    KLGeofence setIDPrimary(long value) {
        if ((idPrimary == -1L) || (value != idPrimary)) {
            idPrimary = value;
        }
        return this;
    }

    /**
     * Null is ignored, and the comparison ignores case, so changing only the letter case of the id
     * stores nothing and flags nothing.
     */
    KLGeofence setIDServer(String value) {
        if ((value != null) && ((idServer == null || !idServer.equalsIgnoreCase(value)))) {
            idServer = value;
            idServerDirty = true;
            dirty = true;
        }
        return this;
    }

    Date getInDate() {
        return inDate;
    }

    /**
     * Stores the date only when it differs, where null counts as a value: null to null is no
     * change, and null to a date or a date to null is a change.
     */
    KLGeofence setInDate(Date date) {
        if (((date != null) || (this.inDate != null)) && ((this.inDate == null) || (date == null) ||
                !this.inDate.equals(date))) {
            inDate = date;
            inDateDirty = true;
            dirty = true;
        }
        return this;
    }

    Date getOutDate() {
        return outDate;
    }

    /**
     * Same change rule as setInDate: two nulls or equal dates leave the flags untouched.
     */
    KLGeofence setOutDate(Date date) {
        if (((date != null) || (this.outDate != null)) && ((this.outDate == null) || (date == null) ||
                !this.outDate.equals(date))) {
            outDate = date;
            outDateDirty = true;
            dirty = true;
        }
        return this;
    }

    int getIntermediateCounter() {
        return intermediateCounter;
    }

    /**
     * Dirty only when the count really changes, so repeated resets to 0 do not force a write.
     */
    KLGeofence setIntermediateCounter(int nValue) {
        if (intermediateCounter != nValue) {
            intermediateCounter = nValue;
            intermediateDirty = true;
            dirty = true;
        }
        return this;
    }

    /**
     * Requires inDate to be set, which checkIn does before calling. If the current time is earlier
     * than inDate, as after a clock moving back, inDate restarts at now and the answer is false.
     * Otherwise the arrival holds once the elapsed time reaches counter times seconds, converted
     * to milliseconds, minus the jump barrier. Example: a counter of 0 gives a condition of at
     * most 0, so any elapsed time of 0 or more confirms at once.
     */
    public boolean isIn(Context context, long lTimeNowInMilliseconds, long lBarrierForJumpInMilliseconds) {
        long lInDateMilliseconds = getInDate().getTime();
        if (lTimeNowInMilliseconds < lInDateMilliseconds) {
            setInDate(new Date(lTimeNowInMilliseconds));
        } else {
            // Both factors come from the getters, so -1 defaults are replaced by preference values
            // before multiplying.
            long lInCondition = getInVerificationCounter(context) * getInVerificationTimeInSeconds(context);
            long lInDifference = lTimeNowInMilliseconds - lInDateMilliseconds;
            long lInConditionInMilliseconds = KLUtils.secondsToMillis(lInCondition) - lBarrierForJumpInMilliseconds;
            if (lInDifference >= lInConditionInMilliseconds) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of isIn for departures: needs outDate to be set, restarts it at now if the clock
     * moved back, and otherwise compares elapsed time with out counter times out seconds,
     * converted to milliseconds and reduced by the barrier.
     */
    public boolean isOut(Context context, long lTimeNowInMilliseconds, long lBarrierForJumpInMilliseconds) {
        long lOutDateMilliseconds = getOutDate().getTime();
        if (lTimeNowInMilliseconds < lOutDateMilliseconds) {
            setOutDate(new Date(lTimeNowInMilliseconds));
        } else {
            long lOutCondition = getOutVerificationCounter(context) * getOutVerificationTimeInSeconds(context);
            long lOutDifference = lTimeNowInMilliseconds - lOutDateMilliseconds;
            long lOutConditionInMilliseconds = KLUtils.secondsToMillis(lOutCondition) - lBarrierForJumpInMilliseconds;
            if (lOutDifference >= lOutConditionInMilliseconds) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first call of a run stamps inDate with now, and later calls measure from that stamp.
     * Each call restarts the intermediate count. A confirmed arrival clears outDate, so a later
     * departure check starts its own timing from scratch.
     */
    boolean checkIn(Context context, long lNowMillis, long lResetVerificationNumberForJumpsInMilliseconds) {
        boolean result = false;
        if (getInDate() == null) {
            setInDate(new Date(lNowMillis));
        }
        setIntermediateCounter(0);
        if (isIn(context, lNowMillis, lResetVerificationNumberForJumpsInMilliseconds)) {
            // an arrival has taken place
            setOutDate(null);
            result = true;
        }
        return result;
    }

    /**
     * Mirror of checkIn: stamps outDate on the first call, restarts the intermediate count, and
     * clears inDate when a departure is confirmed.
     */
    boolean checkOut(Context context, long lNowMillis, long lResetVerificationNumberForJumpsInMilliseconds) {
        boolean result = false;
        if (getOutDate() == null) {
            setOutDate(new Date(lNowMillis));
        }
        setIntermediateCounter(0);
        if (isOut(context, lNowMillis, lResetVerificationNumberForJumpsInMilliseconds)) {
            // a departure has taken place
            setInDate(null);
            result = true;
        }
        return result;
    }

    /**
     * Adds one to the intermediate count and returns true while it stays below the sample setting.
     * Example: with a setting of 3, the first two calls return true and the third returns false.
     * checkIn or checkOut set the count back to 0.
     */
    boolean incrementIntermediateAndCheck(Context context) {
        setIntermediateCounter(getIntermediateCounter() + 1);
        KLPreferences preferences = new KLPreferences(context);
        int nNumbersToCountDistanceVariationForHysteresisElimination = preferences.getInt(KLConstants.settingDistanceVariationSamples);
        if (getIntermediateCounter() < nNumbersToCountDistanceVariationForHysteresisElimination) {
            return true; // continue to check what is going on
        } else {
            return false; // count is over
        }
    }

    /**
     * Sets the general flag and every field flag to the same value; used with false after a reset
     * or a load so no column counts as changed.
     */
    KLGeofence setAllDirty(boolean bValue) {
        dirty = bValue;
        idServerDirty = bValue;
        idUserDirty = bValue;
        groupDirty = bValue;
        typeDirty = bValue;
        latitudeDirty = bValue;
        longitudeDirty = bValue;
        pushDirty = bValue;
        nearDirty = bValue;
        inCounterDirty = bValue;
        inTimeDirty = bValue;
        outCounterDirty = bValue;
        outTimeDirty = bValue;
        inDateDirty = bValue;
        outDateDirty = bValue;
        intermediateDirty = bValue;
        disposalDirty = bValue;
        expirationDirty = bValue;
        triggerDirty = bValue;
        originDirty = bValue;
        triggerDefaultDirty = bValue;
        infoDirty = bValue;
        return this;
    }

    public String getIDServer() {
        return idServer;
    }

    public long getIDPrimary() {
        return idPrimary;
    }

    /**
     * Builds a user-origin geofence at the given point and then applies the push radius; a
     * negative radius leaves the default marker in place.
     */
    public KLGeofence(float fLatitude, float fLongitude, float fRadiusInMeters, TYPE geoType) {
        initPosition(fLatitude, fLongitude, geoType);
        setPushRadius(fRadiusInMeters);
    }

    public KLGeofence(float fLatitude, float fLongitude, TYPE geoType) {
        initPosition(fLatitude, fLongitude, geoType);
    }

    /**
     * reset must run first so the setters compare against default values. Each setter then sees a
     * change and raises its flag, and setType also sets the trigger to match the type.
     */
    private void initPosition(float fLatitude, float fLongitude, TYPE geoType) {
        reset();
        setLatitude(fLatitude);
        setLongitude(fLongitude);
        setType(geoType);
        // Geofences built through the public constructors are marked as user-made, unlike the
        // no-argument constructor, which leaves the origin at NONE.
        setOrigin(Origin.USER);
    }

    /**
     * An unsaved geofence, with primary id -1, counts as dirty even when no setter has run.
     */
    public boolean isDirty() {
        return (dirty || idPrimary == -1L);
    }

    /**
     * Saves this geofence.
     * @param context A context.
     * @return The result of KLLocation.addGeofence for this geofence.
     */
    public long save(Context context) {
        return KLLocation.addGeofence(context, this);
    }

    public String getIDUser() {
        return idUser;
    }

    /**
     * Sets a user defined unique ID
     * @param strUniqueID The user-defined ID.
     * @return A KLGeofence
     */
    public KLGeofence setIDUser(String strUniqueID) {
        // Null is ignored, and a change of letter case alone is not stored, because the comparison
        // ignores case.
        if ((strUniqueID != null) && ((idUser == null || !strUniqueID.equalsIgnoreCase(idUser)))) {
            idUser = strUniqueID;
            idUserDirty = true;
            dirty = true;
        }
        return this;
    }

    public TYPE getType() {
        return type;
    }

    int getTypeCode() {
        return type.getCode();
    }

    /**
     * Only a real change of type acts: IN sets the trigger to 1, OUT sets it to 0, NONE keeps the
     * trigger, and in every case the in and out timing is cleared. Calling this with null throws
     * when matches reads the argument's code.
     */
    KLGeofence setType(TYPE newType) {
        if (!newType.matches(type)) {
            type = newType;
            dirty = true;
            typeDirty = true;
            if (newType.matches(TYPE.IN)) {
                setTrigger(1);
            } else if (newType.matches(TYPE.OUT)) {
                setTrigger(0);
            }
            resetVerificationState();
        }
        return this;
    }

    /**
     * Sets no flags and runs none of setType's trigger or timing changes; the Cursor constructor
     * uses it while loading a row.
     */
    KLGeofence setTypeFromCode(int nCode) {
        type = TYPE.fromCode(nCode);
        return this;
    }

    /**
     * Like setTypeFromCode, this assigns without flagging, for use while loading a row.
     */
    KLGeofence setOriginFromCode(int nCode) {
        origin = Origin.fromCode(nCode);
        return this;
    }

    Origin getOrigin() {
        return origin;
    }

    public boolean isFromServer() {
        return origin.matches(Origin.SERVER);
    }

    public boolean isFromUser() {
        return origin.matches(Origin.USER);
    }

    int getOriginCode() {
        return origin.getCode();
    }

    /**
     * Flags only a real change of origin, so the f_int_Received column is written only when
     * needed.
     */
    KLGeofence setOrigin(Origin newOrigin) {
        if (!newOrigin.matches(origin)) {
            origin = newOrigin;
            dirty = true;
            originDirty = true;
        }
        return this;
    }

    public float getLatitude() {
        return latitude;
    }

    /**
     * Moving the point clears the in and out dates and the intermediate count, so any check in
     * progress starts over at the new position.
     */
    public KLGeofence setLatitude(float fValue) {
        if (fValue != latitude) {
            latitude = fValue;
            dirty = true;
            latitudeDirty = true;
            resetVerificationState();
        }
        return this;
    }

    public float getLongitude() {
        return longitude;
    }

    public KLGeofence setLongitude(float fValue) {
        if (fValue != longitude) {
            longitude = fValue;
            dirty = true;
            longitudeDirty = true;
            resetVerificationState();
        }
        return this;
    }

    /**
     * A stored radius equal to RADIUS_DEFAULT is replaced on each read by the near radius
     * preference.
     */
    float getNearRadiusInMeters(Context context) {
        if (nearRadius == KLGeofence.RADIUS_DEFAULT) {
            KLPreferences preferences = new KLPreferences(context);
            return preferences.getFloat(KLConstants.settingDefaultNearRadius);
        } else {
            return nearRadius;
        }
    }

    /**
     * Negative input becomes RADIUS_DEFAULT. Unlike setPushRadius, a change here does not clear
     * the verification timing.
     */
    KLGeofence setNearRadius(float fNearRadiusInMeters) {
        if (fNearRadiusInMeters < 0) {
            fNearRadiusInMeters = KLGeofence.RADIUS_DEFAULT;
        }
        if (fNearRadiusInMeters != nearRadius) {
            nearRadius = fNearRadiusInMeters;
            dirty = true;
            nearDirty = true;
        }
        return this;
    }

    /**
     * Reads the push radius preference whenever the stored radius is the default marker, so a
     * change to that preference takes effect without saving the geofence again.
     */
    public float getPushRadiusInMeters(Context context) {
        if (pushRadius == KLGeofence.RADIUS_DEFAULT) {
            KLPreferences preferences = new KLPreferences(context);
            return preferences.getFloat(KLConstants.settingDefaultPushRadius);
        } else {
            return pushRadius;
        }
    }

    public KLGeofence setPushRadius(float radiusPushInMeters) {
        if (radiusPushInMeters < 0) {
            radiusPushInMeters = KLGeofence.RADIUS_DEFAULT;
        } // all negative values are interpreted as "default radius"
        // A real change of push radius restarts verification, because the timing was measured
        // against the old boundary.
        if (radiusPushInMeters != pushRadius) {
            pushRadius = radiusPushInMeters;
            dirty = true;
            pushDirty = true;
            resetVerificationState();
        }
        return this;
    }

    /**
     * Each of the three setters it calls flags its own field only when the value actually changes.
     */
    private KLGeofence resetVerificationState() {
        setInDate(null);
        setOutDate(null);
        setIntermediateCounter(0);
        return this;
    }

    /**
     * Unlike setTrigger, any value is accepted here, with no lower bound.
     */
    public KLGeofence setTriggerDefaultValue(int nTriggerValue) {
        if (nTriggerValue != triggerDefaultValue) {
            triggerDefaultValue = nTriggerValue;
            triggerDefaultDirty = true;
            dirty = true;
        }
        return this;
    }

    public int getTriggerDefaultValue() {
        return triggerDefaultValue;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * The argument must not be null, because it is the receiver of equalsIgnoreCase; a change of
     * letter case alone is not stored.
     */
    public KLGeofence setAdditionalInfo(String strValue) {
        if (!strValue.equalsIgnoreCase(additionalInfo)) {
            additionalInfo = strValue;
            infoDirty = true;
            dirty = true;
        }
        return this;
    }

    /**
     * With the default marker, the preference count applies when the force setting is on, the type
     * is IN, or the trigger is 0. Otherwise the count is 0, so in isOut the condition is at most 0
     * and a departure is confirmed on the first check.
     */
    public int getOutVerificationCounter(Context context) {
        if (outCounter == VERIFICATION_DEFAULT) {
            int nOut;
            KLPreferences preferences = new KLPreferences(context);
            if (preferences.getBoolean(KLConstants.settingForceVerificationCounter) || getType().matches(TYPE.IN) || (getTrigger() == 0)) {
                nOut = preferences.getInt(KLConstants.settingDefaultOutVerificationCounter);
            } else {
                nOut = 0;
            }
            return nOut;
        } else {
            return outCounter;
        }
    }

    /**
     * Accepts 0 and above or VERIFICATION_DEFAULT; any other negative value is ignored.
     */
    public KLGeofence setOutVerificationCounter(int verificationNumber) {
        if (verificationNumber >= 0 || verificationNumber == VERIFICATION_DEFAULT) {
            if (outCounter != verificationNumber) {
                outCounter = verificationNumber;
                dirty = true;
                outCounterDirty = true;
            }
        }
        return this;
    }

    public int getOutVerificationTimeInSeconds(Context context) {
        if (outTime == VERIFICATION_DEFAULT) {
            KLPreferences preferences = new KLPreferences(context);
            return preferences.getInt(KLConstants.settingDefaultOutVerificationSeconds);
        } else {
            return outTime;
        }
    }

    /**
     * Only positive times are stored, so 0, negative values and the default marker are all
     * ignored.
     */
    public KLGeofence setOutVerificationTime(int verificationTimeInSeconds) {
        if (verificationTimeInSeconds > 0) {
            if (outTime != verificationTimeInSeconds) {
                outTime = verificationTimeInSeconds;
                dirty = true;
                outTimeDirty = true;
            }
        }
        return this;
    }

    /**
     * With the default marker, the preference count applies when the force setting is on, the type
     * is OUT, or the trigger is 0. Otherwise the count stays 0, so an armed IN geofence confirms
     * an arrival at its first check.
     */
    public int getInVerificationCounter(Context context) {
        if (inCounter == VERIFICATION_DEFAULT) {
            int nIn = 0;
            KLPreferences preferences = new KLPreferences(context);
            if (preferences.getBoolean(KLConstants.settingForceVerificationCounter) || getType().matches(TYPE.OUT) || (getTrigger() == 0)) {
                nIn = preferences.getInt(KLConstants.settingDefaultInVerificationCounter);
            }
            return nIn;
        } else {
            return inCounter;
        }
    }

    /**
     * Accepts 0 and above or VERIFICATION_DEFAULT; any other negative value is ignored.
     */
    public KLGeofence setInVerificationCounter(int verificationNumber) {
        if (verificationNumber >= 0 || verificationNumber == VERIFICATION_DEFAULT) {
            if (inCounter != verificationNumber) {
                inCounter = verificationNumber;
                dirty = true;
                inCounterDirty = true;
            }
        }
        return this;
    }

    public int getInVerificationTimeInSeconds(Context context) {
        if (inTime == VERIFICATION_DEFAULT) {
            KLPreferences preferences = new KLPreferences(context);
            return preferences.getInt(KLConstants.settingDefaultInVerificationSeconds);
        } else {
            return inTime;
        }
    }

    /**
     * Only positive times are stored, so 0, negatives and the default marker leave the value
     * unchanged.
     */
    public KLGeofence setInVerificationTime(int verificationTimeInSeconds) {
        if (verificationTimeInSeconds > 0) {
            if (inTime != verificationTimeInSeconds) {
                inTime = verificationTimeInSeconds;
                dirty = true;
                inTimeDirty = true;
            }
        }
        return this;
    }

    public int getDisposal() {
        return disposal;
    }

    /**
     * Stores a new value only when it differs and the current disposal is at least DISPOSAL_NONE;
     * consumeTrigger uses it to count the disposal down.
     */
    public KLGeofence setDisposal(int disposal) {
        if ((this.disposal >= KLGeofence.DISPOSAL_NONE) && (this.disposal != disposal)) {
            this.disposal = disposal;
            dirty = true;
            disposalDirty = true;
        }
        return this;
    }

    public long getExpirationDateInMillisecondsSince1970() {
        return expirationMillis;
    }

    /**
     * Every negative value, not only DISPOSAL_NONE, reads as having no expiry date.
     */
    public Date getExpirationDate() {
        if ((expirationMillis == DISPOSAL_NONE) || (expirationMillis < 0)) {
            return null;
        } else {
            return new Date(expirationMillis);
        }
    }

    /**
     * DISPOSAL_NONE and non-negative times are stored when they differ. Any other negative input
     * is not stored; it only turns a stored negative other than DISPOSAL_NONE back into
     * DISPOSAL_NONE.
     */
    KLGeofence setExpirationMillis(long lExpPointInTime) {
        if ((lExpPointInTime == DISPOSAL_NONE) || (lExpPointInTime >= 0)) {
            if (lExpPointInTime != expirationMillis) {
                expirationMillis = lExpPointInTime;
                dirty = true;
                expirationDirty = true;
            }
        } else {
            if ((expirationMillis != DISPOSAL_NONE) && (expirationMillis < 0)) {
                expirationMillis = DISPOSAL_NONE;
                dirty = true;
                expirationDirty = true;
            }
        }
        return this;
    }

    /**
     * Sets an expiration date for this geofence; null removes it.
     * @param expirationDate The date after which this geofence is no longer active.
     * @return The geofence.
     */
    KLGeofence setExpirationDate(Date expirationDate) {
        // Null maps to DISPOSAL_NONE, which isActive treats as never expiring.
        if (expirationDate == null) {
            setExpirationMillis(DISPOSAL_NONE);
        } else {
            setExpirationMillis(expirationDate.getTime());
        }
        return this;
    }

    /**
     * Removes a previously set expiration date.
     * @return The geofence
     */
    public KLGeofence removeExpirationDate() {
        setExpirationMillis(DISPOSAL_NONE);
        return this;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Null is ignored, and a change of letter case alone is not stored.
     */
    public KLGeofence setGroup(String groupString) {
        if ((groupString != null) && ((group == null || !groupString.equalsIgnoreCase(group)))) {
            group = groupString;
            dirty = true;
            groupDirty = true;
        }
        return this;
    }

    @Override
    public String toString() {
        // CounterIn and CounterOut show the in and out dates, and Received shows the origin,
        // matching the column names used in toContentValues.
        String result = "(" + "KLGeofence";
        result += " Primary=" + idPrimary;
        result += " Server=" + idServer;
        result += " User=" + idUser;
        result += " Group=" + group;
        result += " Type=" + type.toString();
        result += " Received=" + origin.toString();
        result += " Latitude=" + String.valueOf(latitude);
        result += " Longitude=" + String.valueOf(longitude);
        result += " Push=" + String.valueOf(pushRadius);
        result += " Near=" + String.valueOf(nearRadius);
        result += " InCounter=" + String.valueOf(inCounter);
        result += " InSeconds=" + String.valueOf(inTime);
        result += " OutCounter=" + String.valueOf(outCounter);
        result += " OutSeconds=" + String.valueOf(outTime);
        result += " CounterIn=" + String.valueOf(inDate);
        result += " CounterOut=" + String.valueOf(outDate);
        result += " CounterIntermediate=" + String.valueOf(intermediateCounter);
        result += " Trigger=" + String.valueOf(trigger);
        result += " TriggerDefault=" + String.valueOf(triggerDefaultValue);
        result += " Disposal=" + String.valueOf(disposal);
        result += " DisposalDate=" + String.valueOf(expirationMillis);
        result += " AdditionalInfo=" + additionalInfo;
        result += ")";
        return result;
    }

    /**
     * Each of these flag getters is read by toContentValues to decide whether its column goes into
     * a partial update.
     */
    boolean isIDServerDirty() {
        return idServerDirty;
    }

    boolean isIDUserDirty() {
        return idUserDirty;
    }

    boolean isGroupDirty() {
        return groupDirty;
    }

    boolean isTypeDirty() {
        return typeDirty;
    }

    boolean isLatitudeDirty() {
        return latitudeDirty;
    }

    boolean isLongitudeDirty() {
        return longitudeDirty;
    }

    boolean isPushDirty() {
        return pushDirty;
    }

    boolean isNearDirty() {
        return nearDirty;
    }

    boolean isInCounterDirty() {
        return inCounterDirty;
    }

    boolean isInTimeDirty() {
        return inTimeDirty;
    }

    boolean isInDateDirty() {
        return inDateDirty;
    }

    boolean isOutDateDirty() {
        return outDateDirty;
    }

    boolean isIntermediateDirty() {
        return intermediateDirty;
    }

    boolean isDisposalDirty() {
        return disposalDirty;
    }

    boolean isExpirationDirty() {
        return expirationDirty;
    }

    boolean isTriggerDirty() {
        return triggerDirty;
    }

    boolean isOriginDirty() {
        return originDirty;
    }

    boolean isInfoDirty() {
        return infoDirty;
    }

    boolean isOutCounterDirty() {
        return outCounterDirty;
    }

    boolean isOutTimeDirty() {
        return outTimeDirty;
    }

    boolean isTriggerDefaultDirty() {
        return triggerDefaultDirty;
    }

}
