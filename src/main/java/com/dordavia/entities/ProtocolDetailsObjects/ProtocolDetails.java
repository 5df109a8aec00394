/*
 * Gson-deserialized app configuration, passed on as an IResult, holding checkout, login, download
 * and forgot-password URLs, feature flags, store locator radii, redirection patterns, checkout
 * snippets and nested domain, share-app and tracking objects. Missing JSON keys leave primitives
 * at false or 0 and objects at null. A few getters put defaults in place of unset values: the two
 * safe radius getters treat 0 as unset, getForgotPasswordUrl treats null as unset, and
 * getShareApps builds and stores a default ShareApps on first access.
 */
package com.dordavia.entities.ProtocolDetailsObjects;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;
import com.dordavia.entities.RedirectionPattern;
import com.dordavia.entities.Snippet;

import java.util.ArrayList;

public class ProtocolDetails implements IResult {
	/**
	 * Returned by getForgotPasswordUrl only when ForgotPasswordUrl is null; an empty string from
	 * the JSON is returned as is.
	 */
	private static final String defaultForgotPasswordUrl = "https://mobile.retail.example/MOBILE_WAP/forgetPassword.do?firstPass=true";
	/**
	 * Package names that getShareApps puts into its default ShareApps, one entry per array, when
	 * the JSON carried no ShareApps object.
	 */
	public static final String DEFAULT_FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
	public static final String DEFAULT_TWITTER_PACKAGE_NAME = "com.twitter.android";

	public boolean isAndroidAllowRefresh() {
		return androidAllowRefresh;
	}

	public void setAndroidAllowRefresh(boolean androidAllowRefresh) {
		this.androidAllowRefresh = androidAllowRefresh;
	}

	/**
	 * Primitive flag, so it reads false whenever the AndroidAllowRefresh key is absent.
	 */
	@SerializedName("AndroidAllowRefresh")
	private boolean androidAllowRefresh;
	
	@SerializedName("Omniture")
	private OmnitureData omniture;

	public OmnitureData getOmniture() { return omniture; }

	public void setOmniture(OmnitureData omniture) { this.omniture = omniture; }
	@SerializedName("HolidayKey")
	private String holidayKey;
	/**
	 * Left at 0 when the MyCouponsAppId key is absent.
	 */
	@SerializedName("MyCouponsAppId")
	private long myCouponsAppId;
	@SerializedName("RevertToOldAuthentication")
	private boolean revertToOldAuthentication;

	public String getHolidayKey() { return this.holidayKey; }
	
	public void setHolidayKey(String key){ 
		this.holidayKey = key;
	}

	/**
	 * Treats 0, which the int field holds when MinRadiusForAutoStorePage is absent, as unset and
	 * falls back to 300; any other value, negative ones included, passes through. Example: missing
	 * key gives 300, 450 gives 450.
	 */
	public int getSafeMinRadiusForAutoStorePage() {
		return (minRadiusForAutoStorePage == 0 ? 300: minRadiusForAutoStorePage);
	}
	
	/**
	 * Same rule as the minimum radius with a fallback of 50: a stored 0 gives 50, a stored 20
	 * gives 20.
	 */
	public int getSafeStoreLocatorValidRadius() {
		return (storeLocatorValidRadius == 0 ? 50: storeLocatorValidRadius);
	}

	@SerializedName("StoreLocatorValidRadius")
	private int storeLocatorValidRadius;

	/**
	 * Raw value with no default applied, so callers get 0 when the key was absent;
	 * getSafeStoreLocatorValidRadius does the substitution.
	 */
	public int getStoreLocatorValidRadius() {
		return storeLocatorValidRadius;
	}

	public void setStoreLocatorValidRadius(int storeLocatorValidRadius) {
		this.storeLocatorValidRadius = storeLocatorValidRadius;
	}

	public int getMinRadiusForAutoStorePage() {
		return minRadiusForAutoStorePage;
	}

	public void setMinRadiusForAutoStorePage(int minRadiusForAutoStorePage) {
		this.minRadiusForAutoStorePage = minRadiusForAutoStorePage;
	}
	@SerializedName("MinRadiusForAutoStorePage")
	private int minRadiusForAutoStorePage;
	
	/**
	 * Null when the key is absent; the getter returns this list itself, so changes made by callers
	 * land in this object.
	 */
	@SerializedName("MobileWebCheckoutSnippets")
	private ArrayList<Snippet> mobileWebCheckoutSnippets;

	public ArrayList<Snippet> getMobileWebCheckoutSnippets() {
		return mobileWebCheckoutSnippets;
	}

	public void setMobileWebCheckoutSnippets(ArrayList<Snippet> snippets){ 
		mobileWebCheckoutSnippets = snippets;
	}
	
	@SerializedName("Version")
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@SerializedName("Domains")
	private ProtocolDetailsDomains domains;

	public ProtocolDetailsDomains getDomains() {
		return domains;
	}

	public void setDomains(ProtocolDetailsDomains domains) {
		this.domains = domains;
	}

	@SerializedName("Janrain")
	private ProtocolDetailsJanrain janrain;
	public ProtocolDetailsJanrain getJanrain() {
		return janrain;
	}

	public void setJanrain(ProtocolDetailsJanrain janrain) {
		this.janrain = janrain;
	}

	@SerializedName("CheckoutLoginURL")
	private String checkoutLoginURL;

