/*
 * Builds the app's protocol configuration, a ProtocolDetails, from values that settingsReader
 * reads by resource id, each with a fallback default. provider fills the top-level fields and
 * delegates to four private builders: domains, Janrain, redirection patterns and Omniture data.
 * The constructor must finish injection before provider is called, because every builder
 * dereferences settingsReader.
 */
package com.dordavia.utils.protocolDeatils;

import com.facebook.android.R;
import com.dordavia.entities.ProtocolDetailsObjects.OmnitureData;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetailsDomains;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetailsJanrain;
import com.dordavia.entities.RedirectionPattern;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;

import javax.inject.Inject;

public class DefaultProtocolDetailsProvider implements IDefaultProtocolDetailsProvider {

    /**
     * Set by the constructor's application.inject call, or by the inject adapter's injectMembers.
     */
    @Inject
    ISettingsReader settingsReader;

    /**
     * SharedApp.getContext() must already return the SharedApp instance, or the cast fails; until
     * inject returns, settingsReader stays null.
     */
    public DefaultProtocolDetailsProvider() {
        // inject me
        SharedApp application = (SharedApp) SharedApp.getContext();
        application.inject(this);
    }

    @Override
    public ProtocolDetails provider() {
        ProtocolDetails protocolDetails = new ProtocolDetails();
        // The version falls back to "1.0" when the resource can't be read.
        protocolDetails.setVersion(settingsReader.readString(R.string.app_version, "1.0"));
        protocolDetails.setDomains(buildProtocolDetailsDomains());
        protocolDetails.setJanrain(buildProtocolDetailsJanrain());
        protocolDetails.setAnonymousCheckout(settingsReader.readBoolean(R.string.anonymous_checkout, false));
        protocolDetails.setCheckoutLoginURL(settingsReader.readString(R.string.checkout_login_url, "https://mobile.store.example/STORE_WAP/logIn.do"));
        protocolDetails.setCheckoutCartURL(settingsReader.readString(R.string.checkout_cart_url, "https://mobile.store.example/STORE_WAP/shoppingCart.do?intcmp=STORE_iPhone_App"));
        protocolDetails.setPatterns(buildPatterns());
        // readLong returns a long that is narrowed to int here; the default is 201. A resource
        // value outside the int range would wrap on the cast.
        protocolDetails.setMinRadiusForAutoStorePage((int)settingsReader.readLong(R.string.min_radius_for_auto_store_page, 201));
        // Unlike the radius above, the minimum supported version is passed as a long without
        // narrowing.
        protocolDetails.setMinimumSupportedVersion(settingsReader.readLong(R.string.minimum_supported_version, 1));
        // Defaults to an empty string rather than null when the resource is unavailable.
        protocolDetails.setAuthenticationPasswordRegex(settingsReader.readString(R.string.authentication_password_regex, ""));
        protocolDetails.setDownloadUrl(settingsReader.readString(R.string.download_url, "http://itunes.apple.com/app/idYOUR_APP_STORE_ID"));
        protocolDetails.setForgotPasswordUrl(settingsReader.readString(R.string.forgot_password_url, "https://mobile.store.example/STORE_WAP/forgetPassword.do?firstPass=true"));
        // The holiday key is always empty, and the refresh flag below is always true; neither is
        // read from settings.
        protocolDetails.setHolidayKey("");
        protocolDetails.setOmniture(buildProtocolDetailsOmniture());
        protocolDetails.setAndroidAllowRefresh(true);
        return protocolDetails;
    }

    private OmnitureData buildProtocolDetailsOmniture() {
        OmnitureData omnitureData = new OmnitureData();
        // With a null default, the tracking domain and suite id stay null if their resources can't
        // be read.
        omnitureData.setTrackingDomain(settingsReader.readString(R.string.omniture_tracking_server, null));
        omnitureData.setSuiteId(settingsReader.readString(R.string.omniture_report_url, null));
        // The secured flag is hard-coded to true.
        omnitureData.setSecured(true);
        return omnitureData;
    }

