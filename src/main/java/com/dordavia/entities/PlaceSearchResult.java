package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.utils.StringsFormatter;

/**
 * One store or venue found by a places search. The click action URL is a deep link that opens its
 * store page.
 */
public class PlaceSearchResult {

	@SerializedName("Name")
	private String name;

	@SerializedName("Address")
	private String address;

	@SerializedName("Lat")
	private double lat;

	@SerializedName("Lng")
	private double lng;

	/**
	 * Distance from the searched position, in miles.
	 */
	@SerializedName("Distance")
	private double distance;

	@SerializedName("ClickActionUrl")
	private String clickActionUrl;

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public String getClickActionUrl() {
		return clickActionUrl;
	}

	/**
	 * The distance as shown in the list and on the map pin, e.g. "2.5 miles".
	 */
	public String getDistanceAsString() {
		return StringsFormatter.formatDistance(distance) + " miles";
	}
}
