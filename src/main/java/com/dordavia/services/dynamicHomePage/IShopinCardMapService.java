/*
 * Declares the map-card contract: a call that fills a container with a map for a shop-in card,
 * plus activity lifecycle hooks for the map.
 */
package com.dordavia.services.dynamicHomePage;

import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.IShopInCard;

public interface IShopinCardMapService 
{

	void onDestroy(BaseActivity baseActivity);

	void onResume(BaseActivity baseActivity);

	void onPause(BaseActivity baseActivity);

	void setMapFragment(BaseActivity activityHost, FrameLayout mapContainer, LatLng location, IShopInCard shopInCard);
	
}
