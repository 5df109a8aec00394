/*
 * Keeps the signed-in user's session and a set of app settings in the default SharedPreferences,
 * behind one lazily created shared instance. Every setter writes through the single editor
 * obtained in the constructor and commits at once, so values are on disk before the call returns.
 * login stores the identity fields and then passes the user id on to the user info sync, analytics
 * and tracking calls. logout wipes every preference and keeps only what it writes back afterwards.
 * run, the sign-out callback, goes through the static instance, so instance() must have been
 * called before it fires.
 */
package com.dordavia.services;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.fiksu.asotracking.FiksuTrackingManager;
import com.kl.kitlocate.KitLocate;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.entities.Authentication.HybridAuthenticationResult;
import com.dordavia.entities.AuthenticationMethodType;
import com.dordavia.entities.UserInfoResult;
import com.dordavia.enums.LoyaltyVipLevel;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

public class SessionManager implements ISignOutCallback {
    /**
     * Preference keys. Each key holds one type only, so changing a setter's type without migrating
     * stored data makes the matching getter throw ClassCastException on old values.
     */
    static final String ENTITY_ID = "entityId";
    static final String TOKEN = "token";
    static final String LOYALTY_MEMBER = "loyaltyMember";
    static final String LOYALTY_MEMBER_ID = "loyaltyMemberId";
    static final String AUTH_METHOD = "authentication_method";
    static final String FEEDBACK_EMAIL = "feedback_email";
    static final String USER_NAME = "userName";
    static final String SAL_SESSION_KEY_KEY = "sal_session";
    static final String SEARS_USER_STRING_ID = "sears_user_string_id";
    static final String DID_APPROVE_DISCLAIMER = "didApproveDisclaimer";
    static final String APP_SETTINGS_ENABLE_PUSH_NOTIFICATION = "app_settings_enable_push_notification";
    static final String APP_SETTINGS_ENABLE_LOCATION_SERVICE = "app_settings_enable_location_service";

    /**
     * Created by the first instance() call; run relies on it already being set.
     */
    private static SessionManager _instance = null;

    private SharedPreferences sharedPreferences;
    /**
     * Reused by every setter. Each setter commits right after its puts, so no changes stay pending
     * between calls.
     */
    private SharedPreferences.Editor editor;

    static final String HOLIDAY_KEY = "holiday_key";
    static final String HOLIDAY_IMAGES = "holiday_images";

    static final String ACCESS_TOKEN = "access_token";
    static final String ACCESS_EXPIRES = "access_expires";
    static final String VIP_LEVEL = "vip_level";

    static final String PF_ADAM_AURASMA_TUTORIAL_COUNTER = "adam_tutorial_count";
    static final String PF_NICKI_AURASMA_TUTORIAL_COUNTER = "nicki_tutorial_count";

    static final String SHOPIN_SWEEP_ID = "shopin_sweep_id";
    static final String SHOPIN_SWEEP_REGISTER_DAY = "shopin_sweep_register_time";

    public static SessionManager instance() {
        if (_instance == null) {
            _instance = new SessionManager();
        }

        return _instance;
    }

    /**
     * Builds "UserID=<id>&signature=<sig>", where the signature comes from the stored id and
     * token; for example, entity id 42 gives "UserID=42&signature=" followed by 40 hex characters.
     * With no stored id the id part is 0.
     */
    public static String getAuthenticationQueryString() {
        SessionManager session = SessionManager.instance();
        long userId = session.getEntityId();
        // getEntityId is read twice: the long copy feeds the signature and the string form goes
        // into the query, both taken from the same stored value.
        String userIdString = "UserID=" + session.getEntityId().toString();

        String signature = SignatureBuilder.buildSignature(userId,
                session.getToken());
        return userIdString + "&signature=" + signature;
    }

    /**
     * Reads the app-wide default preferences, so SharedApp's context must be ready before the
     * first instance() call.
     */
    protected SessionManager() {
        this.sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(SharedApp.getContext());
        this.editor = sharedPreferences.edit();
    }

    public void setSalSession(String salSession) {
        editor.putString(SAL_SESSION_KEY_KEY, salSession);
        editor.commit();
    }

