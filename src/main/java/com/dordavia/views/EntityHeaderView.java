/*
 * Header for an entity page showing a name, subtitle, profile image and, above them, either a hero
 * ad image, a small Google map, or nothing with the layout compacted. Construction inflates the
 * layout and injects googleMapUtil, but content appears only after setHeaderModel supplies a model
 * and an activity. refreshHeader picks the hero content in order: ad URL first, then map model,
 * else the hero area is removed, and a failed ad load also falls back to removal through the
 * image-loading callbacks. The owner forwards onResume, onPause and onDestroy to the embedded
 * MapView, and tapping the overlay button opens a full-screen map carrying the map model as JSON.
 */
package com.dordavia.views;

import com.dordavia.entities.EntityDefaultImageSizes;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.FullScreenMapActivity;
import com.dordavia.fragments.EntityHeaderFragmentMapModel;
import com.dordavia.fragments.EntityHeaderFragmentModel;
import com.dordavia.services.TagDefaultImageService;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.IGoogleMapUtil;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

import javax.inject.Inject;

public class EntityHeaderView extends RelativeLayout implements ImageLoadingListener {

	EntityHeaderFragmentModel model = null;
	TextView entityNameTextView;
	TextView subTitleTextView;
	ImageView profileImageView;
	ImageView heroAdImageView;
	Button heroAdOverlayButton;
	private MapView mapView = null;
	private GoogleMap googleMap;
	
	private LinearLayout mapViewPlaceHolder;
	private boolean isMapSupported;
	private BaseActivity baseActivity;
	
	@Inject
	IGoogleMapUtil googleMapUtil;
	
	private boolean mapWasCreate = false;
	private boolean mapWasRefreshed = false;	
	

