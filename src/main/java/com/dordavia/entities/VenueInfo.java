/*
 * Extends a Tag with store details: store data, active check-in, check-in count, whether the user
 * is in the store, distance, help presences, share texts and action buttons. Gson fills these from
 * a response, or the Venue constructor builds them. getLocationResult rebuilds a LocationResult
 * from the store data and distance on each call. A transient Boolean, when set, overrides the
 * Foursquare-id test in its getter.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.platform.GetHelpPresence;
import com.dordavia.entities.tag.Tag;
import com.dordavia.entities.tag.TagActionButton;

import java.util.ArrayList;

public class VenueInfo extends Tag implements IResult {

	@SerializedName("StoreData")
	private StoreData storeData;
	
	@SerializedName("ActiveCheckin")
	private Checkin checkin;
	
	@SerializedName("CheckinCount")
	private int checkinCount;
	
	@SerializedName("IsUserInStore")
	private boolean isUserInStore;
	
	@SerializedName("Distance")
	private double distanceFromMyLocation;
	
	@SerializedName("GetHelpPresence")
	private GetHelpPresence[] getHelpPresences;

	@SerializedName("ShopinShareText")
	private ShopinShareText shopinShareText;
	
	@SerializedName("SweepShopin")
	private SweepShopin sweepShopin;

    @SerializedName("TagActionButtons")
    private ArrayList<TagActionButton> buttons;

	/**
	 * Transient, so Gson skips it; null means no override has been set.
	 */
	private transient Boolean searsStore;

	public ShopinShareText getShopinShareText() {
		return shopinShareText;
	}

	public void setShopinShareText(ShopinShareText shopinShareText) {
		this.shopinShareText = shopinShareText;
	}

	public SweepShopin getSweepShopin() {
		return sweepShopin;
	}

	public void setSweepShopin(SweepShopin sweepShopin) {
		this.sweepShopin = sweepShopin;
	}

	public Checkin getCheckin() {
		return checkin;
	}

	public void setCheckin(Checkin checkin) {
		this.checkin = checkin;
	}
	
	/**
	 * The value set with setSearsStore if any, else true when the store data has no Foursquare id,
	 * either null or "". storeData must then be non-null.
	 */
	public Boolean getSearsStore(){
		// The setter takes a primitive boolean, so once an override is set it cannot be cleared
		// back to null.
		if (searsStore != null){
			return searsStore;
		}
		if (storeData.getFoursquareId() == null || storeData.getFoursquareId().equalsIgnoreCase("")){
			return true;
		}
		
		return false;
	}

	public void setSearsStore(boolean searsStore) {
		this.searsStore = searsStore;
	}

	public double getDistanceFromMyLocation() {
		return distanceFromMyLocation;
	}
	
	public void setDistanceFromMyLocation(double distanceFromMyLocation) {
		this.distanceFromMyLocation = distanceFromMyLocation;
	}
	
	public int getCheckinCount() {
		return checkinCount;
	}

	public void setCheckinCount(int checkinCount) {
		this.checkinCount = checkinCount;
	}
	
	public boolean getUserInStore() {
		return isUserInStore;
	}
	
	/**
	 * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
	 */
	public void setUserInStore(Boolean userInStore) {
		isUserInStore = userInStore;
	}
	
	public StoreData getStoreData() {
		return storeData;
	}
	
	public void setStoreData(StoreData storeData) {
		this.storeData = storeData;
	}

	/**
	 * Gson can use this no-argument constructor when it builds instances from JSON.
	 */
	public VenueInfo(){

	}

    /**
     * Copies what a Venue offers; check-in, check-in count, presences, buttons and texts keep
     * their defaults.
     */
    public VenueInfo(Venue venue){

        this.storeData = new StoreData(venue);
        // Falls back to a distance of 0 when the venue has no location.
        this.distanceFromMyLocation = venue.getLocation() != null ? venue.getLocation().getDistance() : 0;
        this.setName(venue.getName());
        this.setType(venue.getEntityType());
        // A venue built this way is always marked as not containing the user.
        this.setUserInStore(false);
    }
	
	public GetHelpPresence[] getGetHelpPresences() {
		return getHelpPresences;
	}
	
	public void setGetHelpPresences(GetHelpPresence[] getHelpPresences) {
		this.getHelpPresences = getHelpPresences;
	}

	/**
	 * Builds a new object on each call, so changing it never alters this VenueInfo. Latitude,
	 * longitude and address are copied only when storeData exists, otherwise they keep
	 * LocationResult's defaults; the distance is set in both cases.
	 */
	public LocationResult getLocationResult(){
        LocationResult locationResult = new LocationResult();
        if(storeData != null) {
            locationResult.setLatitude(storeData.getLatitude());
            locationResult.setLongitude(storeData.getLongitude());
            locationResult.setAddress(storeData.getAddress());
        }
        locationResult.setDistance(distanceFromMyLocation);
        return locationResult;
	}

    /**
     * Returns the stored list itself, so callers that modify it change this object's buttons.
     */
    public ArrayList<TagActionButton> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<TagActionButton> buttons) {
        this.buttons = buttons;
    }
}
