/*
 * Gathers the SDK's fixed values in one place: server path fragments and base addresses, broadcast
 * action suffixes, message and status labels, field separators, time spans, Android permission
 * names, persisted preference entries, tunable settings and a few small enums. The primitive and
 * String constants with literal initializers are compile-time constants, and javac copies them
 * into every class that reads them, so changing one means rebuilding those classes. The preference
 * and setting objects are built once, in declaration order, when the class is first initialized.
 * Some of them read earlier objects or call into other classes as they are built, so their
 * relative order matters.
 */
package com.kl.kitlocate;

import android.os.Build;

import java.util.UUID;

/**
 * All members are static, so every reader in a class loader shares one copy of each preference and
 * setting object. Apart from its nested enums, the class declares no methods.
 */
public class KLConstants {

	
	// SDK Specific
	protected static final String statisticsPath = "ComConnection/Statistics";
	/**
	 * None of these path fragments, statisticsPath above included, starts with a slash, and each
	 * base address below ends with one. Joining a base address and a fragment by plain
	 * concatenation therefore gives exactly one slash at the seam.
	 */
	protected static final String registerPath = "ComConnection/Register";
	protected static final String updatePath = "ComConnection/Update";
	
	/**
	 * These three fragments start with "Connection/" and the three above start with
	 * "ComConnection/". The groups differ only in that first segment, so check the prefix when
	 * adding a path to either group.
	 */
	protected static final String serverWithVersionPath = "Connection/KLServerWithVersion";
	protected static final String placeRecognitionPath = "Connection/KLPlaceRecognition";
	protected static final String userLocationsPath = "Connection/KLGetUserLocations";
	
	
	/**
	 * Like the base addresses, this prefix ends in a slash. It can sit between a base address and
	 * a fragment without doubling or dropping a separator.
	 */
	protected static final String kitLocatePrefix = "KitLocate/";
	/**
	 * The dev and test addresses use plain http. The production, issuer, card-issuer and widget
	 * addresses use https, and all six end in a slash.
	 */
	protected static final String prodBaseUrl = "https://prod.geosdk.example/";
	protected static final String issuerBaseUrl = "https://geosdk.cardissuer.example/";
	protected static final String devBaseUrl = "http://10.0.0.28/";
	protected static final String testBaseUrl = "http://test.geosdk.example/";
	
	/**
	 * These two are the only public members declared directly in this class. Everything else is
	 * protected and reachable only from this package or from subclasses. Both are compile-time
	 * constants, so an app compiled against this class keeps the values it was built with until it
	 * is recompiled.
	 */
	public static final int KL_ERROR_INT_VALUE = -1;
	public static final String KL_VERSION = "4.55";
	
	/**
	 * Unlike the four base addresses above, this one carries an extra path segment after the host.
	 * It still ends in a slash, so the concatenation rule above holds for it too.
	 */
	protected static final String cardIssuerBaseUrl = "https://geosdk.cardnetwork.example/partner/";
	protected static final String widgetBaseUrl = "https://widget.geosdk.example/";
	
	/**
	 * In this run of switches, from flagUpperQ to flagAV, only flagAU and flagAV are true. Each is
	 * a compile-time constant, and javac can drop code guarded by an if on a false one. Flipping a
	 * value therefore changes behaviour only after the classes that test it are recompiled.
	 */
	protected static final boolean flagUpperQ = false;
	protected static final boolean flagUpperR = false;
	protected static final boolean flagUpperS = false;
	protected static final boolean flagUpperT = false;
	protected static final boolean flagUpperU = false;
	protected static final boolean flagUpperV = false;
	protected static final boolean flagUpperW = false;
	protected static final boolean flagUpperX = false;
	protected static final boolean flagUpperY = false;
	protected static final boolean flagUpperZ = false;
	protected static final boolean flagA = false;
	protected static final boolean flagAA = false;
	protected static final boolean flagAB = false;
	protected static final boolean flagAC = false;
	protected static final boolean flagAD = false;
	protected static final boolean flagAE = false;
	protected static final boolean flagAF = false;
	protected static final boolean flagAG = false;
	protected static final boolean flagAH = false;
	protected static final boolean flagAI = false;
	protected static final boolean flagAJ = false;
	protected static final boolean flagAK = false;
	protected static final boolean flagAL = false;
	protected static final boolean flagAM = false;
	protected static final boolean flagAN = false;
	protected static final boolean flagAO = false;
	protected static final boolean flagAP = false;
	protected static final boolean flagAQ = false;
	protected static final boolean flagAR = false;
	protected static final boolean flagAS = false;
	protected static final boolean flagAT = false;
	protected static final boolean flagAU = true;
	protected static final boolean flagAV = true;
	/**
	 * logTag and logTagKlLog further down hold the same text but are separate constants, so
	 * editing one leaves the other as it was.
	 */
	protected static final String logTag = "KLLOG";
	protected static final String emptyString = "";
	protected static final String emptyStringAlt = "";
	/**
	 * 2000L milliseconds is two seconds. prefLongTwoSeconds (id 44) and settingLongTwoSeconds (id
	 * 80) carry the same number as their own defaults; they are separate values and do not refer
	 * to this one.
	 */
	protected static final long defaultTimeoutMillis = 2000L; // Two seconds
	
	/**
	 * Every flag from flagAa through flagAz is false.
	 */
	protected static final boolean flagAa = false;
	protected static final boolean flagAb = false;
	protected static final boolean flagAc = false;
	protected static final boolean flagAd = false;
	protected static final boolean flagAe = false;
	protected static final boolean flagAf = false;
	protected static final boolean flagAg = false;
	protected static final boolean flagAh = false;
	protected static final boolean flagAi = false;
	protected static final boolean flagAj = false;
	protected static final boolean flagAk = false;
	protected static final boolean flagAl = false;
	protected static final boolean flagAm = false;
	protected static final boolean flagAn = false;
	protected static final boolean flagAo = false;
	protected static final boolean flagAp = false;
	protected static final boolean flagAq = false;
	protected static final boolean flagAr = false;
	protected static final boolean flagAs = false;
	protected static final boolean flagAt = false;
	protected static final boolean flagAu = false;
	protected static final boolean flagAv = false;
	protected static final boolean flagAw = false;
	protected static final boolean flagAx = false;
	protected static final boolean flagAy = false;
	protected static final boolean flagAz = false;


	protected static final boolean flagB = false;

	/**
	 * These action strings begin with a dot and are suffixes, not complete action names.
	 * actionKitLocateFull further down is the spelled-out form. Prefixing packageKitLocate to
	 * actionKitLocate gives "com.kl.kitlocate.kitlocate.KITLOCATE", which does not equal
	 * actionKitLocateFull.
	 */
	protected static final String actionKitLocate = ".kitlocate.KITLOCATE";
	protected static final String actionPushReceived = ".kitlocate.PUSH_RECEIVED";
	protected static final String actionDrivingDetection = ".kitlocate.DRIVING_DETECTION";
	/**
	 * broadcastPackage is packageKitLocate followed by ".broadcast". The two are written out
	 * separately, so renaming one does not update the other.
	 */
	protected static final String broadcastPackage = "com.kl.kitlocate.broadcast";
	/**
	 * The two extra keys are distinct lower-case names, so a single Intent can carry both without
	 * one overwriting the other.
	 */
	protected static final String extraAppObject = "app_object";
	protected static final String extraAppAction = "app_action";
	/**
	 * These are plain ints from 1 to 5. They have no link to ResultCode, whose codes 1–5 are held
	 * inside enum constants and are read only through getCode().
	 */
	protected static final int resultOne = 1;
	protected static final int resultTwo = 2;
	protected static final int resultThree = 3;
	protected static final int resultFour = 4;
	protected static final int resultFive = 5;
	
	/**
	 * The developer-key and permission texts end in a space, so a value appended directly reads
	 * "Missing permission INTERNET" and not "Missing permissionINTERNET". The missing-service and
	 * missing-receiver texts already name their class and end without a space.
	 */
	protected static final String errorDeveloperKeyFormat = "Developer key is not in the format of UUID ";
	protected static final String errorMissingPermission = "Missing permission ";
	protected static final String errorMissingAccelerometerService = "Missing service com.kl.KLAccelerometerService";
	protected static final String errorMissingLocationService = "Missing service com.kl.KLLocationService";
	protected static final String errorMissingRescueService = "Missing service com.kl.KLRescueService";
	protected static final String errorMissingReceiver = "Missing receiver com.kl.KLBroadcastReceiver";
	
	/**
	 * Joined in the order messagePackageName + given + messageNotMatch + expected, these read
	 * "packagename given a.b not match c.d". The first text ends in a space and the middle one has
	 * a space on each side. messageUserDeleted also ends in a space, ready for the reason appended
	 * after it.
	 */
	protected static final String messageUserDeleted = "User deleted due to ";
	protected static final String messagePackageName = "packagename given ";
	protected static final String messageNotMatch = " not match ";
	
	/**
	 * Ends in ": " so that an appended error text is set off from the label.
	 */
	protected static final String errorMissingSim = "Missing sim in Device, error: ";
	
	protected static final String messageNoPermission = "KitLocate server response no permission";
	protected static final String messageSatellitesDisabled = "User location satellites is disabled";
	protected static final String messageNetworkDisabled = "User location network is disabled";

	
	/**
	 * resultOneB and resultTwoB repeat the values of resultOne and resultTwo but are separate
	 * constants that can be changed on their own.
	 */
	protected static final int resultOneB = 1;
	protected static final int resultTwoB = 2;
	/**
	 * In a java.text.SimpleDateFormat pattern, "kk" is the hour in 1–24 form, so a time of
	 * 00:05:07 contributes "240507" and not "000507". The trailing "z" appends a general time-zone
	 * name. No separators are used, so parsing relies on each numeric field having a fixed width.
	 */
	protected static final String dateFormatPattern = "yyyyMMddkkmmssz";
	
	protected static final boolean flagBB = true;
	
	/**
	 * timeout100 is followed by ten values, 3000 through 3009, each one greater than the last. All
	 * eleven are distinct, so no two of them compare equal.
	 */
	protected static final long timeout100 = 100;
	protected static final long timeout3000 = 3000;
	protected static final long timeout3001 = 3001;
	protected static final long timeout3002 = 3002;
	protected static final long timeout3003 = 3003;
	protected static final long timeout3004 = 3004;
	protected static final long timeout3005 = 3005;
	protected static final long timeout3006 = 3006;
	protected static final long timeout3007 = 3007;
	protected static final long timeout3008 = 3008;
	protected static final long timeout3009 = 3009;
	