	public String getCheckoutLoginURL() {
		return checkoutLoginURL;
	}

	public void setCheckoutLoginURL(String checkoutLoginURL) {
		this.checkoutLoginURL = checkoutLoginURL;
	}

	/**
	 * Boxed and started at false so it reads false when the key is absent, unlike the primitive
	 * flags; the setter can still store null.
	 */
	@SerializedName("AnonymousCheckout")
	private Boolean anonymousCheckout = false;

	public Boolean getAnonymousCheckout() {
		return anonymousCheckout;
	}

	public void setAnonymousCheckout(Boolean anonymousCheckout) {
		this.anonymousCheckout = anonymousCheckout;
	}

	@SerializedName("CheckoutCartURL")
	private String checkoutCartURL;

	public String getCheckoutCartURL() {
		return checkoutCartURL;
	}

	public void setCheckoutCartURL(String checkoutCartURL) {
		this.checkoutCartURL = checkoutCartURL;
	}

	@SerializedName("AndroidEnableBackOnApps")
	private boolean enableBackOnApps;

	public boolean isEnableBackOnApps() {
		return enableBackOnApps;
	}

	public void setEnableBackOnApps(boolean enableBackOnApps) {
		this.enableBackOnApps = enableBackOnApps;
	}

	/**
	 * Null when the RedirectionPatterns key is absent; the getter returns this list itself, not a
	 * copy.
	 */
	@SerializedName("RedirectionPatterns")
	private ArrayList<RedirectionPattern> patterns;

	public ArrayList<RedirectionPattern> getPatterns() {
		return patterns;
	}

	public void setPatterns(ArrayList<RedirectionPattern> patterns) {
		this.patterns = patterns;
	}

	/**
	 * No setter exists, so within this class the value only comes from deserialization; false when
	 * the key is absent.
	 */
	@SerializedName("AndroidAppsSupported")
	private boolean appsSupported;

	public boolean isAppsSupported() {
		return appsSupported;
	}
	
	@SerializedName("AuthenticationPasswordRegex")
	private String authenticationPasswordRegex;

	public String getAuthenticationPasswordRegex() {
		return authenticationPasswordRegex;
	}

	public void setAuthenticationPasswordRegex(String authenticationPasswordRegex) {
		this.authenticationPasswordRegex = authenticationPasswordRegex;
	}

	/**
	 * Held as a double and left at 0 when MinimumSupportedVersion is absent.
	 */
	@SerializedName("MinimumSupportedVersion")
	private double minimumSupportedVersion;

	public double getMinimumSupportedVersion() {
		return minimumSupportedVersion;
	}

	public void setMinimumSupportedVersion(double minimumSupportedVersion) {
		this.minimumSupportedVersion = minimumSupportedVersion;
	}
	@SerializedName("DownloadUrl")
	private String downloadUrl;

	public String getDownloadUrl() {
		return downloadUrl;
	}
	
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	
	@SerializedName("ForgotPasswordUrl")
	private String forgotPasswordUrl;

	/**
	 * Null is the only value replaced by the default; whatever the setter or the JSON stored
	 * otherwise comes back unchanged.
	 */
	public String getForgotPasswordUrl() {
		return (forgotPasswordUrl == null ? defaultForgotPasswordUrl : forgotPasswordUrl);
	}

	public void setForgotPasswordUrl(String forgotPasswordUrl) {
		this.forgotPasswordUrl = forgotPasswordUrl;
	}
	
	@SerializedName("RevertToOldCheckout")
	private boolean revertToOldCheckout;

	/**
	 * Plain accessor named without the is/get prefix; false when RevertToOldCheckout is absent.
	 */
	public boolean revertToOldCheckout() {
		return revertToOldCheckout;
	}

	public void setRevertToOldCheckout(boolean revertToOldCheckout) {
		this.revertToOldCheckout = revertToOldCheckout;
	}

	@SerializedName("ShareApps")
	private ShareApps shareApps;
	/**
	 * On first call with no deserialized ShareApps this builds one holding the two default package
	 * constants and stores it in the field, so later calls return that same instance and changes
	 * made to it persist.
	 */
	public ShareApps getShareApps() {
		if (shareApps == null) {
			shareApps = new ShareApps();
			shareApps.setFacebookApps(new String[]{DEFAULT_FACEBOOK_PACKAGE_NAME});
			shareApps.setTwitterApps(new String[]{DEFAULT_TWITTER_PACKAGE_NAME});
		}

		return shareApps;
	}
	
	/**
	 * Kept as the raw string from the JSON; nothing in this class compiles or checks it.
	 */
	@SerializedName("MarkupCleanupPattern")
	private String markupCleanupPattern;
	
	public String getMarkupCleanupPattern() {
		return markupCleanupPattern;
	}
	
	public void setMarkupCleanupPattern(String markupCleanupPattern) {
		this.markupCleanupPattern = markupCleanupPattern;
	}

	public boolean isRevertToOldAuthentication() {
		return revertToOldAuthentication;
	}

	public void setRevertToOldAuthentication(boolean revertToOldAuthentication) {
		this.revertToOldAuthentication = revertToOldAuthentication;
	}

	public long getMyCouponsAppId() {
		return myCouponsAppId;
	}

	public void setMyCouponsAppId(long myCouponsAppId) {
		this.myCouponsAppId = myCouponsAppId;
	}

}
