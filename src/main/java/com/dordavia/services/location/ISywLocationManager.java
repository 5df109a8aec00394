/*
 * Exposes the current location as a Location, LatLng, GeoPoint or query string, plus the distance
 * to a given point and a farther-than test.
 */
package com.dordavia.services.location;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;

public interface ISywLocationManager 
{
	
	Location getLocation();


	LatLng getLocationAsLatLng();
	
	GeoPoint getLocationAsGeoPoint();


	float getDistanceFromLatLong(LatLng SearchResultLatLng);


	boolean isCurrentLocationIsFartherAwayFromLocationThan(LatLng SearchResultLatLng, int distance);
	
	String getLocationAsQueryString();
	
}