	/**
	 * packageKitLocate is the dotted prefix of broadcastPackage and of actionKitLocateFull. The
	 * shorter lower-case names prefixKl and nameKitLocate are independent strings and are not
	 * built from it.
	 */
	protected static final String prefixKl = "kl";
	protected static final String nameKitLocate = "kitlocate";
	protected static final String packageKitLocate = "com.kl.kitlocate";
	/**
	 * actionBroadcast and the remaining suffixes down to the geofence ones also begin with a dot.
	 * As with the first group, they need something in front of them to form a full action name.
	 */
	protected static final String actionBroadcast = ".kitlocate.BROADCAST";
	protected static final String actionKitLocateFull = "com.kl.kitlocate.KITLOCATE";
	protected static final String actionAcquire = "ACQUIRE";
	protected static final String actionPeriodic = ".kitlocate.PERIODIC";
	protected static final String actionSingle = ".kitlocate.SINGLE";
	protected static final String actionForeground = ".kitlocate.FOREGROUND";
	/**
	 * Each plain geofence suffix is a prefix of its _ARM form: ".kitlocate.GEOFENCES_OUT" begins
	 * ".kitlocate.GEOFENCES_OUT_ARM". A contains or startsWith test on the plain suffix also
	 * matches the armed action. Only equals keeps the two apart.
	 */
	protected static final String actionGeofencesOut = ".kitlocate.GEOFENCES_OUT";
	protected static final String actionGeofencesIn = ".kitlocate.GEOFENCES_IN";
	protected static final String actionGeofencesOutArm = ".kitlocate.GEOFENCES_OUT_ARM";
	protected static final String actionGeofencesInArm = ".kitlocate.GEOFENCES_IN_ARM";
	
	protected static final boolean flagC = true;
	
	protected static final String valueHack = "hack";
	
	/**
	 * These texts are capitalized. Boolean.parseBoolean ignores case and reads "True" as true, but
	 * Boolean.toString gives lower-case "true", so String.equals between that output and valueTrue
	 * is false.
	 */
	protected static final String valueTrue = "True";
	protected static final String valueFalse = "False";
	
	protected static final String ackAck = "ACKACK";
	protected static final String nackNack = "NACKNACK";
	protected static final String staTag = "KLSTA";	
	protected static final String poiTag = "POI";
	protected static final String globalSettingsTag = "GLOBALSETTINGS";
	protected static final String pushRequestTag = "PUSHREQUEST";
	protected static final String debugRequestTag = "DEBUGREQUEST";
	protected static final String registerTag = "REGISTER";
	protected static final String secondTag = "SECOND";
	/**
	 * These key names are capitalized. userIdKey ("UserID") and useridKey ("userid") further down
	 * differ only in case, and they are not interchangeable wherever keys are compared exactly, as
	 * JSON object keys and HashMap lookups are.
	 */
	protected static final String tableKey = "Table";
	protected static final String versionKey = "Version";
	protected static final String statusKey = "Status";
	protected static final String dataKey = "Data";
	protected static final String userIdKey = "UserID";
	protected static final String resultKey = "Result";
	/**
	 * These spans are in milliseconds: 30,000, 120,000 and 1,800,000, and powerManagerWakeTime is
	 * 10,000. The L suffix makes each product long arithmetic. These values fit in an int anyway,
	 * but a span such as 30 days (2,592,000,000 ms) would overflow int's 2,147,483,647 without it.
	 */
	protected static final long timeout30Seconds = 30 * 1000L;
	protected static final long timeout2Minutes = 2 * 60 * 1000L;
	protected static final long timeout30Minutes = 30 * 60 * 1000L;
	protected static final long powerManagerWakeTime = 10 * 1000L;
	
	/**
	 * Fully qualified class names kept as plain text, so the compiler doesn't check them. Moving
	 * or renaming one of these classes leaves its string pointing at the old name.
	 */
	protected static final String classLocationValue = "com.kl.kitlocate.KLLocationValue";
	protected static final String classStringMessageType = "com.kl.kitlocate.StringMessageType";
	protected static final String classStringMessageValue = "com.kl.kitlocate.StringMessageValue";
	protected static final String classArrayListGeofences = "com.kl.kitlocate.ArrayListKLGeofences";
	protected static final String classArrayListStringMessages = "com.kl.kitlocate.ArrayListStringMessages";
	
	protected static final int errorCodeNegative = -6488;
	
	/**
	 * The four-letter text "null" is also what String.valueOf gives for a null reference and what
	 * string concatenation inserts for one. A comparison against this constant cannot tell a
	 * stored literal "null" from a null that was turned into text.
	 */
	protected static final String nullString = "null";
	
	/**
	 * 180 degrees is half of a full 360-degree turn. shortIntervalMillis (5,000 ms) and
	 * longIntervalMillis (20,000 ms) below differ by a factor of four.
	 */
	protected static final float maxBearingDegrees = 180F;
	protected static final int maxSamplesCount = 10000;
	protected static final long shortIntervalMillis = 5 * 1000L;
	protected static final long longIntervalMillis = 20 * 1000L;
	
	protected static final float halfMeterThreshold = 0.5F;
	protected static final float oneMeterThreshold = 1.0F;
	/**
	 * 6,378,100 m is 6,378.1 km. The value is a whole number below 2^24 (16,777,216), so a float
	 * holds it exactly. The 0.5 and 1.0 thresholds above are also exact in binary.
	 */
	protected static final float earthRadiusMeters = 6378100F;
	protected static final boolean enableSampling = true;
	/**
	 * maxLocationsB is exactly twice maxLocationsA (40,000 against 20,000). maxSamplesCount above
	 * is 10,000, half of maxLocationsA.
	 */
	protected static final int maxLocationsA = 20000;
	protected static final int maxLocationsB = 40000;
	
	/**
	 * If these separators are passed to String.split, which treats its argument as a regular
	 * expression, they split literally, because none contains a regex metacharacter such as a dot,
	 * bar or bracket. The multi-character separators make an accidental match inside ordinary
	 * field text unlikely, but a field that does contain one would be cut in two.
	 */
	protected static final String listSeparatorComma = ",";
	protected static final String separatorMessage = "!==!==";
	protected static final String separatorUser = "!!@@!!";
	protected static final String separatorSegment = "=-=-=-";
	protected static final String separatorStatus = "!=!=!=";
	/**
	 * "±" is not an ASCII character. It takes two bytes in UTF-8 and has no US-ASCII form, so this
	 * separator survives a round trip only if text is written and read with the same charset.
	 */
	protected static final String separatorPlusMinus = "±-±-±-";
	
	/**
	 * These are counted in seconds, not milliseconds: 3 × 24 × 60 × 60 = 259,200 and 60 × 60 =
	 * 3,600. Mixing them with the millisecond spans above would be off by a factor of 1000.
	 */
	protected static final long ttl3Days = 3 * 24 * 60 * 60L;
	protected static final long ttl1Hour = 60 * 60L;
	
	/**
	 * This text is the default for two separate entries, prefVersionA (id 5) and prefVersionB (id
	 * 6). After a write, each entry can hold its own value.
	 */
	protected static final String prefVersionAValue = "FIRSTVERSION";
	
	protected static final String errorValue = "error";
	/**
	 * valueNo and valueYes are upper case while errorValue is lower case, so exact comparisons
	 * must keep each one's case.
	 */
	protected static final String valueNo = "NO";
	protected static final String valueYes = "YES";
	
	protected static final boolean flagD = true;
	
	protected static final String classDrivingState = "com.kl.kitlocate.DrivingState";
	
	/**
	 * The four driving intervals are 15 s, 30 s, 5 s and 60 s, in milliseconds, declared in that
	 * order and not sorted. Refer to them by name rather than by position. drivingSpeedThreshold
	 * is a float with no unit attached here.
	 */
	protected static final float drivingSpeedThreshold = 20.0F;
	protected static final long drivingInterval15s = 15 * 1000L;
	protected static final long drivingInterval30s = 30 * 1000L;
	protected static final long drivingInterval5s = 5 * 1000L;
	protected static final long drivingInterval60s = 60 * 1000L;
	protected static final boolean flagE = true;
	protected static final boolean flagF = true;
	protected static final boolean flagG = false;
	protected static final boolean flagH = false;
	protected static final boolean flagI = true;
	protected static final boolean flagJ = false;
	protected static final String suffixCustom = "_CUS";
	protected static final String keyUusid = "UUSID";
	protected static final String keyImmOpen = "IMMOPEN";
	protected static final boolean flagK = false;
	
	/**
	 * Each short permission name in this block, and permissionWifiState further down, equals the
	 * part after androidPermissionPrefix in one of the full names below. For example,
	 * androidPermissionPrefix + permissionInternet equals permissionInternetFull. The
	 * USER_ENABLED_* texts in this block have no full form.
	 */
	protected static final String permissionWakeLock = "WAKE_LOCK";
	protected static final String permissionInternet = "INTERNET";
	protected static final String permissionCoarseLocation = "ACCESS_COARSE_LOCATION";
	protected static final String userEnabledGps = "USER_ENABLED_GPS";
	protected static final String userEnabledNetwork = "USER_ENABLED_NETWORK";
	protected static final String userEnabledWifi = "USER_ENABLED_WIFI";
	protected static final String permissionFineLocation = "ACCESS_FINE_LOCATION";
	protected static final String permissionNetworkState = "ACCESS_NETWORK_STATE";
	protected static final String permissionChangeWifiState = "CHANGE_WIFI_STATE";			
	

	
	/**
	 * simState is a key name. The six SIM values below are separate texts that may be stored under
	 * it, all upper case.
	 */
	protected static final String simState = "SIM_STATE";
	protected static final String permissionReceiveBootCompleted = "RECEIVE_BOOT_COMPLETED";
	
	/**
	 * Each of these twelve labels starts with "FUN_". The "PER_" labels that follow are grouped
	 * under perPrefix.
	 */
	protected static final String funInit = "FUN_INIT";
	protected static final String funPeriodic = "FUN_PERIODIC";
	protected static final String funGeofencing = "FUN_GEOFENCING";
	protected static final String funDriving = "FUN_DRIVING";
	protected static final String funSingle = "FUN_SINGLE";
	protected static final String funForeground = "FUN_FOREGROUND";
	protected static final String funAverageResponseTime = "FUN_AVERAGE_RESPONSE_TIME";
	protected static final String funShut = "FUN_SHUT";
	protected static final String funForceCall = "FUN_FORCE_CALL";
	protected static final String funWifiOpen = "FUN_WIFI_OPEN";
	protected static final String funGpsUse = "FUN_GPS_USE";
	protected static final String funIdleMode = "FUN_IDLE_MODE";
    /**
     * Every "PER_" constant in the class begins with perPrefix. For example, perPrefix +
     * "LOCATION_SERVICE" equals perLocationService. The PER_ labels are spread over this block and
     * a later one.
     */
    protected static final String perPrefix = "PER_";
	protected static final String perAccelerometerService = "PER_ACCELEROMETER_SERVICE";
    protected static final String perLocationService = "PER_LOCATION_SERVICE";
    protected static final String logTagKlLog = "KLLOG";
    protected static final String pushTokenKey = "PUSH_TOKEN";
    protected static final String googleSenderIdKey = "GOOGLE_SENDER_ID";
    protected static final String appUpdateKey = "APPUPDATE";
    
