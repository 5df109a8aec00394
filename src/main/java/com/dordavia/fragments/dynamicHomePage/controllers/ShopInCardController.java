package com.dordavia.fragments.dynamicHomePage.controllers;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.Cards.ShopInCard;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;
import com.dordavia.services.location.ISywLocationManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Shop-in card for a user who is out of store: the stores near the user, on a map centred on the
 * user's location (or the nearest store when the location is unknown).
 */
public class ShopInCardController extends StoresCardController<ShopInCard> {

    @Inject
    protected ISywLocationManager sywLocationManager;

    @Override
    protected LatLng getMapLocation(List<DynamicHomePageStore> stores) {
        LatLng userLocation = null;
        try {
            userLocation = sywLocationManager == null ? null : sywLocationManager.getLocationAsLatLng();
        } catch (Exception e) {
            userLocation = null;
        }
        // The location manager answers 0,0 when it has no fix.
        boolean known = userLocation != null && (userLocation.latitude != 0 || userLocation.longitude != 0);
        return known ? userLocation : getStoreLocation(stores.get(0));
    }
}
