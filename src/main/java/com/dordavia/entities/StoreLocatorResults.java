/*
 * Holds a store-locator response: a coordinate pair, separate lists of stores and venues, and an
 * active Checkin, each read from its own JSON key. toList merges the two lists and tags each entry
 * with its kind. hasStores and hasVenues treat a null list like an empty one.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.entities.tag.entitytypes.VenueEntityType;

import java.util.ArrayList;
import java.util.List;

public class StoreLocatorResults implements IResult {


	@SerializedName("Latitude")
	private double latitude;
	@SerializedName("Longitude")
	private double longitude;

	@SerializedName("stores")
	ArrayList<Venue> storeResults;

	@SerializedName("venues")
	ArrayList<Venue> venuesResults;

    @SerializedName("ActiveCheckin")
    Checkin checkin;


	public ArrayList<Venue> getStoreResults() {
		return storeResults;
	}

	public void setStoreResults(final ArrayList<Venue> storeLocatorResults) {
		this.storeResults = storeLocatorResults;
	}

	public ArrayList<Venue> getVenuesResults() {
		return venuesResults;
	}

	public void setVenuesResults(final ArrayList<Venue> venuesResults) {
		this.venuesResults = venuesResults;
	}

	public List<Venue> toList() {

		// Sets entityType on the shared Venue objects themselves, so the lists keep the tags
		// afterwards and each call replaces them with new instances. Stores come before venues and
		// a null list is skipped, so if both are null the result is empty. The returned list is
		// new, but its elements are the same objects.
		List<Venue> allVenues = new ArrayList<Venue>();
		if (this.getStoreResults() != null) {
			final ArrayList<Venue> stores = this.getStoreResults();
			for (Venue v : stores) {
				v.entityType = new StoreEntityType();
			}
			allVenues.addAll(stores);
		}
		if (this.getVenuesResults() != null) {
			final ArrayList<Venue> venues = this.getVenuesResults();
			for (Venue v : venues) {
				v.entityType = new VenueEntityType();
			}
			allVenues.addAll(venues);
		}
		return allVenues;
	}

	public boolean hasStores() {
		return (storeResults != null && !storeResults.isEmpty());
	}

	public boolean hasVenues() {
		return (venuesResults != null && !venuesResults.isEmpty());
	}

    public void setCheckin(final Checkin checkin) {
        this.checkin = checkin;
    }

    public Checkin getCheckin() {
        return checkin;
    }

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
}
