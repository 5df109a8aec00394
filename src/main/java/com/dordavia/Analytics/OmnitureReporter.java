/*
 * Process-wide reporter that stages variables on the shared ADMS_Measurement instance and sends
 * them as page views (track) or click actions (trackLink). The constructor registers for the
 * protocol details result, and startTracking then applies the local or remote configuration and
 * sets user defaults. Each send first fills a missing page name from the last known activity,
 * attaches the staged events and refreshes the defaults, then clears the variables and events.
 */
package com.dordavia.Analytics;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.entities.Venue;
import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class OmnitureReporter implements IOmnitureReporter {

	/**
	 * Created lazily by getInstance; the constructor is private, so callers of getInstance share
	 * this reporter and its staged variables.
	 */
	private static OmnitureReporter instance = null;

    @Inject protected IActivityMonitor activityMonitor;

	private ADMS_Measurement appMeasurement;
    private EventsListHandler eventsListHandler;
    /**
     * Set by updateConfiguration; until it is set, startActivity and stopActivity do nothing.
     */
    private boolean serviceInitialized = false;
    /**
     * The props a click action sends, in order: prop12, prop1, prop2, prop3, prop27, prop28,
     * prop71, prop72, prop10.
     */
    private String defaultPropsForClickAction =
            Prop.OmniturePropClickActions.toString() + "," +
            Prop.OmniturePropSiteEntitiesLevelOne.toString() + "," +
            Prop.OmniturePropSiteEntitiesLevelTwo.toString() + "," +
            Prop.OmniturePropEntityBrand.toString() + "," +
            Prop.OmniturePropPageType.toString() + "," +
            Prop.OmniturePropPageTypeByEntity.toString() + "," +
            Prop.OmniturePropProfileStatus.toString() + "," +
            Prop.OmniturePropMainFeatures.toString() + "," +
            Prop.OmniturePropTen.toString();


	public static OmnitureReporter getInstance(){
		if(instance == null){
			instance = new OmnitureReporter();
		}
		return instance;
	}

	/**
	 * Configuration waits for the callback below because useRemoteConfiguration reads the protocol
	 * details.
	 */
	private OmnitureReporter() {

        ((SharedApp) SharedApp.getContext()).inject(this);

		appMeasurement = ADMS_Measurement.sharedInstance(SharedApp.getContext());
        eventsListHandler = new EventsListHandler();

        //wait for the protocol details response to come from the server and start session after the configuration
        //is set.
        ProtocolDetailsManager.instance().registerOnResultReceivedCallback(new IProtocolDetailCallback() {
            @Override
            public void run() {
                OmnitureReporter.this.startTracking();
            }
        });
    }

    @Override
    public void startTracking() {
		updateConfiguration();
        updateDefaultData();
	}

    private boolean isInDebugMode() {
        // A value of "1" in any letter case selects the local configuration; any other value
        // selects the remote one.
        return SharedApp.getContext().getString(R.string.omniture_debug).equalsIgnoreCase("1");
    }

    private void updateConfiguration() {
        if (isInDebugMode()) {
            useLocalConfiguration();
        } else {
            useRemoteConfiguration();
        }
        serviceInitialized = true;
    }

    private void useRemoteConfiguration() {
        // Suite id, tracking domain and SSL flag all come from getOmniture() on the protocol
        // details.
        ProtocolDetails protocolDetails = ProtocolDetailsManager.instance().getProtocolDetails();
        appMeasurement.configureMeasurement(protocolDetails.getOmniture().getSuiteId(), protocolDetails.getOmniture().getTrackingDomain());
        appMeasurement.setSSL(protocolDetails.getOmniture().isSecured());
        appMeasurement.setDebugLogging(false);
    }

    private void useLocalConfiguration() {
        appMeasurement.configureMeasurement(SharedApp.getContext().getString(R.string.omniture_report_url), SharedApp.getContext().getString(R.string.omniture_tracking_server));
        appMeasurement.setSSL(false);
        appMeasurement.setDebugLogging(false);
    }

    /**
     * prepareForReport calls this before every send, so a login between reports changes the user
     * type of the next one. An entity id of 0 is sent as Anonymous; a positive id also sends the
     * session's user id and VIP level.
     */
    public void updateDefaultData() {

        try {
            PackageInfo pInfo = SharedApp.getContext().getPackageManager().getPackageInfo(SharedApp.getContext().getPackageName(), 0);
            appMeasurement.setEvar(Evar.OmnitureEVarAppVersion.getValue(), pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup skips only the app version evar; the other defaults are
            // still set.
            e.printStackTrace();
        }

        appMeasurement.setEvar(Evar.OmnitureEVarOSVersion.getValue(), Build.VERSION.RELEASE);

        long entityId = SessionManager.instance().getEntityId();
        appMeasurement.setEvar(Evar.OmnitureEVarUserType.getValue(), entityId == 0 ? "Anonymous" : "Registered");
        appMeasurement.setProp(Prop.OmniturePropUserType.getValue(), entityId == 0 ? "Anonymous" : "Registered");
        appMeasurement.setEvar(Evar.OmnitureEVarSiteLanguage.getValue(), "English");

        // A registered user reports its Sears user id as the visitor ID.
        if(entityId > 0) {
            String visitorId = SessionManager.instance().getSearsUserId();
            setSearsVisitorId(visitorId);

            String vipLevel = SessionManager.instance().getVipLevel();
            appMeasurement.setProp(Prop.OmniturePropProfileStatus.getValue(), vipLevel);
            appMeasurement.setEvar(Evar.OmnitureEVarProfileStatus.getValue(), vipLevel);
        } else {
            //Any other user gets a generic visitor ID
            setSearsVisitorId("123456");
        }
    }

    /**
     * Sends the same id as both prop9 and evar1.
     */
    private void setSearsVisitorId(String searsUserId) {
        appMeasurement.setProp(Prop.OmniturePropVisitorId.getValue(), searsUserId);
        appMeasurement.setEvar(Evar.OmnitureEVarVisitorId.getValue(), searsUserId);
    }

    @Override
	public void reportPageView(OmnitureReport omnitureReport){

        // With a null report nothing is sent and staged variables stay for the next send. The page
        // params are applied after prepareForReport, so the report's page name replaces any name
        // that addPageNameIfNeeded filled in.
        if (null != omnitureReport) {
            //prepare the data for report: set events, update default values
            prepareForReport();

            //add page params to the report
            addPageParamsToReport(omnitureReport);

            //report it
            appMeasurement.track();

            //reset all data
			reportCleanUp();
		}
	}

    @Override
    public void addPageParamsToReport(OmnitureReport omnitureReport) {
        if(null != omnitureReport) {
            appMeasurement.setChannel(omnitureReport.getChannel());
            appMeasurement.setAppState(omnitureReport.getPageName());
            appMeasurement.setProp(Prop.OmniturePropSiteEntitiesLevelOne.getValue(), omnitureReport.getProp1());
            appMeasurement.setProp(Prop.OmniturePropSiteEntitiesLevelTwo.getValue(), omnitureReport.getProp2());
        }
    }

    @Override
	public void reportGeneralButtonClickAction(final String propValue) {
        // Writes the action name to prop12 and sends at once; anything staged earlier through
        // addProp or addPageParamsToReport goes out with it.
        appMeasurement.setProp(Prop.OmniturePropClickActions.getValue(), propValue);
        reportClickAction();
    }


    /**
     * Keeps a page name already staged, such as "Menu Screen"; only an empty app state takes the
     * last activity's name, and nothing changes when no activity is known.
     */
    private void addPageNameIfNeeded() {
        BaseActivity lastKnownActivity = activityMonitor.getLastKnownActivity();

        if(null != lastKnownActivity) {
            if(TextUtil.isNullOrEmpty(appMeasurement.getAppState())) {
                appMeasurement.setAppState(lastKnownActivity.getOmniturePageName());
            }
        }
    }

    /**
     * The link vars must be set before trackLink, since that list limits which variables a link
     * call sends; the app state also serves as the link name.
     */
    private void reportClickAction() {
        addDefaultClickActionVariables();

        //set events, update default data
        prepareForReport();

        //report it as a custom link and clean all data
        appMeasurement.trackLink(null, "o", appMeasurement.getAppState(), null, null);
        reportCleanUp();
    }

    /**
     * An existing list "eVar5" becomes "eVar5,prop12,prop1,…,prop10,channel"; a null or empty list
     * gives the defaults alone with no leading comma.
     */
    private void addDefaultClickActionVariables() {

        String linkTrackVars = appMeasurement.getLinkTrackVars();
        String propsToAdd = "";

        if ((linkTrackVars != null) && !linkTrackVars.equals("")) {
            linkTrackVars += ",";
        } else {
            linkTrackVars = "";
        }

        propsToAdd = linkTrackVars.concat(defaultPropsForClickAction);
        propsToAdd = propsToAdd.concat(",channel");

        appMeasurement.setLinkTrackVars(propsToAdd);
    }

    /**
     * updateDefaultData here puts the defaults back after the previous reportCleanUp.
     */
    private void prepareForReport() {
        addPageNameIfNeeded();
		addEventsToReport();
        updateDefaultData();
    }

    private void addEventsToReport() {
        // With no added events this sets "", so the report carries none.
        appMeasurement.setEvents(eventsListHandler.getEventsAsString());
    }

    public void addEvent(Event event) { eventsListHandler.addEvent(event); }

	@Override
	public void reportCleanUp() {
        appMeasurement.clearVars();
        eventsListHandler.clearEvents();
	}

	/**
	 * The product name is written to prop12 first, then reportPageView sends it with the page
	 * params and clears it.
	 */
	@Override
	public void reportProductPageView(OmnitureProductReport omnitureReport) {

		// Fill product specific data.
		// Set product name.
		appMeasurement.setProp(Prop.OmniturePropClickActions.getValue(), omnitureReport.getProductName());

		reportPageView(omnitureReport);
	}

	/**
	 * The query is sent both as prop11 and as evar4 on the same page view.
	 */
	@Override
	public void reportSearchPageView(OmnitureSearchReport omnitureReport) {
		// Fill search-specific data.
		// Search query keyword.
		appMeasurement.setProp(Prop.OmniturePropInternalSearchKeyword.getValue(), omnitureReport.getQuery());
		appMeasurement.setEvar(Evar.OmnitureEVarInternalSearchKeyword.getValue(), omnitureReport.getQuery());

        reportPageView(omnitureReport);
	}

    public void addProp(int propNumber, String propValue) {
        appMeasurement.setProp(propNumber, propValue);
    }

    public void addEvar(int evarNumber, String evarValue) { appMeasurement.setEvar(evarNumber, evarValue); }

    /**
     * Builds, for example, "Venue > name > id", or "Store > …" when isStore is true, for evar33;
     * the value is only staged and goes out with the next send.
     */
    public void addShopinVenueToReport(Venue venue) {
        String venueType = venue.isStore() ? "Store" : "Venue";
        String propVal = venueType + " > " + venue.getName() + " > " + venue.getId();

        // Send venue type, name and id to the shopin location evar
        appMeasurement.setEvar(Evar.OmnitureEVarShopinLocation.getValue(), propVal);
    }

    @Override
    public void startActivity(Activity activity) {
        if(serviceInitialized) {
            appMeasurement.startActivity(activity);
        }
    }

    @Override
    public void stopActivity() {
        if(serviceInitialized) {
            appMeasurement.stopActivity();
        }
    }
}