	public EntityHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public EntityHeaderView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.tag_header_layout, this, true);
		((SharedApp)SharedApp.getContext()).inject(this);
		isMapSupported = false; 

		
		mapViewPlaceHolder = (LinearLayout) findViewById(R.id.hero_add_map_view_place_holder);
		entityNameTextView = (TextView) findViewById(R.id.shop_name_text_view);
		heroAdOverlayButton = (Button) findViewById(R.id.hero_ad_overlay_button);
		profileImageView = (ImageView) findViewById(R.id.tag_profile_image_view);
		heroAdImageView = (ImageView) findViewById(R.id.shop_hero_ad_image_view);
		subTitleTextView = (TextView) findViewById(R.id.sub_title_text_view);
		
		View placeHolder = findViewById(R.id.tag_image_placeholder);
		// Raises the profile image placeholder so it draws over the hero area.
		placeHolder.bringToFront();		
		
		heroAdOverlayButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				foldButtonPressed();
			}
		});
	}

	/**
	 * With a null activity the model is stored but nothing is drawn; with an activity the model
	 * must be non-null, since refreshHeader dereferences it.
	 */
	public void setHeaderModel(BaseActivity activity, EntityHeaderFragmentModel model) {
		this.model = model;
		this.baseActivity = activity;
		if (baseActivity != null) {
			refreshHeader();
		}
	}

	private void refreshHeader() {

		// This result also gates the full-screen map in foldButtonPressed.
		isMapSupported = googleMapUtil.googlePlayServicesCheck(baseActivity);
		
		if (model.getHeroAdsUrl() != null) {
			String heroAddUrl = StringsFormatter.formatHttpUrl(model.getHeroAdsUrl());
			heroAdImageView.setVisibility(View.VISIBLE);
			// Passing this view as the loading listener lets onLoadingFailed collapse the hero
			// area when the ad cannot load.
			SywImageLoader.getInstance().displayImage(heroAddUrl, heroAdImageView, 0, EntityHeaderView.this);
		} else if (model.getMapModel() != null) {
			// The map is created at most once; markers and the camera are set only once the
			// MapView supplies a GoogleMap.
			setUpMapView();
			if (mapView != null) {
				if (mapView.getMap() != null && model.getMapModel() != null) {
					setupMap();
					mapView.onResume();
				}
			}
			heroAdOverlayButton.setVisibility(View.VISIBLE);
		} else {
			removeHeroAdsFromLayout();
		}

		// The fallback profile image depends on the entity type, at the 200 size.
		int defaultImageId = new TagDefaultImageService().getDefaultImageByType(model.getEntityType(), EntityDefaultImageSizes.SIZE_200);
		SywImageLoader.getInstance().displayImage(model.getHeaderImageUrl(), profileImageView, defaultImageId, null);

		if (model.getHeaderName() != null) {
			entityNameTextView.setText(model.getHeaderName());
		}

		if (model.getHeaderSubTitle() != null) {
			subTitleTextView.setText(model.getHeaderSubTitle());
		}

		// display official tag header
		if (model.isOfficial()) {
			findViewById(R.id.tag_official_image_header).setVisibility(View.VISIBLE);
		} else {
			// Non-official entities get 3 dp of bottom padding under the subtitle in place of the
			// badge.
			subTitleTextView.setPadding(0, 0, 0, ScalingUtil.pixelsFromDps(3));
		}
	}

	private void setUpMapView() {
		if (!mapWasCreate && baseActivity != null) {
			// The flag is set before initializing, so a failed initialize is not retried and
			// mapView stays null, leaving the placeholder hidden.
			mapWasCreate = true;
			try {
				MapsInitializer.initialize(baseActivity);
			} catch (GooglePlayServicesNotAvailableException e) {
				e.printStackTrace();
				return;
			}

			mapViewPlaceHolder.setVisibility(View.VISIBLE);

			LayoutInflater inflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mapView = (MapView) inflater.inflate(R.layout.map_layout, mapView, true);

			mapViewPlaceHolder.addView(mapView);
			// MapView needs onCreate before it renders; an empty Bundle is passed since no saved
			// state is restored.
			mapView.onCreate(new Bundle());
		}
	}

	private void removeHeroAdsFromLayout() {

		// remove hero ads container and wrap the content with other values
		findViewById(R.id.hero_container).setVisibility(View.GONE);
		
		findViewById(R.id.tag_image_placeholder).setPadding(ScalingUtil.pixelsFromDps(7), ScalingUtil.pixelsFromDps(10), 0, 0);
		
		// Without a hero area the info block gets a fixed 110 dp height.
		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScalingUtil.pixelsFromDps(110));
		View basicInfoView = findViewById(R.id.basic_info_header_container);
		basicInfoView.setLayoutParams(params);

		entityNameTextView.setPadding(ScalingUtil.pixelsFromDps(5), ScalingUtil.pixelsFromDps(8), 0, 0);
		subTitleTextView.setPadding(0, ScalingUtil.pixelsFromDps(3), 0, ScalingUtil.pixelsFromDps(3));
	}

	private void setupMap() {

		EntityHeaderFragmentMapModel mapModel = model.getMapModel();
		googleMap = mapView.getMap();
		googleMap.setMyLocationEnabled(false);
		googleMap.getUiSettings().setZoomControlsEnabled(false);
		
		// Centers at zoom 15 on the model's coordinates and places the pin at the same point.
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapModel.getLat(), mapModel.getLon()),15));
		googleMap.addMarker(
				new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(mapModel.getMapPinResId())).position(new LatLng(mapModel.getLat(), mapModel.getLon())).title(mapModel.getMapTitle()).snippet(mapModel.getMapSnippet()));
	}
	
	/**
	 * Each lifecycle call is a no-op until a map has been created.
	 */
	public void onResume() {
			if (mapView != null) {
				mapView.onResume();
			}
	}
	
	public void onPause() {
		if (mapView != null) {
			mapView.onPause();
		}
	}
	
	public void onDestroy() {
		if (mapView != null) {
			mapView.onDestroy();
		}
	}
	
	private void foldButtonPressed() {
		
		// Requires the Play services check from refreshHeader to have passed; otherwise the tap
		// does nothing.
		if(isMapSupported && baseActivity != null) {

			Intent intent = new Intent(baseActivity, FullScreenMapActivity.class);
			addDataToIntent(intent);
			baseActivity.startActivity(intent);
		}
	}
	
	private void addDataToIntent(Intent intent) {
		// Without a map model the intent is sent with no extra.
		if (model != null && model.getMapModel() != null) {
			String mapModelAsString=GsonProvider.getGson().toJson(model.getMapModel());
			intent.putExtra("mapModel", mapModelAsString);
		}
	}

	@Override
	public void onLoadingStarted(String s, View view) {

	}

	@Override
	public void onLoadingFailed(String s, View view, FailReason failReason) {
		// A failed ad load gives the same compact layout as having no ad at all.
		removeHeroAdsFromLayout();
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {

	}

	@Override
	public void onLoadingCancelled(String s, View view) {

	}
	
}
