/*
 * Shows a map for a shop-in card inside a given container. When the card has a map URL it shows a
 * static image; otherwise it shows a non-interactive live MapView centred on the location, with a
 * pin per store whose info window opens that store's page. setMapFragment posts this work 500 ms
 * later on the handler, and onResume, onPause and onDestroy forward the host's lifecycle to the
 * MapView it created. onDestroy also clears activityAlive under the lock, which stops pending
 * work.
 */
package com.dordavia.services.dynamicHomePage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.android.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.entities.Cards.IShopInCard;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.IGoogleMapUtil;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.utils.TextUtil;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

public class ShopinCardMapService implements IShopinCardMapService
{
	/**
	 * Set by setMapFragment and cleared by onDestroy; used for inflation, map initialisation and
	 * starting the store page.
	 */
	protected BaseActivity activityHost;
	/**
	 * Only onDestroy changes it and nothing resets it, so once destroyed this instance never runs
	 * the delayed setup again.
	 */
	protected boolean activityAlive = true;
	/**
	 * Because the runnable holds this lock for the whole setup, onDestroy waits for a running
	 * setup to finish before marking the activity dead.
	 */
	protected Object lock = new Object();
	protected GoogleMap googleMap;
	private MapView mapView;
	
	@Inject
	IGoogleMapUtil googleMapUtil;

	public ShopinCardMapService()
	{
		((SharedApp)SharedApp.getContext()).inject(this);
	}
	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the service, so the
	 * delayed setup runs on that thread.
	 */
	Handler handler = new Handler();
	
	@Override
	public void setMapFragment(BaseActivity activityHost, final FrameLayout mapContainer, final LatLng mapLocation, final IShopInCard shopInCard)
	{
		if(activityHost == null || mapContainer == null){
			return;
		}
		this.activityHost = activityHost;
		// When this check fails, nothing is scheduled, so neither a static image nor a live map
		// appears.
		boolean isMapSupported = googleMapUtil.googlePlayServicesCheck(activityHost);
		
		if(isMapSupported){
			handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				synchronized (lock) {
					if(activityAlive){
						// A non-empty map URL selects the static image; a null card or an empty
						// URL falls back to the live map.
						String mapUrl = shopInCard == null ? null : shopInCard.getMapUrl();
						if(!TextUtil.isNullOrEmpty(mapUrl)){
							setMapImage(mapContainer, mapLocation, shopInCard);
						}
						else{
							setGoogleMap(mapContainer, mapLocation, shopInCard);
						}
					}
				}
				
			}
		},500);
		}
	}
	

	private void setGoogleMap(FrameLayout mapContainer, LatLng mapLocation, final IShopInCard shopInCard){
		try{
			
			// Throws when Play Services are missing, and the catch below only logs, leaving the
			// container empty.
			MapsInitializer.initialize(activityHost);
		
			 LayoutInflater inflater = (LayoutInflater)activityHost.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			 
			 this.mapView = (MapView) inflater.inflate(R.layout.map_layout, null, false);
			 mapContainer.addView(mapView);
			 // A MapView needs its lifecycle forwarded; onCreate and onResume here start it at
			 // once, and the public onResume and onPause keep forwarding later.
			 mapView.onCreate(null);
			 mapView.onResume();
			// May be null, in which case the view stays blank and no pins are placed.
			this.googleMap = mapView.getMap();
			
			if(googleMap != null){
				
				googleMap.setMyLocationEnabled(false);
				googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, 15));
				googleMap.getUiSettings().setZoomControlsEnabled(false);
				googleMap.getUiSettings().setAllGesturesEnabled(false);
				
				if(shopInCard != null) {
					List<DynamicHomePageStore> storeList = shopInCard.getStoreList();
					if(storeList != null && !storeList.isEmpty()){
						setStoresPinOnMap(storeList);
					}
				}
			}
			 
		}
		catch(GooglePlayServicesNotAvailableException e){
			Log.e("SYW", "SYW DHP map service failed to create map");
		}
	}
	
	private void setMapImage(FrameLayout mapContainer, LatLng mapLocation, final IShopInCard shopInCard){
		LayoutInflater inflater = (LayoutInflater)activityHost.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		 
		ImageView staticImage = (ImageView) inflater.inflate(R.layout.map_image_view_layout, null, true);
		 mapContainer.addView(staticImage);
		 
		 SywImageLoader.getInstance().displayImage(shopInCard.getMapUrl(),  staticImage);

 }
	
	@Override
	public void onDestroy(BaseActivity baseActivity)
	{
		synchronized (lock) {
			activityAlive = false;
		}
		
		// Any exception from MapView teardown is swallowed so the references below are still
		// cleared.
		try{
			if(mapView != null){
				mapView.onDestroy();
			}
		}catch(Exception e){};
		
		googleMap = null;
		mapView = null;
		this.activityHost = null;
	}

	@Override
	public void onResume(BaseActivity baseActivity)
	{
		if(mapView != null){
			mapView.onResume();
		}	
	}

	@Override
	public void onPause(BaseActivity baseActivity)
	{
		if(mapView != null){
			mapView.onPause();
		}	
	}
	
	private void setStoresPinOnMap(List<DynamicHomePageStore> storeList){
		if(googleMap != null){
			// Maps each marker id to its store so the single info-window listener can tell which
			// store was tapped.
			final Hashtable<String, DynamicHomePageStore> pinStoreMap = new Hashtable<String, DynamicHomePageStore>();
			// generates map markers and populate pinStoreMap
			for(DynamicHomePageStore store: storeList ){
				Marker marker =this.googleMap.addMarker(new MarkerOptions()
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_orange))
				.position(new LatLng(store.getLatitude(), store.getLongitude()))
				.title(store.getName()));
				String markerId = marker.getId();
				pinStoreMap.put(markerId, store);
			}
			
			googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
				
				@Override
				public void onInfoWindowClick(Marker marker) {
					String markerId = marker.getId();
					marker.hideInfoWindow();
					openStorePage(pinStoreMap.get(markerId));
				}
			});
			
		}
	}
	
	private void openStorePage(DynamicHomePageStore store){
	 	// After onDestroy activityHost is null, so a late tap starts nothing.
	 	if(activityHost != null){
	 		Intent intent = new Intent(activityHost, StorePageActivity.class);
	 		intent.putExtra("tagid", store.getId());
			activityHost.startActivity(intent);
		}
	}



}
