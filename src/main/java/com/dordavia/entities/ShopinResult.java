/*
 * Pairs a Checkin with a ShopinSweepStatus read from JSON, and matchStore decides whether that
 * check-in belongs to a given VenueInfo.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class ShopinResult implements IResult {

	@SerializedName("Checkin")
	private Checkin checkin;

	@SerializedName("EnteredSweepShopin")
	private ShopinSweepStatus shopinSweepStatus;

	public Checkin getCheckin() {
		return checkin;
	}

	public void setCheckin(final Checkin checkin) {
		this.checkin = checkin;
	}

	public ShopinSweepStatus getShopinSweepStatus() {
		return shopinSweepStatus;
	}

	public void setShopinSweepStatus(final ShopinSweepStatus shopinSweepStatus) {
		this.shopinSweepStatus = shopinSweepStatus;
	}

	public boolean matchStore(final VenueInfo store) {

		boolean retVal = false;

		// Returns false unless the store, the check-in and the check-in's tag are all present. It
		// then matches on equal ids first and, failing that, on a non-empty Foursquare id on the
		// store that equals the check-in's.
		if (store != null && checkin != null && checkin.getTag() != null) {

			if (checkin.getTag().getId() == store.getId()) {

				retVal = true;
			} else if (store.getStoreData() != null
				     && store.getStoreData().getFoursquareId() != null
				     && store.getStoreData().getFoursquareId().length() > 0
				     && store.getStoreData().getFoursquareId().equals(checkin.getFourSquareId())) {

			 retVal = true;
			}
		}

		return retVal;
	}
}
