/*
 * Runs a shopin at a store. It keeps the store page, listener and store given to init, reports the
 * button click to Omniture and opens the share fragment, then sends a ShopinCommand through the
 * command executor with itself as the callback. The executor answers through resultReceived or
 * handleError, which stop the progress bar, report the outcome to analytics and tell the listener.
 * init must come first: executeShopin and shopInButtonWasClicked return early while the store or
 * activity is missing, and the callbacks assume the activity is set. shopInType carries the kind
 * of shopin from executeShopin to the outcome report.
 */
package com.dordavia.services.shopin;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.facebook.android.R;
import com.fiksu.asotracking.FiksuTrackingManager;
import com.kl.kitlocate.KLStatistics;
import com.dordavia.Analytics.Evar;
import com.dordavia.Analytics.Event;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.Prop;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.commands.ShopinCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.LocationResult;
import com.dordavia.entities.ShopinResult;
import com.dordavia.entities.StoreData;
import com.dordavia.entities.Venue;
import com.dordavia.entities.VenueInfo;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.dataExtractor.IShopInParameterExtractor;

import java.util.UUID;

import javax.inject.Inject;

public class ShopInService implements IShopInService, ICommandCallBack {

	/**
	 * Set only by init, so this field and the two below stay null until init runs.
	 */
	private IShopInServiceListener shopInServiceListener;
	private VenueInfo storeData;
	private StorePageActivity storePageActivity;
    @Inject
    protected ICommandExecutor commandExecutor;
    @Inject
    protected IShopInParameterExtractor shopInParameterExtractorUtil;
    @Inject
    protected ISywLocationManager sywLocationManager;
    @Inject
    IShopinSweepService shopinSweepService;
	@Inject
	IOmnitureReporter omnitureReporter;
	/**
	 * Reset to Non by init and resultReceived. executeShopin sets it from the message and session
	 * id, and reportShopinToOmniture reads it.
	 */
	private ShopInType shopInType;

    public ShopInService() {

        ((SharedApp) SharedApp.getContext()).inject(this);
    }

	@Override 
	public void init(StorePageActivity storePageActivity, IShopInServiceListener shopInServiceListener, VenueInfo storeData) {
		this.shopInServiceListener = shopInServiceListener;
		this.storePageActivity = storePageActivity;
		this.storeData = storeData;
		this.shopInType = ShopInType.Non;
	}
	
	
	@Override
	public void executeShopin(final String message, UUID shopinSessionUUID) {

        // Without a store or an activity nothing is sent. The toast is shown only when an activity
        // exists to host it.
        if (storeData == null || storePageActivity == null) {

        	if (storePageActivity != null) {
                new SYWToastService(storePageActivity).showToast(R.string.shopin_something_went_wrong);
        	}
        	return;
        }

		omnitureReporter.reportGeneralButtonClickAction("Shopin Flow > Shopin Shared Clicked");
		shopInType = ShopInType.getShopInType(message, shopinSessionUUID);
		// The sweep mode flag is whether the store's sweep shopin passes the sweep service's
		// validity check.
		boolean shopinMode = shopinSweepService.isShopinSweepValid(storeData.getSweepShopin());
		ShopinCommand shopinCommand = new ShopinCommand();
		shopinCommand.setStoreId(storeData.getId());
		shopinCommand.setShopinSweepMode(shopinMode);
		
		// The foursquare id is set only when the store carries inner store data.
		if (storeData.getStoreData() != null) {
			shopinCommand.setFoursquareid(storeData.getStoreData().getFoursquareId());
		}
		
		shopinCommand.setMessage(message);
		if(shopinSessionUUID!=null)
			shopinCommand.setUuidParam(shopinSessionUUID.toString());

		// The reply arrives through resultReceived or handleError, which stop the progress bar
		// shown on the next line.
		commandExecutor.executeCommand(shopinCommand, this);
		storePageActivity.showProgressbar();
	}

