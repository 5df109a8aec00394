package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The position a home page result was computed for. Cached pages are valid only near it.
 */
public class GeoLocationResult {

	@SerializedName("Latitude")
	private double latitude;

	@SerializedName("Longitude")
	private double longitude;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
