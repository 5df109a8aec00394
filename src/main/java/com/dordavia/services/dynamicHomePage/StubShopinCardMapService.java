/*
 * Implements every IShopinCardMapService method with an empty body, so a caller given this class
 * shows no map and its lifecycle calls do nothing.
 */
package com.dordavia.services.dynamicHomePage;

import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.IShopInCard;

public class StubShopinCardMapService implements IShopinCardMapService 
{

	public StubShopinCardMapService()
	{}


	/**
	 * Ignores all arguments, including null ones.
	 */
	@Override
	public void setMapFragment(BaseActivity activityHost, FrameLayout mapContainer, LatLng location, IShopInCard shopInCard) 
	{	
	}

	@Override
	public void onDestroy(BaseActivity baseActivity) 
	{	
	}

	@Override
	public void onResume(BaseActivity baseActivity) 
	{	
	}

	@Override
	public void onPause(BaseActivity baseActivity) 
	{	
	}

	
}