	/**
	 * There are six SIM state texts, all upper case, with underscores in the multi-word ones.
	 * Compare them with equals, since texts read at runtime are not the same objects as these
	 * constants.
	 */
	protected static final String simAbsent = "ABSENT";
	protected static final String simNetworkLocked = "NETWORK_LOCKED";
	protected static final String simPinRequired = "PIN_REQUIRED";
	protected static final String simPukRequired = "PUK_REQUIRED";
	protected static final String simReady = "READY";
	protected static final String simUnknown = "UNKNOWN";
	
	/**
	 * Several separately named constants share the texts "0", "1" and "2". Compile-time constant
	 * strings are interned, so == between two of them is true. A string parsed or built at runtime
	 * is a different object and matches only with equals.
	 */
	protected static final String flagOne = "1";
	protected static final String flagZero = "0";
	protected static final String flagOneB = "1";
	protected static final String flagZeroB = "0";
	/**
	 * "-1" is the text String.valueOf gives for KL_ERROR_INT_VALUE. Integer.parseInt on this
	 * constant returns that same error value.
	 */
	protected static final String minusOneString = "-1";
	protected static final String flagZeroC = "0";
	protected static final String flagOneC = "1";
	protected static final String flagTwo = "2";
	protected static final String flagZeroD = "0";
	protected static final String flagOneD = "1";
	protected static final String valueAwake = "AWAKE";

	protected static final String emptyStringB = "";
	protected static final String eventApiKeyChanged = "ApiKeyChanged";
	protected static final String eventGotHack = "GotHack";
	protected static final String nameKitLocateUpper = "KITLOCATE";
	/**
	 * This is the short name for the Wi-Fi state permission, declared apart from the others. Its
	 * full form is permissionAccessWifiState.
	 */
	protected static final String permissionWifiState = "ACCESS_WIFI_STATE";
	protected static final boolean flagL = false;

	/**
	 * The geofencing labels share the "GEOFENCING_" prefix and come in pairs: one item or all
	 * items, for both delete and return.
	 */
	protected static final String geofencingAdd = "GEOFENCING_ADD";
	protected static final String geofencingSync = "GEOFENCING_SYNC";
	protected static final String geofencingDeleteOne = "GEOFENCING_DELETE_ONE";
	protected static final String geofencingDeleteAll = "GEOFENCING_DELETE_ALL";
	protected static final String geofencingReturnOne = "GEOFENCING_RETURN_ONE";
	protected static final String geofencingReturnAll = "GEOFENCING_RETURN_ALL";
	
	/**
	 * The three periodic labels share the "PERIODIC_" prefix. They are plain texts with no link to
	 * prefPeriodicMinTime, prefPeriodicMinDistance or prefBothDistanceAndTimeRequired.
	 */
	protected static final String periodicMinimumTime = "PERIODIC_MINIMUM_TIME";
	protected static final String periodicMinimumDistance = "PERIODIC_MINIMUM_DISTANCE";
	protected static final String periodicBothRequired = "PERIODIC_BOTH_TIME_AND_DISTANCE_REQUIRED";
	
	protected static final String motionSet = "MOTION_SET";
	protected static final String alertSquelch = "ALERT_SQUELCH";
	protected static final String alertDbUpgrade = "ALERT_DB_UPGRADE";
	protected static final String alertDbStaMaxReached = "ALERT_DB_STA_MAX_REACHED";

	protected static final String debugSquelch = "DEBUG_SQUELCH";
	protected static final String debugAccelerometer = "DEBUG_ACCELEROMETER";
	protected static final String debugServices = "DEBUG_SERVICES";
	protected static final String debugMotion = "DEBUG_MOTION";
	protected static final String debugGeofences = "DEBUG_GEOFENCES";
	/**
	 * communicationTag has the same text as communicationTagB further down. Either one matches the
	 * other with equals, but they are separate constants.
	 */
	protected static final String communicationTag = "COMMUNICATION";
	protected static final String stubLocation = "STUB_LOCATION";
	protected static final String forceGps = "FORCE_GPS";
	protected static final String forceWifi = "FORCE_WIFI";
	protected static final String wakelockTag = "WAKELOCK";
	protected static final String wakelockFakeTag = "WAKELOCK_FAKE";
	protected static final String locationProblem = "LOCATION_PROBLEM";
	protected static final String alarmRtcWakelock = "ALARM_RTC_WAKELOCK";
	
	protected static final String perRescueService = "PER_RESCUE_SERVICE";
	protected static final String perBroadcastReceiver = "PER_KITLOCATE_BROADCAST_RECEIVER";
	protected static final String perGooglePlayServices = "PER_GOOGLE_PLAY_SERVICES";
	
	/**
	 * Ten "CB_" labels are declared here. CB_SINGLE, CB_FOREGROUND and CB_FAILURES come after the
	 * error labels, so the full set is split across two blocks.
	 */
	protected static final String cbPeriodic = "CB_PERIODIC";
	protected static final String cbPushReceived = "CB_PUSH_RECEIVED";
	protected static final String cbGeoIn = "CB_GEO_IN";
	protected static final String cbGeoInArm = "CB_GEO_IN_ARM";
	protected static final String cbGeoOut = "CB_GEO_OUT";
	protected static final String cbGeoOutArm = "CB_GEO_OUT_ARM";
	protected static final String cbDrivingState = "CB_DRIVING_STATE";
	protected static final String cbInit = "CB_INIT";
	protected static final String cbUserChange = "CB_USER_CHANGE";
	protected static final String cbPlacesHistory = "CB_PLACES_HISTORY";
	
	/**
	 * errorTag is a bare word. The five labels after it share the "ERR_" prefix.
	 */
	protected static final String errorTag = "ERROR";
	protected static final String errApiKeyInvalid = "ERR_API_KEY_INVALID";
	protected static final String errBundleInvalid = "ERR_BUNDLE_INVALID";
	protected static final String errUserDeleted = "ERR_USER_DELETED";
	protected static final String errStaFailed = "ERR_STA_FAILED";
	protected static final String errCombinedFailed = "ERR_COMBINED_FAILED";
	protected static final String cbSingle = "CB_SINGLE";
	protected static final String cbForeground = "CB_FOREGROUND";
	protected static final String cbFailures = "CB_FAILURES";
	
	/**
	 * The four warning labels share the "WARN_" prefix.
	 */
	protected static final String warnTerminate = "WARN_TERMINATE";
	protected static final String warnMemory = "WARN_MEMORY";
	protected static final String warnMainServiceDown = "WARN_MAIN_SERVICE_DOWN";
	protected static final String warnIdleServiceDown = "WARN_IDLE_SERVICE_DOWN";
	
	protected static final boolean flagM = false;
	
	/**
	 * sdkVersionKey and statisticsKey are lower camel case, while dateKey, typeKey and contentKey
	 * are capitalized. Case matters wherever these keys are compared exactly.
	 */
	protected static final String sdkVersionKey = "sdkVersion";
	protected static final String statisticsKey = "statistics";
	protected static final String dateKey = "Date";
	protected static final String typeKey = "Type";
	protected static final String contentKey = "Content";
	protected static final String communicationTagB = "COMMUNICATION";
	protected static final String paramsProblem = "PARAMS_PROBLEM";
	protected static final String paramsRemain = "PARAMS_REMAIN";
	protected static final String paramsAvoid = "PARAMS_AVOID";
	protected static final String paramsGps = "PARAMS_GPS";
	protected static final String paramsWifi = "PARAMS_WIFI";
	protected static final String paramsCritical = "PARAMS_CRITICAL";
	protected static final String paramsLong = "PARAMS_LONG";
	protected static final String batteryTag = "BATTERY";
	protected static final String perMasterSlave = "PER_MASTER_SLAVE";
	protected static final String masterSlaveTag = "MASTER_SLAVE";
	
	/**
	 * Each full name is androidPermissionPrefix followed by one of the short names above. Neither
	 * is built from the other, so both must be edited together.
	 */
	protected static final String androidPermissionPrefix = "android.permission.";
	protected static final String permissionAccessWifiState = "android.permission.ACCESS_WIFI_STATE";
	protected static final String permissionAccessFineLocation = "android.permission.ACCESS_FINE_LOCATION";
	protected static final String permissionAccessNetworkState = "android.permission.ACCESS_NETWORK_STATE";
	protected static final String permissionChangeWifi = "android.permission.CHANGE_WIFI_STATE";
	protected static final String permissionAccessCoarseLocation = "android.permission.ACCESS_COARSE_LOCATION";
	protected static final String permissionWakeLockFull = "android.permission.WAKE_LOCK";
	protected static final String permissionInternetFull = "android.permission.INTERNET";
	protected static final String permissionReceiveBootFull = "android.permission.RECEIVE_BOOT_COMPLETED";
	
	protected static final int intZero = 0;
	protected static final int intOneHundred = 100;
	protected static final int intZeroB = 0;
	protected static final int intTwo = 2;
	protected static final int intFive = 5;
	
    /**
     * This key differs from userIdKey ("UserID") only in case, so exact key lookups treat the two
     * as different keys.
     */
    protected static final String useridKey = "userid";
        
	/**
	 * These are computed once, at class initialization, from the running device's
	 * Build.VERSION.SDK_INT. They are not compile-time constants, so readers see the device's
	 * level and not one fixed at build time. FROYO is API level 8 and GINGERBREAD is 9: on API 9
	 * or later both are true, and on API 8 only the first is.
	 */
	protected static final boolean sdkAtLeast8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	protected static final boolean sdkAtLeast9 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;

	
	/**
	 * In this run, from flagN to flagX, only flagW is true.
	 */
	protected static final boolean flagN = false;
	protected static final boolean flagO = false;
	protected static final boolean flagP = false;
	protected static final boolean flagQ = false;
	protected static final boolean flagR = false;
	protected static final boolean flagS = false;
	protected static final boolean flagT = false;
	protected static final boolean flagU = false;
	protected static final boolean flagV = false;
	protected static final boolean flagW = true;
	protected static final boolean flagX = false;
	
