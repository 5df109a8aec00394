/*
 * Result of a places search: a latitude and longitude pair, the list of PlaceSearchResult matches
 * and a Checkin. Each is stored and returned exactly as decoded, with no filtering or distance
 * logic here.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlacesSearchResult implements IResult {

	@SerializedName("Latitude")
	private double latitude;
	@SerializedName("Longitude")
	private double longitude;
	@SerializedName("SearchResults")
	ArrayList<PlaceSearchResult> placeSearchResults;
	/**
	 * Bound to the "ActiveShopin" key, so the Java name differs from the JSON name; keep the
	 * annotation when renaming the field.
	 */
	@SerializedName("ActiveShopin")
	Checkin checkin;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public ArrayList<PlaceSearchResult> getPlaceSearchResults() {
		return placeSearchResults;
	}

	public void setPlaceSearchResults(ArrayList<PlaceSearchResult> placeSearchResults) {
		this.placeSearchResults = placeSearchResults;
	}

	/**
	 * @return shop in result - perhaps it is null
	 */
	public Checkin getCheckin() {
		return checkin;
	}

	public void setCheckin(Checkin checkin) {
		this.checkin = checkin;
	}

}
