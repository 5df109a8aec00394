/*
 * Supplies the device's current location as a raw Location, a GeoPoint, a LatLng or a URL query
 * fragment, and measures distances between points. Each form of the current location starts from
 * getLocation, which asks the KitLocate listener first and falls back to the OS manager. The
 * LatLng and query-string forms can replace a missing location with the latitude and longitude
 * stored in SessionManager. The two collaborators are injected through SharedApp during
 * construction, and getInstance hands out one shared instance.
 */
package com.dordavia.services.location;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;
import com.dordavia.services.Kitlocate.IKitLocateLocationListener;
import com.dordavia.services.LocationToGeoPointConverter;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class SywLocationManager implements ISywLocationManager {

	private static SywLocationManager _instance = null;
	/**
	 * Raised before the constructor runs and never lowered, so a getInstance call made while
	 * construction is still under way returns null instead of starting a second instance.
	 */
	private static boolean creatingSywLocationManager = false;
	
	public static SywLocationManager getInstance() {
		if(_instance == null && !creatingSywLocationManager) {
			creatingSywLocationManager = true;
			_instance = new SywLocationManager();
		}
		
		return _instance;
	}
	
	@Inject protected IOSLocationManager osLocationManager;
	@Inject protected IKitLocateLocationListener kitLocateLocationListener;
	
	protected SywLocationManager() {
		// do injection
		((SharedApp)SharedApp.getContext()).inject(this);
	}

	/**
	 * It tries the KitLocate listener, then the OS, and returns null when neither has a location.
	 */
	@Override
	public Location getLocation() {
		Location location = kitLocateLocationListener.getLocation();
		
		if(location == null) {
			// try the OS...
			location = osLocationManager.getLocation();
		}
		return location;
	}
	
	@Override
	public GeoPoint getLocationAsGeoPoint() {
		// The location may be null here, and it is passed to the converter unchanged.
		return LocationToGeoPointConverter.convert(getLocation());
	}
	
	@Override
	public LatLng getLocationAsLatLng() {
		return getLocationAsLatLng(true);
	}
	
	/**
	 * When useDefaultValue is true, a missing location yields the SessionManager coordinates; when
	 * it is false, the method returns null, which the distance methods turn into -1.
	 */
	private LatLng getLocationAsLatLng(boolean useDefaultValue) {
		Location location = getLocation();
		double latitude = 0;
		double longitude = 0;
		if (location!=null){
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		} 
		else {
			if(useDefaultValue){
				latitude = SessionManager.instance().getLatitude();
				longitude = SessionManager.instance().getLongitude();
			} else{
				return null;
			}			
		}		
		return new LatLng(latitude,longitude);
	}
	
	@Override
	public String getLocationAsQueryString(){
		Location location = getLocation();
		double latitude, longitude;
		
		if (location!=null){
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
		else{
			latitude = SessionManager.instance().getLatitude();
			longitude = SessionManager.instance().getLongitude();
		}
		// The doubles use Java's default formatting, so 40.5 and -73.25 give
		// "&latitude=40.5&longitude=-73.25". The leading & lets the result be appended after other
		// parameters.
		return "&latitude=" + latitude + "&longitude=" + longitude;
	}

	@Override
	public float getDistanceFromLatLong(LatLng destination){
		// Passes false so that, with no current location, the origin is null and the result is -1
		// instead of a distance from the stored session coordinates.
		return getDistanceBetweenLatsLongs(getLocationAsLatLng(false), destination);
	}
	
	/**
	 * Returns the distance in meters, or -1 when either point is null or has a 0 latitude or
	 * longitude. A missing location therefore yields -1.
	 */
	public float getDistanceBetweenLatsLongs(LatLng origin, LatLng destination){
		float distance = -1;
		if(null != origin && null != destination && origin.latitude != 0 && origin.longitude != 0 && destination.latitude != 0 && destination.longitude != 0){
			// distanceBetween writes the distance in meters to index 0 and the initial bearing to
			// index 1, so two slots are enough.
			float[] fDist = new float[2];
			try{
				android.location.Location
					.distanceBetween(origin.latitude, origin.longitude, 
							destination.latitude, destination.longitude, fDist);
			}
			catch(IllegalArgumentException e){
				// invalid coordinates: report an unknown distance
				return distance;
			}
			distance =  fDist[0];
		}
		return distance;
	}
	
	@Override
	public boolean isCurrentLocationIsFartherAwayFromLocationThan(LatLng location, int distanceInMeters) {
		// The given location is the origin, and the current location (with the session fallback)
		// is the destination. A -1 result is never greater than a non-negative distanceInMeters,
		// so an unknown distance counts as not farther.
		return getDistanceBetweenLatsLongs(location, getLocationAsLatLng()) > distanceInMeters;
	}
}
