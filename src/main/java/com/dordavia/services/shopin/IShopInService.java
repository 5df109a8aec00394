/*
 * Shopin flow for a store page. init binds the activity, listener and store, and must run before
 * the button click or executeShopin is used.
 */
package com.dordavia.services.shopin;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.entities.VenueInfo;

import java.util.UUID;

public interface IShopInService {

	void init(StorePageActivity storePageActivity, IShopInServiceListener shopInServiceListener, VenueInfo store);

	void executeShopin(String message, UUID shopinSessionUuid);

	void shopInButtonWasClicked();
}