	@Override
	public void shopInButtonWasClicked() {

        // Needs both the store and the activity, since the report reads the store as a venue and
        // the activity builds the report data.
        if (storeData == null || storePageActivity == null) {
        	return;
        }

		reportShopinClickToOmniture();
		storePageActivity.openShopinShareFragment(this);

	}

	private void reportShopinClickToOmniture() {

		OmnitureReport reportData = storePageActivity.generateOmnitureReportData();
		if (reportData.isValidReport()) {

			omnitureReporter.addPageParamsToReport(reportData);
		}

		Venue venue = getStoreAsVenue();
		// The label depends on whether the venue is a store and fills the distance eVar below.
		String omnitureEvar = venue.isStore() ? "Store" : "Venue";
		
		// -1 stands for no known location and becomes an empty distance label.
		int distanceInMeters = -1;
		LocationResult venueLocation = venue.getLocation();
		if (venueLocation != null) {
			distanceInMeters = (int)sywLocationManager.getDistanceFromLatLong(venue.getLocation().getLatLng()); 
		} 
		
		// Within the in-store radius the eVar only names store or venue. Otherwise it adds the
		// distance bucket, e.g. 9000 m gives "Shopin Not In Store > Distance To Target Location
		// 5-10 M".
		if (isUserInStore()) {
		
			omnitureReporter.addEvar(Evar.OmnitureEVarShopinDistanceToLocation.getValue(), "Shopin In " + omnitureEvar);
		} else {
			omnitureReporter.addEvar(
					Evar.OmnitureEVarShopinDistanceToLocation.getValue(), 
					"Shopin Not In " + omnitureEvar + " > Distance To Target Location " + getOmnitureDistance(distanceInMeters));
		}
		
		omnitureReporter.addShopinVenueToReport(venue);
		omnitureReporter.addEvent(Event.OmnitureEventShopin);
		omnitureReporter.reportGeneralButtonClickAction("Shopin Flow > Shopin Popup Opened");
	}

	private boolean isUserInStore() {
		// -1 marks an unknown distance, so a store with no location is never counted as in store.
		float distanceToStore = -1.0f;
		if (storeData != null && storeData.getLocationResult() != null) {
			distanceToStore = sywLocationManager.getDistanceFromLatLong(storeData.getLocationResult().getLatLng());
		}
		final float METERS_TO_BE_CONSIDERED_AS_IN_STORE = 320f;
		
		// True only for a distance d where 0 <= d < 320: 150 m counts as in store, 320 m does not.
		return distanceToStore >= 0 && distanceToStore < METERS_TO_BE_CONSIDERED_AS_IN_STORE;
	}

	private String getOmnitureDistance(int distanceInMeters) {
		
		// The buckets are checked in order, so a boundary value takes the first match: 16000 hits
		// the second branch and gives "5-10 M", 24001 gives "15+ M", and any negative distance
		// gives an empty string.
		if (distanceInMeters < 0) {
			return "";
		} else if (distanceInMeters >= 0 && distanceInMeters <= 8000) {
			return "0-5 M";
		} else if (distanceInMeters > 8000 && distanceInMeters <= 16000) {
			return "5-10 M";
		} else if (distanceInMeters >= 16000 && distanceInMeters <= 24000) {
			return "10-15 M";
		}
		
		return "15+ M";
	}

	@Override
	public void resultReceived(IResult result) {

		storePageActivity.stopProgressbar();
		// Any result that is not a ShopinResult, null included, counts as a failure.
		if (result instanceof ShopinResult) {
			reportShopinToOmniture(true);
			// The success broadcast goes out before the listener is told.
			sendShopInVenueBroadcast((ShopinResult) result);
			if (shopInServiceListener != null) {
				shopInServiceListener.shopInSuccessful();
			}
		} else {
			reportShopinToOmniture(false);
			if (shopInServiceListener != null) {
				shopInServiceListener.errorReceived();
			}
		}
		
		// The share fragment is closed and the type is reset whichever way the result went.
		storePageActivity.closeShareFragment();
		shopInType = ShopInType.Non;
	}

