/*
 * Single-store card that reads one store and a map URL from JSON and presents the store as a list
 * through IShopInCard.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;

import java.util.ArrayList;
import java.util.List;

public class InStoreShopInCard extends CardBase implements IShopInCard {

    @SerializedName("MapUrl")
    private String mapUrl;

    @SerializedName("HomePageStore")
    private DynamicHomePageStore store;

    /**
     * Wraps the one store in a new one-element list on each call, so changes to the returned list
     * don't reach the card; a missing store gives null, not an empty list.
     */
    @Override
    public List<DynamicHomePageStore> getStoreList() {
        ArrayList<DynamicHomePageStore> result;
        if (store == null) {
            result = null;
        } else {
            result = new ArrayList<>();
            result.add(store);
        }
        return result;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public DynamicHomePageStore getStore() {
        return store;
    }

    public void setStore(DynamicHomePageStore store) {
        this.store = store;
    }

}
