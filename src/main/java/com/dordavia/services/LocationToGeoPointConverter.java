/*
 * Converts latitude and longitude in degrees to a GeoPoint in integer microdegrees.
 */
package com.dordavia.services;

import android.location.Location;

import com.google.android.maps.GeoPoint;

public final class LocationToGeoPointConverter {

	private LocationToGeoPointConverter() {
	};
	
	public static GeoPoint convert(double lat, double lng) {
		// For example, 40.7128 becomes 40712800; the int cast drops any fraction, rounding toward
		// zero.
		int latitude = (int)(lat * 1E6);
		int longitude = (int)(lng * 1E6);
		return new GeoPoint(latitude, longitude);
	}

	public static GeoPoint convert(Location location) {
		// A null location maps to the point 0,0.
		if (location == null) {
			return LocationToGeoPointConverter.convert(0, 0);
		}
		
		return LocationToGeoPointConverter.convert(
				location.getLatitude(), 
				location.getLongitude()
		);
	}
}
