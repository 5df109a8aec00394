/*
 * Card showing a store's name, its distance from the user in miles and a teaser line picked for
 * that store. Both constructors inject the distance converter before inflating, so the converter
 * is set by the time setTeaserText runs. The distance comes from the store's coordinates through
 * the location manager and the converter. Any failure there leaves the distance text unchanged.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;
import com.dordavia.services.dynamicHomePage.StoreTeserPicker;
import com.dordavia.services.location.IDistanceUnitConverter;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class ShopinCardTeaserView extends RelativeLayout {

    @Inject
    IDistanceUnitConverter distanceUnitConverter;
    private RelativeLayout rootContainer;
    private DynamicHomePageStore store;


    public ShopinCardTeaserView(Context context)
    {

        super(context);
        ((SharedApp) SharedApp.getContext()).inject(this);
        initMembers(context);
    }

    public ShopinCardTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((SharedApp) SharedApp.getContext()).inject(this);
        initMembers(context);
    }

    private void initMembers(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.card_teaser_view, this, true);

        rootContainer = (RelativeLayout) findViewById(R.id.shop_in_card_teaser_container);
    }

    public void setTeaserText(DynamicHomePageStore store) {

        // A null store is ignored, and the texts already shown stay as they are.
        if ( store != null ) {

            this.store = store;

            TextView teaser = (TypefacedTextView) findViewById(R.id.shopin_card_teaser_text);
            TextView storeName = (TypefacedTextView) findViewById(R.id.shopin_card_store_name);
            TextView storeDistance = (TypefacedTextView) findViewById(R.id.shopin_card_store_distance);

            storeName.setText(store.getName());

            setStoreDistance(store, storeDistance);

            // The teaser text comes from the shared StoreTeserPicker instance's pick for this
            // store.
            teaser.setText(StoreTeserPicker.instance().pickTeaser(store).getTeaser());
        }

    }

    private void setStoreDistance(DynamicHomePageStore store, TextView storeDistance) {
        String storeDistanceInMiles = calcStoreDistanceInMiles(store);
        // An empty string means the calculation failed, and the distance text keeps whatever it
        // showed before. Otherwise a value such as "2.5" is shown as "( 2.5 miles )".
        if(!storeDistanceInMiles.isEmpty()){
            storeDistance.setText("( " + storeDistanceInMiles  + " miles )");

        }

    }

    private String calcStoreDistanceInMiles(DynamicHomePageStore store) {
        String distanceInMiles = "";
        // Any exception from reading coordinates, measuring the distance or converting it is
        // printed, and the empty string is returned.
        try {

            LatLng locationItem = new LatLng(store.getLatitude(), store.getLongitude());

            float distanceInMeters = SywLocationManager.getInstance().getDistanceFromLatLong(locationItem);

            distanceInMiles = distanceUnitConverter.convertMetersToMiles(distanceInMeters, true);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return distanceInMiles;
    }

    public void enableTeaserBottomSeparator(boolean enable) {
        View separatorView = findViewById(R.id.teaser_separator);
        // GONE also removes the separator's space from the layout, unlike INVISIBLE.
        int visibility = enable ? View.VISIBLE : View.GONE;
        separatorView.setVisibility(visibility);
    }
}