    /**
     * Returns exactly five redirection patterns. Each pattern has a base URL pattern, a redirect
     * target and a regex for extracting the value; all three are read from settings with defaults.
     */
    private ArrayList<RedirectionPattern> buildPatterns() {
        ArrayList<RedirectionPattern> patterns = new ArrayList<RedirectionPattern>();
        RedirectionPattern redirectionPatternOne = new RedirectionPattern();

        redirectionPatternOne.setBaseUrlPattern(settingsReader.readString(R.string.redirection_patterns_one_base_url_pattern, "www.store.example/people/"));
        redirectionPatternOne.setPathToRedirectTo(settingsReader.readString(R.string.redirection_patterns_one_path_to_redirect_to,"delver://User/"));
        redirectionPatternOne.setPathToExtractValue(settingsReader.readString(R.string.redirection_patterns_one_path_to_extract_value,"([0-9]+)$"));

        RedirectionPattern redirectionPatternTwo = new RedirectionPattern();
        redirectionPatternTwo.setBaseUrlPattern(settingsReader.readString(R.string.redirection_patterns_two_base_url_pattern, "www.store.example/tag/"));
        redirectionPatternTwo.setPathToRedirectTo(settingsReader.readString(R.string.redirection_patterns_two_path_to_redirect_to,"delver://Tag/"));
        redirectionPatternTwo.setPathToExtractValue(settingsReader.readString(R.string.redirection_patterns_two_path_to_extract_value,"([0-9]+)$"));

        RedirectionPattern redirectionPatternThree = new RedirectionPattern();
        redirectionPatternThree.setBaseUrlPattern(settingsReader.readString(R.string.redirection_patterns_three_base_url_pattern, "www.store.example/p/"));
        redirectionPatternThree.setPathToRedirectTo(settingsReader.readString(R.string.redirection_patterns_three_path_to_redirect_to,"delver://ExternalProduct/"));
        redirectionPatternThree.setPathToExtractValue(settingsReader.readString(R.string.redirection_patterns_three_path_to_extract_value,"(([0-9]|[a-z]|[A-Z])*)$"));

        RedirectionPattern redirectionPatternFour = new RedirectionPattern();
        redirectionPatternFour.setBaseUrlPattern(settingsReader.readString(R.string.redirection_patterns_four_base_url_pattern, "qr.m.qr.vibescm.com/"));
        redirectionPatternFour.setPathToRedirectTo(settingsReader.readString(R.string.redirection_patterns_four_path_to_redirect_to,"delver://ExternalProduct/"));
        redirectionPatternFour.setPathToExtractValue(settingsReader.readString(R.string.redirection_patterns_four_path_to_extract_value,"([0-9]+)$"));

        RedirectionPattern redirectionPatternFive = new RedirectionPattern();
        redirectionPatternFive.setBaseUrlPattern(settingsReader.readString(R.string.redirection_patterns_five_base_url_pattern, "www.store.example/"));
        redirectionPatternFive.setPathToRedirectTo(settingsReader.readString(R.string.redirection_patterns_five_path_to_redirect_to,"delver://Product/"));
        redirectionPatternFive.setPathToExtractValue(settingsReader.readString(R.string.redirection_patterns_five_path_to_extract_value,"([0-9]+)$"));

        // The list order is one through five, exactly as added here.
        patterns.add(redirectionPatternOne);
        patterns.add(redirectionPatternTwo);
        patterns.add(redirectionPatternThree);
        patterns.add(redirectionPatternFour);
        patterns.add(redirectionPatternFive);

        return patterns;
    }

    /**
     * The images and static-files hosts share the same default value.
     */
    private ProtocolDetailsDomains buildProtocolDetailsDomains() {
        ProtocolDetailsDomains protocolDetailsDomains = new ProtocolDetailsDomains();
        protocolDetailsDomains.setWebsite(settingsReader.readString(R.string.domains_website, "www.store.example"));
        protocolDetailsDomains.setApi(settingsReader.readString(R.string.domains_api, "api.store.example"));
        protocolDetailsDomains.setImages(settingsReader.readString(R.string.domains_images, "s1.cdn.example"));
        protocolDetailsDomains.setStaticFiles(settingsReader.readString(R.string.domains_static_files, "s1.cdn.example"));
        return protocolDetailsDomains;
    }

    /**
     * Builds the Janrain block, which holds only the app id.
     */
    private ProtocolDetailsJanrain buildProtocolDetailsJanrain() {
        ProtocolDetailsJanrain protocolDetailsJanrain = new ProtocolDetailsJanrain();
        protocolDetailsJanrain.setAppId(settingsReader.readString(R.string.janrain_app_id, "YOUR_JANRAIN_APP_ID"));
        return protocolDetailsJanrain;
    }
}