    public String getSalSession() {
        return sharedPreferences.getString(SAL_SESSION_KEY_KEY, "");
    }

    /**
     * Stored as a string through Double.toString because SharedPreferences has no double type; the
     * getter parses it back at full precision.
     */
    public void setLongitude(double longitude) {
        editor.putString("longitude", Double.toString(longitude));
        editor.commit();
    }

    /**
     * Returns 0.0 when nothing was stored, which cannot be told apart from a real 0 coordinate.
     */
    public double getLongitude() {
        return Double.parseDouble(sharedPreferences.getString(
                "longitude", "0"));
    }

    public void setLatitude(double latitude) {
        editor.putString("latitude", Double.toString(latitude));
        editor.commit();
    }

    public double getLatitude() {
        return Double.parseDouble(sharedPreferences.getString(
                "latitude", "0"));
    }

    /**
     * A null entityId throws NullPointerException when it is unboxed for putLong.
     */
    public void setEntityId(Long entityId) {
        editor.putLong(ENTITY_ID, entityId);
        editor.commit();
    }

    /**
     * Returns 0 when no id is stored, for example after logout.
     */
    public Long getEntityId() {
        return sharedPreferences.getLong(ENTITY_ID, 0L);
    }

    /**
     * Null removes the key, so getToken then returns null and isUserSignedIn returns false. An
     * empty string is stored as is but also counts as signed out.
     */
    public void setToken(String token) {
        if (token == null) {
            editor.remove(TOKEN);
        } else {
            editor.putString(TOKEN, token);
        }
        editor.commit();
    }

    public String getToken() {
        return sharedPreferences.getString(TOKEN, null);
    }

    public boolean isUserSignedIn() {
        String token = this.getToken();
        return !((token == null) || (token.isEmpty()));
    }

    public void setUserName(String userName) {
        editor.putString(USER_NAME, userName);
        editor.commit();
    }

    public String getUserName() {
        return sharedPreferences.getString(USER_NAME, "");
    }

    public void setFeedbackEmail(String feedbackEmail) {
        editor.putString(FEEDBACK_EMAIL, feedbackEmail);
        editor.commit();
    }

    public String getFeedbackEmail() {
        return sharedPreferences.getString(FEEDBACK_EMAIL, "");
    }

    public void setLoyaltyMember(boolean status) {
        editor.putBoolean(LOYALTY_MEMBER, status);
        editor.commit();
    }

    public boolean isLoyaltyMember() {
        return sharedPreferences.getBoolean(LOYALTY_MEMBER, false);
    }

    public void setLoyaltyMemberId(String loyaltyMemberId) {
        editor.putString(LOYALTY_MEMBER_ID, loyaltyMemberId);
        editor.commit();
    }

    public String getLoyaltyMemberId() {
        return sharedPreferences.getString(LOYALTY_MEMBER_ID, "");
    }

    public void setSearsUserId(String searsUserId) {
        editor.putString(SEARS_USER_STRING_ID, searsUserId);
        editor.commit();
    }

    /**
     * Defaults to "0", the same value setUserInfoResult stores for non-loyalty members, so callers
     * cannot tell the two cases apart.
     */
    public String getSearsUserId() {
        return sharedPreferences.getString(SEARS_USER_STRING_ID, "0");
    }

    /**
     * The tracking user id is reset to an empty string first. The clear then wipes every key
     * through a fresh editor, including the settings and tutorial counters. saveProtocolDetails
     * runs after the clear, so anything it writes to these preferences is kept. The disclaimer
     * flag is set afterwards, so getDidApproveDisclaimer returns true and not the cleared default
     * false.
     */
    public void logout() {
        KitLocate.setUniqueUserID(SharedApp.getContext(), "");
        sharedPreferences.edit().clear().commit();
        ProtocolDetailsManager.instance().saveProtocolDetails();
        setDidApproveDisclaimer(true);
        OmnitureReporter.getInstance().updateDefaultData();
    }