	protected static final int intFiveB = 5;
	protected static final int intSevenB = 7;
	
	/**
	 * Each UUID is built with the UUID(long, long) constructor from its most- and
	 * least-significant 64-bit halves. The objects are created at class initialization; they are
	 * not compile-time constants, and equals compares both halves.
	 */
	protected static final UUID uuidFirst = new UUID(-1086992350051677920L, -9166449839772436563L);
	protected static final UUID uuidSecond = new UUID(-943726753474198760L, -6960409476484605552L);
	protected static final UUID uuidThird = new UUID(6360606176927696520L, -7251406271276223000L);
	
	
    // Preference entries, each with its id and default value
    protected final static SettingKey.Entry<String> prefKitLocateUserId = new SettingKey.Entry<String>(1, "");
    /**
     * Each entry pairs a numeric id with a default that is evaluated once, when this class
     * initializes. KLTimeUtils.currentTime() here therefore gives the moment of class loading, not
     * the moment the preference is read. prefLongTimestampB (id 34) makes its own call and can get
     * a slightly later value.
     */
    protected final static SettingKey.Entry<Long> prefLongTimestamp = new SettingKey.Entry<Long>(2, KLTimeUtils.currentTime());
    protected final static SettingKey.Entry<Long> prefLongZero = new SettingKey.Entry<Long>(3, 0L);
    protected final static SettingKey.Entry<Boolean> prefBooleanTrue = new SettingKey.Entry<Boolean>(4, true);
    protected final static SettingKey.Entry<String> prefVersionA = new SettingKey.Entry<String>(5, prefVersionAValue);
    protected final static SettingKey.Entry<String> prefVersionB = new SettingKey.Entry<String>(6, prefVersionAValue);
    /**
     * Some entries pass a third argument of true and others use the two-argument form. Within this
     * block the ids are unique, and only the alias prefDrivingDetectionAccuracy reuses one.
     */
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseSaved = new SettingKey.Entry<Boolean>(7, false, true);
    protected final static SettingKey.Entry<Long> prefLongZeroB = new SettingKey.Entry<Long>(9, 0L);
    protected final static SettingKey.Entry<TriState> prefTriStateFalse = new SettingKey.Entry<TriState>(18, KLConstants.TriState.DEFAULT_FALSE, true);
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4E-45, not the most negative one
     * (that is -Float.MAX_VALUE). This default is therefore just above zero, and prefFloatMax (id
     * 21) defaults to about 3.4E38.
     */
    protected final static SettingKey.Entry<Float> prefFloatMin = new SettingKey.Entry<Float>(19, Float.MIN_VALUE, true);
    protected final static SettingKey.Entry<Float> prefFloatMax = new SettingKey.Entry<Float>(21, Float.MAX_VALUE, true);
    
