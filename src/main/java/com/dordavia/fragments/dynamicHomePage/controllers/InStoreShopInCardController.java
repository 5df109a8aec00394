package com.dordavia.fragments.dynamicHomePage.controllers;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.Cards.InStoreShopInCard;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;

import java.util.List;

/**
 * Shop-in card for a user who is in a store: that one store, on a map centred on it.
 */
public class InStoreShopInCardController extends StoresCardController<InStoreShopInCard> {

    @Override
    protected LatLng getMapLocation(List<DynamicHomePageStore> stores) {
        return getStoreLocation(stores.get(0));
    }
}