    /**
     * Writes the id, token, name, loyalty flag and auth method first, each committed on its own,
     * then starts the user info sync and hands the user id to analytics and tracking. If a step
     * throws, the fields written before it stay stored and the same exception is rethrown.
     */
    public void login(HybridAuthenticationResult authenticationResult)
            throws Exception {
        try {
            long userId = authenticationResult.getUser().getId();
            this.setEntityId(userId);
            this.setToken(authenticationResult.getToken());
            this.setUserName(authenticationResult.getUser().getName());
            this.setLoyaltyMember(authenticationResult.isLoyaltyMember());
            this.setAutenticationMethod(authenticationResult.getAuthenticationMethodType());
            UserInfoSyncService userInfoSyncService = new UserInfoSyncService();
            userInfoSyncService.upDateUserInfo();
            OmnitureReporter.getInstance().updateDefaultData();
            // The id becomes a string by concatenation with an empty string, so 42 becomes "42".
            KitLocate.setUniqueUserID(SharedApp.getContext(), ""
                    + authenticationResult.getUser().getId());

            FiksuTrackingManager.setClientId(SharedApp.getContext(),
                    "" + userId);
            FiksuTrackingManager.uploadRegistrationEvent(
                    SharedApp.getContext(), "");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Defaults to false when never set; logout sets it back to true.
     */
    public boolean getDidApproveDisclaimer() {
        return sharedPreferences.getBoolean(DID_APPROVE_DISCLAIMER, false);
    }

    public void setDidApproveDisclaimer(boolean didApproveDisclaimer) {
        editor.putBoolean(DID_APPROVE_DISCLAIMER, didApproveDisclaimer);
        editor.commit();
    }

    /**
     * Null when never set or after logout.
     */
    public String getFBAccessToken() {
        String token = sharedPreferences.getString(
                ACCESS_TOKEN, null);
        return token;
    }

    public void setFBAccessToken(String token) {
        this.editor.putString(ACCESS_TOKEN, token);
        this.editor.commit();
    }

    /**
     * 0 when never set or after logout.
     */
    public long getFBAccessTokenExpiration() {
        long time = sharedPreferences.getLong(ACCESS_EXPIRES, 0);
        return time;
    }

    public void setFBAccessTokenExpiration(long time) {
        this.editor.putLong(ACCESS_EXPIRES, time);
        this.editor.commit();
    }

    /**
     * The stored int is an ordinal index into AuthenticationMethodType.values(). The default 0
     * yields the first constant. A stored value outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public AuthenticationMethodType getAutenticationMethod() {
        int authenticationMethodType = sharedPreferences.getInt(AUTH_METHOD, 0);
        AuthenticationMethodType type = AuthenticationMethodType.values()[authenticationMethodType];
        return type;
    }

    /**
     * Takes the raw ordinal, which must match the enum order that getAutenticationMethod reads
     * back.
     */
    public void setAutenticationMethod(
            int authenticationMethodType) {
        this.editor.putInt(AUTH_METHOD, authenticationMethodType);
        this.editor.commit();
    }

    /**
     * True for exactly the two enum constants compared here, by identity; every other stored
     * method returns false.
     */
    public boolean isOpenIdUser() {
        AuthenticationMethodType method = this.getAutenticationMethod();
        return (method == AuthenticationMethodType.AuthenticationMethodTypeFacebook || method == AuthenticationMethodType.AuthenticationMethodTypeJanrain);
    }

    /**
     * Treats any device whose Build.FINGERPRINT begins with "generic" as an emulator.
     */
    public static boolean isUsingSimulator() {
        return Build.FINGERPRINT.startsWith("generic");
    }

    /**
     * Non-members are stored with member and user ids "0" and the none VIP level, which overwrites
     * any earlier member data. After the commit, receivers registered with LocalBroadcastManager
     * for "USER_INFO_CHANGE_EVENT_OCCURRED" are notified, and the analytics defaults are refreshed
     * last.
     */
    public void setUserInfoResult(UserInfoResult userInfoResult) {
        if (userInfoResult.isLoyaltyMember()) {
            setInfoResult(true, userInfoResult.getLoyaltyMemberId(),
                    userInfoResult.getSearsUserId(), userInfoResult.getVipLevel()
                    .getValue());
        } else {
            setInfoResult(false, "0", "0", LoyaltyVipLevel.VipLevelNone.getValue());
        }
        LocalBroadcastManager.getInstance(
                SharedApp.getContext()).sendBroadcast(
                new Intent("USER_INFO_CHANGE_EVENT_OCCURRED"));
        OmnitureReporter.getInstance().updateDefaultData();
    }

    /**
     * All four values go out in one commit, so other readers of these preferences never see only
     * part of the update.
     */
    private void setInfoResult(boolean isLoyaltyMember, String loyaltyMemberId,
                               String searsMemberId, int vipLevel) {
        editor.putBoolean(LOYALTY_MEMBER, isLoyaltyMember);
        editor.putString(LOYALTY_MEMBER_ID, loyaltyMemberId);
        editor.putString(SEARS_USER_STRING_ID, searsMemberId);
        editor.putInt(VIP_LEVEL, vipLevel);
        editor.commit();
    }

    /**
     * Maps the stored int to its report name through LoyaltyVipLevel.getValue; with nothing
     * stored, level 0 is looked up.
     */
    public String getVipLevel() {
        int vipLevel = sharedPreferences.getInt(VIP_LEVEL, 0);
        String vipLevelValue = LoyaltyVipLevel.getValue(vipLevel).getReportName();
        return vipLevelValue;
    }

    /**
     * The tutorial counters default to 0 and are only read and written here; this class never
     * increments them.
     */
    public long getPublicFigureAdamTutorialCount() {
        return sharedPreferences.getLong(PF_ADAM_AURASMA_TUTORIAL_COUNTER, 0);
    }

    public void setPublicFigureAdamTutorialCount(long count) {
        editor.putLong(PF_ADAM_AURASMA_TUTORIAL_COUNTER, count);
        editor.commit();
    }

    public long getPublicFigureNickiTutorialCount() {
        return sharedPreferences.getLong(PF_NICKI_AURASMA_TUTORIAL_COUNTER, 0);
    }

    public void setPublicFigureNickiTutorialCount(long count) {
        editor.putLong(PF_NICKI_AURASMA_TUTORIAL_COUNTER, count);
        editor.commit();
    }

    public String getShopinSweepId() {
        return sharedPreferences.getString(SHOPIN_SWEEP_ID, "");
    }

    public void setShopinSweepId(String sweepId) {
        editor.putString(SHOPIN_SWEEP_ID, sweepId);
        editor.commit();
    }

    public String getShopinSweepRegisterDay() {
        return sharedPreferences.getString(SHOPIN_SWEEP_REGISTER_DAY, "");
    }

    public void setShopinSweepRegisterDay(String sweepRegisterDay) {
        editor.putString(SHOPIN_SWEEP_REGISTER_DAY, sweepRegisterDay);
        editor.commit();
    }


    /**
     * The push and location settings default to true when never set, so logout's clear turns both
     * back on.
     */
    public Boolean getEnablePushNotification() {
        return sharedPreferences.getBoolean(APP_SETTINGS_ENABLE_PUSH_NOTIFICATION, true);
    }

    public void setEnablePushNotification(Boolean enablePush) {
        editor.putBoolean(APP_SETTINGS_ENABLE_PUSH_NOTIFICATION, enablePush);
        editor.commit();
    }

    public Boolean isEnableLocationService() {
        return sharedPreferences.getBoolean(APP_SETTINGS_ENABLE_LOCATION_SERVICE, true);
    }

    public void setEnableLocationService(Boolean enableLocationService) {
        editor.putBoolean(APP_SETTINGS_ENABLE_LOCATION_SERVICE, enableLocationService);
        editor.commit();
    }

    /**
     * The holiday values default to null, not to an empty string.
     */
    public String getHolidayKey() {
        return sharedPreferences.getString(HOLIDAY_KEY, null);
    }

    public void setHolidayKey(String holidayKey) {
        editor.putString(HOLIDAY_KEY, holidayKey);
        editor.commit();
    }

    public String getHolidayImagesObjectAsString() {
        return sharedPreferences.getString(HOLIDAY_IMAGES, null);
    }

    public void setHolidayImagesObjectAsString(String holidayImages) {
        editor.putString(HOLIDAY_IMAGES, holidayImages);
        editor.commit();
    }


    /**
     * Sign-out callback: delegates to logout on the shared static instance.
     */
    @Override
    public void run() {
        _instance.logout();
    }
}