    protected final static SettingKey.Entry<String> prefNullString = new SettingKey.Entry<String>(22, null, true);
    /**
     * ListEntry takes an id and, here, a true flag, but no default value, unlike the scalar
     * entries.
     */
    protected final static SettingKey.Entry.ListEntry<String> prefStringList = new SettingKey.Entry.ListEntry<String>(23, true);
    protected final static SettingKey.Entry<Long> prefLongMinusOne = new SettingKey.Entry<Long>(27, -1L, true);
    protected final static SettingKey.Entry<Long> prefLongTenThousand = new SettingKey.Entry<Long>(28, 10000L);
    protected final static SettingKey.Entry<Long> prefLongTenThousandB = new SettingKey.Entry<Long>(29, 10000L);
    protected final static SettingKey.Entry<Long> prefLongMinusOneB = new SettingKey.Entry<Long>(30, -1L);
    protected final static SettingKey.Entry<Boolean> prefBooleanTrueB = new SettingKey.Entry<Boolean>(32, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseB = new SettingKey.Entry<Boolean>(33, false);
    protected final static SettingKey.Entry<Long> prefLongTimestampB = new SettingKey.Entry<Long>(34, KLTimeUtils.currentTime());
    protected final static SettingKey.Entry<Long> prefLongZeroC = new SettingKey.Entry<Long>(35, 0L);
    protected final static SettingKey.Entry<String> prefStringEmptyB = new SettingKey.Entry<String>(36, "");
    protected final static SettingKey.Entry<String> prefUniqueUserId = new SettingKey.Entry<String>(37, "", true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseC = new SettingKey.Entry<Boolean>(40, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseD = new SettingKey.Entry<Boolean>(41, false);
    /**
     * This reads prefLongTenThousand.getDefaultValue() while the class is initializing. It works
     * only because prefLongTenThousand (id 28) is declared above and already built. Moving this
     * line above it would find that field still null, throw NullPointerException, and fail
     * initialization of the whole class with ExceptionInInitializerError.
     */
    protected final static SettingKey.Entry<Long> prefLongDefaultPeriod = new SettingKey.Entry<Long>(42, prefLongTenThousand.getDefaultValue());
    protected final static SettingKey.Entry.ListEntry<Long> prefLongList = new SettingKey.Entry.ListEntry<Long>(43);
    protected final static SettingKey.Entry<Long> prefLongTwoSeconds = new SettingKey.Entry<Long>(44, 2000L);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseE = new SettingKey.Entry<Boolean>(45, false, true);
    protected final static SettingKey.Entry<Long> prefLongZeroD = new SettingKey.Entry<Long>(46, 0L);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseF = new SettingKey.Entry<Boolean>(47, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseG = new SettingKey.Entry<Boolean>(48, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseH = new SettingKey.Entry<Boolean>(49, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseI = new SettingKey.Entry<Boolean>(50, false);
    protected final static SettingKey.Entry<Long> prefLongZeroE = new SettingKey.Entry<Long>(51, 0L);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseJ = new SettingKey.Entry<Boolean>(52, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseK = new SettingKey.Entry<Boolean>(53, false);
    protected final static SettingKey.Entry.ListEntry<TriState> prefTriStateList = new SettingKey.Entry.ListEntry<TriState>(54, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseL = new SettingKey.Entry<Boolean>(55, false);
    protected final static SettingKey.Entry<Boolean> prefAccelerometerAcquired = new SettingKey.Entry<Boolean>(57, false);
    /**
     * KLTimeUtils.referenceTime() is called once for this entry (id 58) and again for
     * prefLongTimestampD (id 60). Each default is fixed when the class initializes.
     */
    protected final static SettingKey.Entry<Long> prefLongTimestampC = new SettingKey.Entry<Long>(58, KLTimeUtils.referenceTime());
    /**
     * prefLongMinusOneC and prefLongMinusOneD copy prefLongMinusOneB's default of -1L. They follow
     * the same ordering rule as prefLongDefaultPeriod: prefLongMinusOneB must stay declared above
     * them.
     */
    protected final static SettingKey.Entry<Long> prefLongMinusOneC = new SettingKey.Entry<Long>(59, prefLongMinusOneB.getDefaultValue());
    protected final static SettingKey.Entry<Long> prefLongTimestampD = new SettingKey.Entry<Long>(60, KLTimeUtils.referenceTime());
    protected final static SettingKey.Entry<Long> prefLongMinusOneD = new SettingKey.Entry<Long>(61, prefLongMinusOneB.getDefaultValue());
    protected final static SettingKey.Entry<Long> prefLongZeroF = new SettingKey.Entry<Long>(62, 0L);
    protected final static SettingKey.Entry<TriState> prefTriStateFalseB = new SettingKey.Entry<TriState>(64, KLConstants.TriState.DEFAULT_FALSE, true);
    protected final static SettingKey.Entry<TriState> prefTriStateFalseC = new SettingKey.Entry<TriState>(65, KLConstants.TriState.DEFAULT_FALSE, true);
    protected final static SettingKey.Entry<TriState> prefTriStateTrue = new SettingKey.Entry<TriState>(66, KLConstants.TriState.DEFAULT_TRUE, true);
    protected final static SettingKey.Entry<Float> prefFloatMinusOne = new SettingKey.Entry<Float>(67, -1F, true);
    protected final static SettingKey.Entry.ListEntry<TriState> prefTriStateList2 = new SettingKey.Entry.ListEntry<TriState>(68, true);
    protected final static SettingKey.Entry<Long> prefLongMinusOneE = new SettingKey.Entry<Long>(69, -1L);
    protected final static SettingKey.Entry<Long> prefLongMinusOneF = new SettingKey.Entry<Long>(70, -1L);
    protected final static SettingKey.Entry<Float> prefFloat200 = new SettingKey.Entry<Float>(71, 200f, true);
    protected final static SettingKey.Entry<String> prefNullStringB = new SettingKey.Entry<String>(72, null, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseN = new SettingKey.Entry<Boolean>(73, false, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseO = new SettingKey.Entry<Boolean>(74, false, true);
    /**
     * Ids 76 through 89 all default to DEFAULT_TRUE and use the two-argument form. The run is
     * continued by ids 91 and 92 after the Boolean entry at id 90.
     */
    protected final static SettingKey.Entry<TriState> prefTriStateTrueB = new SettingKey.Entry<TriState>(76, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueC = new SettingKey.Entry<TriState>(77, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueD = new SettingKey.Entry<TriState>(78, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueE = new SettingKey.Entry<TriState>(79, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueF = new SettingKey.Entry<TriState>(80, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueG = new SettingKey.Entry<TriState>(81, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueH = new SettingKey.Entry<TriState>(82, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueI = new SettingKey.Entry<TriState>(83, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueJ = new SettingKey.Entry<TriState>(84, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueK = new SettingKey.Entry<TriState>(85, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueL = new SettingKey.Entry<TriState>(86, KLConstants.TriState.DEFAULT_TRUE);
	protected final static SettingKey.Entry<TriState> prefTriStateTrueM = new SettingKey.Entry<TriState>(87, KLConstants.TriState.DEFAULT_TRUE);
	protected final static SettingKey.Entry<TriState> prefTriStateTrueN = new SettingKey.Entry<TriState>(88, KLConstants.TriState.DEFAULT_TRUE);
	protected final static SettingKey.Entry<TriState> prefTriStateTrueO = new SettingKey.Entry<TriState>(89, KLConstants.TriState.DEFAULT_TRUE);
	protected final static SettingKey.Entry<Boolean> prefBooleanFalseP = new SettingKey.Entry<Boolean>(90, false);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueP = new SettingKey.Entry<TriState>(91, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueQ = new SettingKey.Entry<TriState>(92, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<String> prefNullStringC = new SettingKey.Entry<String>(93, null, true);
    /**
     * The string defaults from here on, such as these at ids 94–97 and the ones at 110–112, are
     * identifier-style texts. The entries at 187–191 hold display-style text.
     */
    protected final static SettingKey.Entry<String> prefGotPeriodicLocation = new SettingKey.Entry<String>(94, "gotPeriodicLocation");
    protected final static SettingKey.Entry<String> prefGeofenceIn = new SettingKey.Entry<String>(95, "geofenceIn");
    protected final static SettingKey.Entry<String> prefGeofenceOut = new SettingKey.Entry<String>(96, "geofenceOut");
    protected final static SettingKey.Entry<String> prefGotSingleLocation = new SettingKey.Entry<String>(97, "gotSingleLocation");
    protected final static SettingKey.Entry.ListEntry<String> prefStringListB = new SettingKey.Entry.ListEntry<String>(98);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListC = new SettingKey.Entry.ListEntry<String>(99);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListD = new SettingKey.Entry.ListEntry<String>(100);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListE = new SettingKey.Entry.ListEntry<String>(101);
    protected final static SettingKey.Entry<Long> prefLongMinusOneG = new SettingKey.Entry<Long>(104, -1L);
    protected final static SettingKey.Entry<Long> prefLongMinusOneH = new SettingKey.Entry<Long>(107, -1L);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueR = new SettingKey.Entry<TriState>(108, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseQ = new SettingKey.Entry<Boolean>(109, false);
    protected final static SettingKey.Entry<String> prefOnSuccessInit = new SettingKey.Entry<String>(110, "onSuccessInitKitLocate");
    protected final static SettingKey.Entry<String> prefOnFailInit = new SettingKey.Entry<String>(111, "onFailInitKitLocate");
    protected final static SettingKey.Entry<String> prefOnChangeUserId = new SettingKey.Entry<String>(112, "onChangeKitLocateUserID");
    protected final static SettingKey.Entry.ListEntry<String> prefStringListF = new SettingKey.Entry.ListEntry<String>(113);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListG = new SettingKey.Entry.ListEntry<String>(114);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListH = new SettingKey.Entry.ListEntry<String>(115);
    protected final static SettingKey.Entry<Integer> prefIntMinusOne = new SettingKey.Entry<Integer>(116, -1);
    protected final static SettingKey.Entry<String> prefGotForegroundLocation = new SettingKey.Entry<String>(117, "gotForegroundOnGoingLocation");
    protected final static SettingKey.Entry.ListEntry<String> prefStringListI = new SettingKey.Entry.ListEntry<String>(118);
    /**
     * This defaults to FALSE, not DEFAULT_FALSE. Both have getValue() false, but they differ in
     * isDefault() and in code (2 against 0). isSameAs treats them as alike, while matches does
     * not.
     */
    protected final static SettingKey.Entry<TriState> prefTriStateFalseD = new SettingKey.Entry<TriState>(119, KLConstants.TriState.FALSE, true);
    /**
     * The default is taken from KLMotionDetection.MOTION_STATE.getDefault().getValue() when this
     * class initializes. Reading it triggers that enum's own initialization at this point.
     */
    protected final static SettingKey.Entry<Integer> prefMotionState = new SettingKey.Entry<Integer>(120, KLMotionDetection.MOTION_STATE.getDefault().getValue());
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseR = new SettingKey.Entry<Boolean>(122, false);
    protected final static SettingKey.Entry<Long> prefLongMinusOneI = new SettingKey.Entry<Long>(123, -1L);
    protected final static SettingKey.Entry<TriState> prefTriStateFalseE = new SettingKey.Entry<TriState>(124, KLConstants.TriState.DEFAULT_FALSE, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseS = new SettingKey.Entry<Boolean>(125, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseT = new SettingKey.Entry<Boolean>(126, false);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueS = new SettingKey.Entry<TriState>(127, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<String> prefNullStringD = new SettingKey.Entry<String>(128, null, true);
    protected final static SettingKey.Entry<String> prefNullStringE = new SettingKey.Entry<String>(129, null, true);
    protected final static SettingKey.Entry<String> prefNullStringF = new SettingKey.Entry<String>(130, null, true);
    protected final static SettingKey.Entry<String> prefEmptyStringC = new SettingKey.Entry<String>(131, "", true);
    protected final static SettingKey.Entry<Integer> prefIntMinusOneB = new SettingKey.Entry<Integer>(132, -1, true);
    protected final static SettingKey.Entry<String> prefNullStringG = new SettingKey.Entry<String>(133, null, true);
    protected final static SettingKey.Entry<String> prefNullStringH = new SettingKey.Entry<String>(134, null);
    protected final static SettingKey.Entry<String> prefNullStringI = new SettingKey.Entry<String>(135, null);
    protected final static SettingKey.Entry<String> prefNullStringJ = new SettingKey.Entry<String>(136, null);
    protected final static SettingKey.Entry<String> prefNullStringK = new SettingKey.Entry<String>(137, null);
    protected final static SettingKey.Entry<String> prefNullStringL = new SettingKey.Entry<String>(138, null);
    protected final static SettingKey.Entry<String> prefNullStringM = new SettingKey.Entry<String>(139, null);
    protected final static SettingKey.Entry<String> prefNullStringN = new SettingKey.Entry<String>(140, null);
    protected final static SettingKey.Entry<String> prefNullStringO = new SettingKey.Entry<String>(141, null);
    protected final static SettingKey.Entry<String> prefNullStringP = new SettingKey.Entry<String>(142, null);
    protected final static SettingKey.Entry<String> prefNullStringQ = new SettingKey.Entry<String>(143, null);
    protected final static SettingKey.Entry<String> prefNullStringR = new SettingKey.Entry<String>(144, null);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListJ = new SettingKey.Entry.ListEntry<String>(145);
    protected final static SettingKey.Entry<String> prefPushReceived = new SettingKey.Entry<String>(146, "pushReceived");
    protected final static SettingKey.Entry<Integer> prefIntOne = new SettingKey.Entry<Integer>(147, 1);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListK = new SettingKey.Entry.ListEntry<String>(148);
    protected final static SettingKey.Entry<String> prefOnMotionStateChanged = new SettingKey.Entry<String>(149, "onMotionStateChanged");
    protected final static SettingKey.Entry<Long> prefLongZeroG = new SettingKey.Entry<Long>(150, 0L);
    protected final static SettingKey.Entry<Long> prefLongZeroH = new SettingKey.Entry<Long>(151, 0L);
    protected final static SettingKey.Entry<String> prefGotPlacesHistory = new SettingKey.Entry<String>(152, "gotPlacesHistory");
    /**
     * The default stored here is ordinal(), the constant's position in DETECTION_ACCURACY.
     * Inserting or reordering constants in that enum changes this number and changes which
     * constant an already stored int maps back to.
     */
    protected final static SettingKey.Entry<Integer> prefDetectionAccuracy = new SettingKey.Entry<Integer>(153, KLMotionDetection.DETECTION_ACCURACY.getDefault().ordinal(), true);
    protected final static SettingKey.Entry<Long> prefLongZeroI = new SettingKey.Entry<Long>(155, 0L);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseU = new SettingKey.Entry<Boolean>(156, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseV = new SettingKey.Entry<Boolean>(157, false);
    protected final static SettingKey.Entry<Float> prefFloatZeroA = new SettingKey.Entry<Float>(158, 0F);
    protected final static SettingKey.Entry<Float> prefFloatZeroB = new SettingKey.Entry<Float>(159, 0F);
    protected final static SettingKey.Entry<Integer> prefIntZero = new SettingKey.Entry<Integer>(160, 0);
    protected final static SettingKey.Entry<Integer> prefIntOneB = new SettingKey.Entry<Integer>(161, 1);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseW = new SettingKey.Entry<Boolean>(162, false, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseX = new SettingKey.Entry<Boolean>(163, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseY = new SettingKey.Entry<Boolean>(164, false);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseZ = new SettingKey.Entry<Boolean>(165, false);
    protected final static SettingKey.Entry<Long> prefLongZeroJ = new SettingKey.Entry<Long>(166, 0L);
    protected final static SettingKey.Entry<Boolean> prefBooleanTrueC = new SettingKey.Entry<Boolean>(167, true);
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseAA = new SettingKey.Entry<Boolean>(170, false);
    protected final static SettingKey.Entry<Long> prefLongZeroK = new SettingKey.Entry<Long>(172, 0L);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueT = new SettingKey.Entry<TriState>(173, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<Integer> prefIntZeroB = new SettingKey.Entry<Integer>(174, 0);
    protected final static SettingKey.Entry.ListEntry<Long> prefLongListB = new SettingKey.Entry.ListEntry<Long>(175);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueU = new SettingKey.Entry<TriState>(176, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<Boolean> prefBooleanTrueD = new SettingKey.Entry<Boolean>(177, true);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueV = new SettingKey.Entry<TriState>(178, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<String> prefOnCallbackException = new SettingKey.Entry<String>(179, "onCallbackException");
    protected final static SettingKey.Entry<Boolean> prefBooleanFalseAB = new SettingKey.Entry<Boolean>(180, false, true);
    protected final static SettingKey.Entry<Integer> prefIntZeroC = new SettingKey.Entry<Integer>(181, 0);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListL = new SettingKey.Entry.ListEntry<String>(182);
    protected final static SettingKey.Entry.ListEntry<String> prefStringListM = new SettingKey.Entry.ListEntry<String>(183);
    protected final static SettingKey.Entry<String> prefGeofenceInArm = new SettingKey.Entry<String>(184, "geofenceInArm");
    protected final static SettingKey.Entry<String> prefGeofenceOutArm = new SettingKey.Entry<String>(185, "geofenceOutArm");
    protected final static SettingKey.Entry<String> prefNameKitLocate = new SettingKey.Entry<String>(187, "KitLocate");
    protected final static SettingKey.Entry<String> prefLocationSampling = new SettingKey.Entry<String>(188, "Location sampling");
    protected final static SettingKey.Entry<String> prefNameKitLocateB = new SettingKey.Entry<String>(189, "KitLocate");
    protected final static SettingKey.Entry<String> prefIdleMode = new SettingKey.Entry<String>(190, "IDLE Mode");
    protected final static SettingKey.Entry<String> prefIdleModeLong = new SettingKey.Entry<String>(191, "IDLE Mode long");
    protected final static SettingKey.Entry<Long> prefLongZeroL = new SettingKey.Entry<Long>(192, 0L);
    protected final static SettingKey.Entry<Long> prefLongZeroM = new SettingKey.Entry<Long>(193, 0L);
    protected final static SettingKey.Entry<Long> prefLongZeroN = new SettingKey.Entry<Long>(194, 0L);
    protected final static SettingKey.Entry<Long> prefLongZeroO = new SettingKey.Entry<Long>(195, 0L);
    protected final static SettingKey.Entry<TriState> prefTriStateTrueW = new SettingKey.Entry<TriState>(196, KLConstants.TriState.DEFAULT_TRUE, true);
    protected final static SettingKey.Entry<String> prefNullStringS = new SettingKey.Entry<String>(197, null, true);
    protected final static SettingKey.Entry<String> prefWifiOpen = new SettingKey.Entry<String>(198, null);
    protected final static SettingKey.Entry<String> prefGpsUse = new SettingKey.Entry<String>(199, null);
    protected final static SettingKey.Entry<String> prefResponseTime = new SettingKey.Entry<String>(200, null);
    protected final static SettingKey.Entry<TriState> prefSyncGeofence = new SettingKey.Entry<TriState>(201, KLConstants.TriState.DEFAULT_FALSE);
    protected final static SettingKey.Entry<String> prefGeofenceSyncState = new SettingKey.Entry<String>(202, "");
    /**
     * This is the same object as prefDetectionAccuracy, with id 153, not a second entry. A read or
     * write through either name reaches the same preference.
     */
    protected final static SettingKey.Entry<Integer> prefDrivingDetectionAccuracy = prefDetectionAccuracy;
    /**
     * 600,000 is 10 × 60 × 1000. prefPeriodicMinDistance defaults to 100.
     */
    protected final static SettingKey.Entry<Long> prefPeriodicMinTime = new SettingKey.Entry<Long>(203, 600000L);
    protected final static SettingKey.Entry<Float> prefPeriodicMinDistance = new SettingKey.Entry<Float>(204, 100F);
    /**
     * This TriState entry (id 205) is separate from settingBooleanBothDistanceAndTimeRequired's
     * counterpart further down, the Boolean Setting with id 1100. Both start out false, but they
     * are different objects and a change to one does not reach the other.
     */
    protected final static SettingKey.Entry<TriState> prefBothDistanceAndTimeRequired = new SettingKey.Entry<TriState>(205, KLConstants.TriState.DEFAULT_FALSE);
    protected final static SettingKey.Entry<TriState> prefUseAccelerometer = new SettingKey.Entry<TriState>(206, KLConstants.TriState.DEFAULT_TRUE);
    protected final static SettingKey.Entry<String> prefIndicatorIcon = new SettingKey.Entry<String>(207, null);
    protected final static SettingKey.Entry<String> prefMessageIcon = new SettingKey.Entry<String>(208, null);
    protected final static SettingKey.Entry<Boolean> prefIndicatorSampleOn = new SettingKey.Entry<Boolean>(209, false);
    /**
     * These five are aliases for entries 187 to 191, not new entries. The sample title and the
     * idle title point at two different entries that have the same default text, so after a write
     * to one the two titles can differ.
     */
    protected final static SettingKey.Entry<String> prefIndicatorSampleTitle = prefNameKitLocate;
    protected final static SettingKey.Entry<String> prefIndicatorSampleText = prefLocationSampling;
    protected final static SettingKey.Entry<Boolean> prefIndicatorIdleOn = new SettingKey.Entry<Boolean>(210, false);
    protected final static SettingKey.Entry<String> prefIndicatorIdleTitle = prefNameKitLocateB;
    protected final static SettingKey.Entry<String> prefIndicatorIdleText = prefIdleMode;
    protected final static SettingKey.Entry<String> prefIndicatorIdleTextLong = prefIdleModeLong;
    protected final static SettingKey.Entry<Boolean> prefStubLocationActive = new SettingKey.Entry<Boolean>(211, false);
    protected final static SettingKey.Entry<Boolean> prefGpsForced = new SettingKey.Entry<Boolean>(212, false);
    /**
     * This defaults to true, unlike the false defaults of its neighbours at ids 211, 212 and 214.
     */
    protected final static SettingKey.Entry<Boolean> prefNetworkAvailable = new SettingKey.Entry<Boolean>(213, true);
    protected final static SettingKey.Entry<Boolean> prefWifiForced = new SettingKey.Entry<Boolean>(214, false);
	
	
	// Settings, each with its id and default value
	protected final static Setting<Boolean> settingBooleanTrue31 = new Setting<Boolean>(31, true);
	/**
	 * Setting objects pair an id with a default, as the entries above do. Among the Setting
	 * constants in this class, from id 31 up to 6937, no id is used twice.
	 */
	protected final static Setting<Integer> settingIntTwoThousand = new Setting<Integer>(32, 2000);
	protected final static Setting<Boolean> settingBooleanTrue34 = new Setting<Boolean>(34, true);
	protected final static Setting<String> settingStringEmpty43 = new Setting<String>(43, "");
	protected final static Setting<String> settingStringEmpty44 = new Setting<String>(44, "");
	/**
	 * 800, 2000, 1 and 5 are plain Integer defaults. settingIntTwoThousand46 repeats
	 * settingIntTwoThousand's 2000 under its own id, 46.
	 */
	protected final static Setting<Integer> settingIntEight00 = new Setting<Integer>(45, 800);
	protected final static Setting<Integer> settingIntTwoThousand46 = new Setting<Integer>(46, 2000);
	protected final static Setting<Integer> settingIntOne = new Setting<Integer>(47, 1);
	protected final static Setting<Integer> settingIntFive = new Setting<Integer>(48, 5);
	protected final static Setting<String> settingNullString77 = new Setting<String>(77, null);
	protected final static Setting<Boolean> settingBooleanFalse78 = new Setting<Boolean>(78, false);
	/**
	 * 1000L and 2000L sit next to six Setting<Long> constants of 600L, with ids 81, 84 and
	 * 1055–1058. Each of the six has its own id and can be changed apart from the others.
	 */
	protected final static Setting<Long> settingLongOneSecond = new Setting<Long>(79, 1000L);
	protected final static Setting<Long> settingLongTwoSeconds = new Setting<Long>(80, 2000L);
	protected final static Setting<Long> settingLong600a = new Setting<Long>(81, 600L);
	protected final static Setting<Long> settingLong600b = new Setting<Long>(84, 600L);
	protected final static Setting<Boolean> settingBooleanTrue85 = new Setting<Boolean>(85, true);
	/**
	 * From id 1000 on, the float defaults start with 30, 90 and 180. Each id then increases by one
	 * down to 1027, after which the numbering jumps to 1030.
	 */
	protected final static Setting<Float> settingFloatThirty = new Setting<Float>(1000, 30F);
	protected final static Setting<Float> settingFloatNinety = new Setting<Float>(1001, 90F);
	protected final static Setting<Float> settingFloatOneEighty = new Setting<Float>(1002, 180F);
	protected final static Setting<Float> settingFloatZeroA = new Setting<Float>(1003, 0F);
	protected final static Setting<Float> settingFloatZeroB = new Setting<Float>(1004, 0F);
	protected final static Setting<Boolean> settingBooleanFalse1005 = new Setting<Boolean>(1005, false);
	protected final static Setting<Boolean> settingBooleanFalse1006 = new Setting<Boolean>(1006, false);
	protected final static Setting<Float> settingFloatPointNine = new Setting<Float>(1007, 0.9F);
	protected final static Setting<Float> settingFloatZeroC = new Setting<Float>(1008, 0F);
	protected final static Setting<Float> settingFloatPointSeven = new Setting<Float>(1009, 0.7F);
	protected final static Setting<Float> settingFloatPointThree = new Setting<Float>(1010, 0.3F);
	protected final static Setting<Boolean> settingBooleanTrue1011 = new Setting<Boolean>(1011, true);
	/**
	 * The in and out sides each have their own counter (2) and seconds (20) under separate ids.
	 * Changing one side's value leaves the other side as it was.
	 */
	protected final static Setting<Integer> settingDefaultInVerificationCounter = new Setting<Integer>(1012, 2);
	protected final static Setting<Integer> settingDefaultOutVerificationCounter = new Setting<Integer>(1013, 2);
	protected final static Setting<Integer> settingDefaultInVerificationSeconds = new Setting<Integer>(1014, 20);
	protected final static Setting<Integer> settingDefaultOutVerificationSeconds = new Setting<Integer>(1015, 20);
	protected final static Setting<Boolean> settingForceVerificationCounter = new Setting<Boolean>(1016, false);
	protected final static Setting<Boolean> settingBooleanFalse1017 = new Setting<Boolean>(1017, false);
	protected final static Setting<Integer> settingIntZero1018 = new Setting<Integer>(1018, 0);
	/**
	 * The push radius default (150) is smaller than the near radius default (250). Both are floats
	 * with no unit stated here.
	 */
	protected final static Setting<Float> settingDefaultPushRadius = new Setting<Float>(1019, 150F);
	protected final static Setting<Float> settingDefaultNearRadius = new Setting<Float>(1020, 250F);
	protected final static Setting<Float> settingFloat30b = new Setting<Float>(1021, 30F);
	protected final static Setting<Float> settingFloat300 = new Setting<Float>(1022, 300F);
	protected final static Setting<Float> settingFloat1000 = new Setting<Float>(1023, 1000F);
	protected final static Setting<Float> settingFloatOne1024 = new Setting<Float>(1024, 1F);
	protected final static Setting<Float> settingFloatOne1025 = new Setting<Float>(1025, 1F);
	protected final static Setting<Float> settingFloatOne1026 = new Setting<Float>(1026, 1F);
	protected final static Setting<Integer> settingDistanceVariationSamples = new Setting<Integer>(1027, 3);
	/**
	 * 7200 is 2 × 3600 and 10800 is 3 × 3600. settingLong3600 (id 1071) holds 3600 itself.
	 */
	protected final static Setting<Long> settingLong7200 = new Setting<Long>(1030, 7200L);
	protected final static Setting<Long> settingLong10800 = new Setting<Long>(1031, 10800L);
	protected final static Setting<Float> settingFloat100 = new Setting<Float>(1032, 100F);
	protected final static Setting<Long> settingLongZero1033 = new Setting<Long>(1033, 0L);
	protected final static Setting<Boolean> settingBooleanFalse1034 = new Setting<Boolean>(1034, false);
	protected final static Setting<String> settingStringEmpty1035 = new Setting<String>(1035, "");
	protected final static Setting<String> settingStringEmpty1036 = new Setting<String>(1036, "");
	protected final static Setting<Long> settingLongMinusOne1037 = new Setting<Long>(1037, -1L);
	protected final static Setting<Boolean> settingBooleanFalse1038 = new Setting<Boolean>(1038, false);
	protected final static Setting<Boolean> settingBooleanFalse1039 = new Setting<Boolean>(1039, false);
	protected final static Setting<String> settingNullString1040 = new Setting<String>(1040, null);
	protected final static Setting<Long> settingLongZero1041 = new Setting<Long>(1041, 0L);
	protected final static Setting<Boolean> settingBooleanFalse1042 = new Setting<Boolean>(1042, false);
	protected final static Setting<Boolean> settingBooleanFalse1043 = new Setting<Boolean>(1043, false);
	protected final static Setting<Boolean> settingBooleanTrue1044 = new Setting<Boolean>(1044, true);
	protected final static Setting<Boolean> settingBooleanFalse1045 = new Setting<Boolean>(1045, false);
	protected final static Setting<Float> settingFloat3600 = new Setting<Float>(1046, 3600F);
	protected final static Setting<Float> settingFloatZeroD = new Setting<Float>(1047, 0F);
	protected final static Setting<Float> settingFloat100b = new Setting<Float>(1048, 100F);
	protected final static Setting<String> settingNullString1049 = new Setting<String>(1049, null);
	protected final static Setting<Long> settingLong5000 = new Setting<Long>(1050, 5000L);
	protected final static Setting<Float> settingFloat5 = new Setting<Float>(1051, 5F);
	protected final static Setting<Long> settingLong10000 = new Setting<Long>(1053, 10000L);
	protected final static Setting<Boolean> settingBooleanTrue1054 = new Setting<Boolean>(1054, true);
	protected final static Setting<Long> settingLong600c = new Setting<Long>(1055, 600L);
	protected final static Setting<Long> settingLong600d = new Setting<Long>(1056, 600L);
	protected final static Setting<Long> settingLong600e = new Setting<Long>(1057, 600L);
	protected final static Setting<Long> settingLong600f = new Setting<Long>(1058, 600L);
	protected final static Setting<Long> settingLongOne1059 = new Setting<Long>(1059, 1L);
	protected final static Setting<Boolean> settingBooleanTrue1060 = new Setting<Boolean>(1060, true);
	protected final static Setting<Boolean> settingHandleTimeChange = new Setting<Boolean>(1061, true);
	/**
	 * 120,000 has the same numeric value as timeout2Minutes. 60,000 is 60 × 1000, and 86,400,000
	 * is 24 × 60 × 60 × 1000.
	 */
	protected final static Setting<Long> settingLong120000 = new Setting<Long>(1062, 120000L);
	protected final static Setting<Integer> settingIntFour = new Setting<Integer>(1063, 4);
	protected final static Setting<Long> settingLong60000 = new Setting<Long>(1064, 60000L);
	protected final static Setting<Long> settingLong86400000 = new Setting<Long>(1065, 86400000L);
	protected final static Setting<Integer> settingInt100 = new Setting<Integer>(1066, 100);
	/**
	 * The rescue count defaults to 5, and both the extra delay and the jitter default to 0L.
	 */
	protected final static Setting<Integer> settingRescueMaxChecks = new Setting<Integer>(1067, 5);
	protected final static Setting<Long> settingRescueExtraDelay = new Setting<Long>(1068, 0L);
	protected final static Setting<Long> settingRescueDelayJitter = new Setting<Long>(1069, 0L);
	protected final static Setting<Boolean> settingBooleanFalse1070 = new Setting<Boolean>(1070, false);
	protected final static Setting<Long> settingLong3600 = new Setting<Long>(1071, 3600L);
	protected final static Setting<Boolean> settingBooleanTrue1072 = new Setting<Boolean>(1072, true);
	protected final static Setting<Float> settingFloat600 = new Setting<Float>(1073, 600F);
	protected final static Setting<Float> settingFloatZeroE = new Setting<Float>(1074, 0F);
	protected final static Setting<Boolean> settingBooleanFalse1075 = new Setting<Boolean>(1075, false);
	protected final static Setting<Boolean> settingBooleanFalse1076 = new Setting<Boolean>(1076, false);
	protected final static Setting<Boolean> settingBooleanTrue1077 = new Setting<Boolean>(1077, true);
	protected final static Setting<Boolean> settingBooleanFalse1078 = new Setting<Boolean>(1078, false);
	protected final static Setting<Boolean> settingBooleanFalse1079 = new Setting<Boolean>(1079, false);
	protected final static Setting<Boolean> settingBooleanFalse1080 = new Setting<Boolean>(1080, false);
	protected final static Setting<Integer> settingInt6 = new Setting<Integer>(1081, 6);
	protected final static Setting<Integer> settingInt10 = new Setting<Integer>(1082, 10);
	protected final static Setting<Integer> settingInt2 = new Setting<Integer>(1083, 2);
	protected final static Setting<Integer> settingInt3 = new Setting<Integer>(1084, 3);
	protected final static Setting<Integer> settingInt4 = new Setting<Integer>(1085, 4);
	/**
	 * The defaults are the names of enum constants, taken with name(). Renaming SMART_SOFT_HIDE in
	 * either enum changes these default strings, and a string saved earlier would then match no
	 * constant.
	 */
	protected final static Setting<String> settingGpsUseMode = new Setting<String>(1086, KLLocation.GPS_USE.SMART_SOFT_HIDE.name());
	protected final static Setting<String> settingWifiOpenMode = new Setting<String>(1087, KLLocation.WIFI_OPEN.SMART_SOFT_HIDE.name());
	protected final static Setting<Boolean> settingBooleanTrue1088 = new Setting<Boolean>(1088, true);
	protected final static Setting<Boolean> settingBooleanTrue1089 = new Setting<Boolean>(1089, true);
	protected final static Setting<Boolean> settingBooleanTrue1090 = new Setting<Boolean>(1090, true);
	protected final static Setting<Boolean> settingBooleanFalse1091 = new Setting<Boolean>(1091, false);
    protected final static Setting<Integer> settingInt300 = new Setting<Integer>(1094, 300);
	protected final static Setting<Integer> settingAlarmWakeMode = new Setting<Integer>(1095, 1);
	protected final static Setting<Boolean> settingBooleanTrue1096 = new Setting<Boolean>(1096, true);
	protected final static Setting<Boolean> settingBooleanTrue1097 = new Setting<Boolean>(1097, true);
    /**
     * Split on listSeparatorComma, this default gives five elements, each "10000".
     */
    protected final static Setting<String> settingDistanceList = new Setting<String>(1098, "10000,10000,10000,10000,10000");
	protected final static Setting<Integer> settingIntZero1099 = new Setting<Integer>(1099, 0);
	protected final static Setting<Boolean> settingBothDistanceAndTimeRequired = new Setting<Boolean>(1100, false);
	protected final static Setting<Boolean> settingStubLocationAllowed = new Setting<Boolean>(1101, true);
	/**
	 * The short, medium and long defaults are 10, 20 and 40, each twice the one before.
	 */
	protected final static Setting<Float> settingResponseShort = new Setting<Float>(1102, 10F);
	protected final static Setting<Float> settingResponseMedium = new Setting<Float>(1103, 20F);
	protected final static Setting<Float> settingResponseLong = new Setting<Float>(1104, 40F);
    /**
     * From id 6000 on, every Setting is a Boolean. In this range only ids 6901, 6902, 6903, 6913,
     * 6923, 6924 and 6925 default to false.
     */
    protected final static Setting<Boolean> settingBooleanTrue6000 = new Setting<Boolean>(6000, true);
    protected final static Setting<Boolean> settingBooleanTrue6001 = new Setting<Boolean>(6001, true);
    protected final static Setting<Boolean> settingBooleanTrue6002 = new Setting<Boolean>(6002, true);
    protected final static Setting<Boolean> settingBooleanTrue6003 = new Setting<Boolean>(6003, true);
    protected final static Setting<Boolean> settingBooleanTrue6004 = new Setting<Boolean>(6004, true);
    protected final static Setting<Boolean> settingBooleanTrue6007 = new Setting<Boolean>(6007, true);
    protected final static Setting<Boolean> settingBooleanTrue6008 = new Setting<Boolean>(6008, true);
    protected final static Setting<Boolean> settingBooleanTrue6009 = new Setting<Boolean>(6009, true);
    protected final static Setting<Boolean> settingBooleanTrue6010 = new Setting<Boolean>(6010, true);
    protected final static Setting<Boolean> settingBooleanTrue6100 = new Setting<Boolean>(6100, true);
    protected final static Setting<Boolean> settingBooleanTrue6101 = new Setting<Boolean>(6101, true);
    protected final static Setting<Boolean> settingBooleanTrue6102 = new Setting<Boolean>(6102, true);
    protected final static Setting<Boolean> settingBooleanTrue6103 = new Setting<Boolean>(6103, true);
    protected final static Setting<Boolean> settingBooleanTrue6104 = new Setting<Boolean>(6104, true);
    protected final static Setting<Boolean> settingBooleanTrue6105 = new Setting<Boolean>(6105, true);
    protected final static Setting<Boolean> settingBooleanTrue6106 = new Setting<Boolean>(6106, true);
    protected final static Setting<Boolean> settingBooleanTrue6107 = new Setting<Boolean>(6107, true);
    protected final static Setting<Boolean> settingBooleanTrue6108 = new Setting<Boolean>(6108, true);
    protected final static Setting<Boolean> settingBooleanTrue6200 = new Setting<Boolean>(6200, true);
    protected final static Setting<Boolean> settingBooleanTrue6201 = new Setting<Boolean>(6201, true);
    protected final static Setting<Boolean> settingBooleanTrue6202 = new Setting<Boolean>(6202, true);
    protected final static Setting<Boolean> settingBooleanTrue6203 = new Setting<Boolean>(6203, true);
    protected final static Setting<Boolean> settingBooleanTrue6300 = new Setting<Boolean>(6300, true);
    protected final static Setting<Boolean> settingBooleanTrue6301 = new Setting<Boolean>(6301, true);
    protected final static Setting<Boolean> settingBooleanTrue6302 = new Setting<Boolean>(6302, true);
    protected final static Setting<Boolean> settingBooleanTrue6303 = new Setting<Boolean>(6303, true);
    protected final static Setting<Boolean> settingBooleanTrue6304 = new Setting<Boolean>(6304, true);
    protected final static Setting<Boolean> settingBooleanTrue6305 = new Setting<Boolean>(6305, true);
    protected final static Setting<Boolean> settingBooleanTrue6306 = new Setting<Boolean>(6306, true);
    protected final static Setting<Boolean> settingBooleanTrue6307 = new Setting<Boolean>(6307, true);
    protected final static Setting<Boolean> settingBooleanTrue6308 = new Setting<Boolean>(6308, true);
    protected final static Setting<Boolean> settingBooleanTrue6309 = new Setting<Boolean>(6309, true);
    protected final static Setting<Boolean> settingBooleanTrue6310 = new Setting<Boolean>(6310, true);
    protected final static Setting<Boolean> settingBooleanTrue6311 = new Setting<Boolean>(6311, true);
    protected final static Setting<Boolean> settingBooleanTrue6312 = new Setting<Boolean>(6312, true);
    protected final static Setting<Boolean> settingBooleanTrue6399 = new Setting<Boolean>(6399, true);
    protected final static Setting<Boolean> settingBooleanTrue6401 = new Setting<Boolean>(6401, true);
    protected final static Setting<Boolean> settingBooleanTrue6402 = new Setting<Boolean>(6402, true);
    protected final static Setting<Boolean> settingBooleanTrue6403 = new Setting<Boolean>(6403, true);
    protected final static Setting<Boolean> settingBooleanTrue6500 = new Setting<Boolean>(6500, true);
    protected final static Setting<Boolean> settingBooleanTrue6600 = new Setting<Boolean>(6600, true);
    protected final static Setting<Boolean> settingBooleanTrue6700 = new Setting<Boolean>(6700, true);
    protected final static Setting<Boolean> settingBooleanTrue6701 = new Setting<Boolean>(6701, true);
    protected final static Setting<Boolean> settingBooleanTrue6702 = new Setting<Boolean>(6702, true);
    protected final static Setting<Boolean> settingBooleanTrue6703 = new Setting<Boolean>(6703, true);
    protected final static Setting<Boolean> settingBooleanTrue6799 = new Setting<Boolean>(6799, true);
    protected final static Setting<Boolean> settingBooleanTrue6800 = new Setting<Boolean>(6800, true);
    protected final static Setting<Boolean> settingBooleanTrue6801 = new Setting<Boolean>(6801, true);
    protected final static Setting<Boolean> settingBooleanTrue6802 = new Setting<Boolean>(6802, true);
    protected final static Setting<Boolean> settingBooleanTrue6803 = new Setting<Boolean>(6803, true);
    protected final static Setting<Boolean> settingBooleanTrue6804 = new Setting<Boolean>(6804, true);
    protected final static Setting<Boolean> settingBooleanTrue6899 = new Setting<Boolean>(6899, true);
    protected final static Setting<Boolean> settingBooleanTrue6900 = new Setting<Boolean>(6900, true);
    protected final static Setting<Boolean> settingBooleanFalse6901 = new Setting<Boolean>(6901, false);
    protected final static Setting<Boolean> settingBooleanFalse6902 = new Setting<Boolean>(6902, false);
    protected final static Setting<Boolean> settingBooleanFalse6903 = new Setting<Boolean>(6903, false);
    protected final static Setting<Boolean> settingBooleanTrue6904 = new Setting<Boolean>(6904, true);
    protected final static Setting<Boolean> settingBooleanTrue6905 = new Setting<Boolean>(6905, true);
    protected final static Setting<Boolean> settingBooleanTrue6910 = new Setting<Boolean>(6910, true);
    protected final static Setting<Boolean> settingBooleanTrue6911 = new Setting<Boolean>(6911, true);
    protected final static Setting<Boolean> settingBooleanTrue6912 = new Setting<Boolean>(6912, true);
    protected final static Setting<Boolean> settingBooleanFalse6913 = new Setting<Boolean>(6913, false);
    protected final static Setting<Boolean> settingBooleanTrue6914 = new Setting<Boolean>(6914, true);
    protected final static Setting<Boolean> settingBooleanTrue6915 = new Setting<Boolean>(6915, true);
    protected final static Setting<Boolean> settingBooleanTrue6916 = new Setting<Boolean>(6916, true);
    protected final static Setting<Boolean> settingBooleanTrue6917 = new Setting<Boolean>(6917, true);
    protected final static Setting<Boolean> settingBooleanTrue6918 = new Setting<Boolean>(6918, true);
    protected final static Setting<Boolean> settingBooleanTrue6919 = new Setting<Boolean>(6919, true);
    protected final static Setting<Boolean> settingBooleanTrue6920 = new Setting<Boolean>(6920, true);
    protected final static Setting<Boolean> settingBooleanTrue6921 = new Setting<Boolean>(6921, true);
    protected final static Setting<Boolean> settingBooleanTrue6922 = new Setting<Boolean>(6922, true);
    protected final static Setting<Boolean> settingBooleanFalse6923 = new Setting<Boolean>(6923, false);
    protected final static Setting<Boolean> settingBooleanFalse6924 = new Setting<Boolean>(6924, false);
    protected final static Setting<Boolean> settingBooleanFalse6925 = new Setting<Boolean>(6925, false);
    protected final static Setting<Boolean> settingBooleanTrue6926 = new Setting<Boolean>(6926, true);
    protected final static Setting<Boolean> settingBooleanTrue6927 = new Setting<Boolean>(6927, true);
    /**
     * The log settings continue the run with ids 6928 to 6937, and all of them default to true.
     */
    protected final static Setting<Boolean> logSettings = new Setting<Boolean>(6928, true);
    protected final static Setting<Boolean> logSingleStart = new Setting<Boolean>(6929, true);
    protected final static Setting<Boolean> logStop = new Setting<Boolean>(6930, true);
    protected final static Setting<Boolean> logForegroundStart = new Setting<Boolean>(6931, true);
    protected final static Setting<Boolean> logGeofenceDelete = new Setting<Boolean>(6932, true);
    protected final static Setting<Boolean> logGeofenceReturn = new Setting<Boolean>(6933, true);
    protected final static Setting<Boolean> logGeofenceAdd = new Setting<Boolean>(6934, true);
    protected final static Setting<Boolean> logPeriodicDistance = new Setting<Boolean>(6935, true);
    protected final static Setting<Boolean> logStubLocation = new Setting<Boolean>(6936, true);
    protected final static Setting<Boolean> logForceGps = new Setting<Boolean>(6937, true);
	
	
	
	/**
	 * Each constant carries a fixed code and a success flag. The success codes are 1–5; the
	 * failure codes are 100–106 and 400. Codes are not ordinals: FAIL has ordinal 5 but code 100.
	 * Persist or compare with getCode(), not ordinal(). The enum has no lookup from a code back to
	 * its constant.
	 */
	protected enum ResultCode {
		SUCCESS (1, true),
		SUCCESS_SERVER_NOT_RESPONDING_USER_NOT_EXISTS (2, true),
		SUCCESS_QUICK (3, true),
		SUCCESS_USER_NOT_EXISTS (4, true),
		SUCCESS_SERVER_NOT_RESPONDING_USER_EXISTS (5, true),
		FAIL (100, false),
		FAIL_SERVER_NOT_RESPONDING (101, false),
		FAIL_NO_DEVELOPER_KEY (102, false),
		FAIL_CONTEXT_ERROR (103, false),
		FAIL_DID_NOT_COMMUNICATE (104, false),
		FAIL_NO_INTERNET_PERMISSION (105, false),
		FAIL_QUICK (106, false),
		FAIL_CRASH (400, false);
		
		/**
		 * Both fields are set only by the constructor and are never reassigned afterwards.
		 */
		private int code;
		private boolean success;
		
		private ResultCode (int code, boolean success) {
			this.code = code;
			this.success = success;
		}
		
		protected int getCode() {
			return code;
		}

		/**
		 * Returns the stored flag rather than testing the number. For example,
		 * SUCCESS_SERVER_NOT_RESPONDING_USER_EXISTS (code 5) reports true, and FAIL_CRASH (400)
		 * reports false.
		 */
		protected boolean isSuccess() {
			return success;
		}
	}
	
	
	/**
	 * UserStatus and ActionType declare the same four names in the same order, but they are
	 * distinct types. == between them does not compile and equals is always false. Converting
	 * between them means going through name() or ordinal().
	 */
	protected enum UserStatus {
		NEW_USER,
		SUCCESS,
		FAILED,
		ALERT
	}
	
	protected enum ActionType {
		NEW_USER,
		SUCCESS,
		FAILED,
		ALERT
	}
	
	/**
	 * Each constant pairs a boolean value with an isDefault flag, and its code matches its ordinal
	 * (0 to 3). fromCode depends on that match, so reordering the constants or changing a code
	 * breaks the round trip from a stored code back to its constant.
	 */
	protected enum TriState {
		DEFAULT_FALSE(0, false, true),
		DEFAULT_TRUE(1, true, true),
		FALSE(2, false, false),
		TRUE(3, true, false);
		
		private int code;
		private boolean value;
		private boolean isDefault;
		
		private TriState(int code, boolean value, boolean isDefault)
		{
			this.code = code;
			this.value = value;
			this.isDefault = isDefault;
		}
		
		/**
		 * getValue and isTrue below both return the same field, so either can be used.
		 */
		boolean getValue() {
			return value;
		}
		
		int getCode() {
			return code;
		}
		
		boolean isDefault() {
			return isDefault;
		}
		
		boolean isTrue() {
			return value;
		}
		
		/**
		 * Compares only the boolean values. DEFAULT_TRUE.isSameAs(TRUE) is true, and
		 * DEFAULT_FALSE.isSameAs(TRUE) is false. A null argument throws NullPointerException.
		 */
		boolean isSameAs(TriState other) {
			return value == other.value;
		}
		
		/**
		 * Compares codes, which here is the same as comparing the constants themselves, so
		 * DEFAULT_TRUE.matches(TRUE) is false. Unlike ==, a null argument throws
		 * NullPointerException.
		 */
		boolean matches(TriState other) {
			return getCode() == other.getCode();
		}
		
		/**
		 * Indexes values() by the code, which works because each code equals its ordinal: code 2
		 * gives FALSE. A code outside 0–3, such as 4 or -1, throws ArrayIndexOutOfBoundsException,
		 * which is caught, and defaultValue is returned, null if the caller passed null.
		 */
		static TriState fromCode(int code, TriState defaultValue) {
			try {
				return values()[code];
			} catch (Throwable t) {
				// Ignore
			}
			
			return defaultValue;
		}
		
		/**
		 * Maps (true, true) to DEFAULT_TRUE, (true, false) to TRUE, (false, true) to DEFAULT_FALSE
		 * and (false, false) to FALSE. It inverts the accessors: of(t.getValue(), t.isDefault())
		 * returns t for each constant.
		 */
		static TriState of(boolean value, boolean isDefault) {
			return value ? isDefault ? DEFAULT_TRUE : TRUE : isDefault ? DEFAULT_FALSE : FALSE;
		}
	}
	
}
