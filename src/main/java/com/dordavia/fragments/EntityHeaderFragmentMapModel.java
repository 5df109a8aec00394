/*
 * Holds the data for one map pin: its latitude and longitude, a drawable resource id for the pin,
 * and title and snippet text, each with a getter and setter. Unset fields keep their defaults: 0.0
 * coordinates, the grey pin drawable and empty strings.
 */
package com.dordavia.fragments;

import com.facebook.android.R;

public class EntityHeaderFragmentMapModel {
	
	/**
	 * 0.0 is only the default value; nothing checks that a real position was set.
	 */
	private double lat = 0.0;
	private double lon = 0.0;
	private int mapPinResId = R.drawable.map_pin_grey;
	private String mapTitle = "";
	private String mapSnippet = "";
	
	public int getMapPinResId() {
		return mapPinResId;
	}
	public void setMapPinResId(int mapPinResId) {
		this.mapPinResId = mapPinResId;
	}
	public double getLon() {
		return lon;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public String getMapSnippet() {
		return mapSnippet;
	}
	public void setMapSnippet(String mapSnippet) {
		this.mapSnippet = mapSnippet;
	}
	public String getMapTitle() {
		return mapTitle;
	}
	public void setMapTitle(String mapTitle) {
		this.mapTitle = mapTitle;
	}
	

}