	private void reportShopinToOmniture(boolean succeeded) {
		// The shopin type eVar is added only when executeShopin set a type.
		if (shopInType != ShopInType.Non) {
			this.omnitureReporter.addEvar(Evar.OmnitureEVarShopinType.getValue(), "Public Shopin > " + shopInType.getOmnitureValue());
		}
		
		this.omnitureReporter.addEvent(Event.OmnitureEventRetrieveSYWRID);
		this.omnitureReporter.reportGeneralButtonClickAction("User Shopin > " + (succeeded ? "Successful" : "Failed"));
		
		reportStatusToOmnitureMobileTracking(succeeded);
		
		// Logs a user event with the store id as text, but only when a store is set.
		if (storeData != null) {
			KLStatistics.logUserEvent(
					SharedApp.getContext(), 
					"PUSH_ACTION_1",
					storeData.getId() + "");
		}
		
        // A purchase event of 1.00 USD is uploaded only for a successful shopin.
        if (succeeded)
        	FiksuTrackingManager.uploadPurchaseEvent(SharedApp.getContext(), "", 1.00, "USD");
        
	}

	private void reportStatusToOmnitureMobileTracking(boolean succeeded) {
		if (storeData != null) {
			// Any exception while building the message, such as one from a null location, is
			// logged and swallowed, so the rest of the outcome report still runs.
			try {
				String shopinStatus = succeeded ? "Success" : "Failure"; 
				String userLocation = isUserInStore() ? "In Store" : "Out of store";
				Location location = sywLocationManager.getLocation();
				ConnectivityManager cm = (ConnectivityManager)SharedApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// The connection type is "NA" when there is no active network.
				String connectionType = netInfo == null ? "NA" : netInfo.getTypeName();

				String message = "None User Facing Error > Shopin Status > " + shopinStatus + " > " + userLocation + " > " + 
						connectionType + " > " + storeData.getName() + " > " + storeData.getId() + " > " + 
						location.getLatitude() +"," + location.getLongitude();
				
				this.omnitureReporter.addProp(Prop.OmniturePropErrorMessages.getValue(), message);
				omnitureReporter.reportGeneralButtonClickAction("");
			} catch (Exception e) {
				Log.d("SYW", "ShopinService- " + e);
			}
		}
	}

	private void sendShopInVenueBroadcast(ShopinResult result) {

		// The intent built from the result is sent through the local broadcast manager, so only
		// receivers inside this app get it.
		Intent shopinIntent = shopInParameterExtractorUtil.createIntentWithShopInResult(result);
		LocalBroadcastManager.getInstance(storePageActivity).sendBroadcast(shopinIntent);
	}

	@Override
	public void handleError(String errorMessage) {
		
		// Unlike resultReceived, it tells the listener before stopping the progress bar, shows a
		// toast, and leaves the share fragment open and shopInType unchanged.
		if (shopInServiceListener != null) {
			shopInServiceListener.errorReceived();
		}
		
		storePageActivity.stopProgressbar();
		reportShopinToOmniture(false);
		Toast.makeText(storePageActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns null when there is no store. Otherwise it copies the type, location and name, uses
	 * an empty foursquare id when there is no inner store data, and turns the numeric id into a
	 * string.
	 */
	private Venue getStoreAsVenue(){
		if (storeData == null) {
			return null;
		}
		
		Venue result = new Venue();
		
		StoreData storeInternalData = storeData.getStoreData();
		result.setEntityType(storeData.getType());
		result.setFoursquareId(storeInternalData == null ? "" : storeInternalData.getFoursquareId());
		result.setLocation(storeData.getLocationResult());
		result.setName(storeData.getName());
		result.setId("" + storeData.getId());
		
		return result;
	}
}
