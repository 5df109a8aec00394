/*
 * Shows a radial shop-in menu for a store page and opens a full-screen map of that store. The
 * constructor injects services, inflates the layout and wires the main button and the map button.
 * setStore and setStoreActivity each re-run shopInService.init with the current activity and
 * store, so the service sees both values once both setters have run. The service reports back
 * through shopInSuccessful and errorReceived, and tapping a satellite item runs its tag action and
 * reports its title.
 */
package com.dordavia.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.google.gson.Gson;
import com.dordavia.Analytics.IShopinTagActionOmnitureReporter;
import com.dordavia.ShopinMenu.SatelliteMenu;
import com.dordavia.ShopinMenu.SatelliteMenuItem;
import com.dordavia.activities.FullScreenMapActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.entities.StoreData;
import com.dordavia.entities.Venue;
import com.dordavia.entities.VenueInfo;
import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.fragments.EntityHeaderFragmentMapModel;
import com.dordavia.services.ITagActionService;
import com.dordavia.services.SessionManager;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.services.shopin.IShopInServiceListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.IGoogleMapUtil;
import com.dordavia.utils.StringsFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopinMenuView extends RelativeLayout implements
		IShopInServiceListener {

	private SatelliteMenu shopinMenu;
	private VenueInfo storeData;
	private boolean venueLocation = false;
	@Inject
	protected IShopInService shopInService;
	@Inject
	protected ITagActionService tagActionService;
	@Inject
	protected IShopinTagActionOmnitureReporter tagActionOmnitureReporter;
	private StorePageActivity activity;
	private boolean isMapSupported = false;

	@Inject
	IGoogleMapUtil googleMapUtil;
	private Gson gson;

	public ShopinMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);

		((SharedApp) SharedApp.getContext()).inject(this);
		gson = GsonProvider.getGson();

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated children to this layout, which lets the findViewById
		// calls below find them.
		mInflater.inflate(R.layout.shopin_menu_view_layout, this, true);

		findViewById(R.id.open_map_button).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						foldMapButtonPressed();
					}
				});

		shopinMenu = (SatelliteMenu) findViewById(R.id.shopin_menu);
		shopinMenu.setMainImage(R.drawable.shopin_button_selector);
		shopinMenu.setMainImageOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result of the shop-in comes back asynchronously through shopInSuccessful or
				// errorReceived.
				shopInService.shopInButtonWasClicked();
			}
		});
		shopinMenu.setExpandDuration(800);
		shopinMenu.setInitialRadiusYOffset(40);

	}

	public void setShopinMenuButtons(List<TagActionButton> tagActionButtonList) {
		// A null or empty list leaves the menu as it was.
		if (tagActionButtonList == null || tagActionButtonList.size() == 0)
			return;

		List<SatelliteMenuItem> menuItems = new ArrayList<SatelliteMenuItem>();
		// Tiers by item count: up to 4 items spread over 120 to 160 degrees at distance 112, 5
		// items over 140 to 180 at 115, and 6 or more over 160 to 180 at 125. The start distance
		// is 85 in every case.
		if (tagActionButtonList.size() <= 4) {
			shopinMenu.setTotalSpacingDegree(120f, 160f);
			shopinMenu.setSatelliteDistance(112);
			shopinMenu.setSatelliteStartDistance(85);
		} else if (tagActionButtonList.size() == 5) {
			shopinMenu.setTotalSpacingDegree(140f, 180f);
			shopinMenu.setSatelliteDistance(115);
			shopinMenu.setSatelliteStartDistance(85);
		} else if (tagActionButtonList.size() >= 6) {
			shopinMenu.setTotalSpacingDegree(160f, 180f);
			shopinMenu.setSatelliteDistance(125);
			shopinMenu.setSatelliteStartDistance(85);
		}
		// Items are added in reverse order, so a list A, B, C becomes C, B, A in the menu.
		for (int i = tagActionButtonList.size() - 1; i >= 0; i--) {
			TagActionButton tagActionButton = tagActionButtonList.get(i);
			menuItems.add(new SatelliteMenuItem(tagActionButton));
		}

		shopinMenu.addItems(menuItems);
		shopinMenu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
			@Override
			public void eventOccured(TagActionButton tagActionButton) {
				// When no activity has been set yet, the action runs with the application context.
				tagActionService.invoke(
						tagActionButton,
						activity != null ? activity : SharedApp.getContext());
				
				tagActionOmnitureReporter.reportShopinTagAction(tagActionButton.getTitle());
			}
		});

	}


	private String getVipLevel() {
		SessionManager sessionManager = SessionManager.instance();
		// Members get their VIP level; everyone else gets a fixed label.
		return sessionManager.isLoyaltyMember() ? sessionManager.getVipLevel()
				: "Not a SYWR Member";
	}

	private void foldMapButtonPressed() {
		// The map opens only after setStoreActivity has set an activity and the Play services
		// check has passed.
		if (!isMapSupported || activity == null) {
			return;
		}

		Intent intent = new Intent(activity, FullScreenMapActivity.class);
		
		addDataToIntent(intent);


		activity.startActivity(intent);

	}

	private void addDataToIntent(Intent intent) {
		// Without a store, the intent is started with no extras.
		if (storeData != null) {
			
			intent.putExtra("isShopedin", storeData.getUserInStore());
			// The map model travels as a JSON string produced by the shared Gson instance.
			String mapModelAsString = gson.toJson(getMapModelForVenue());
			intent.putExtra("mapModel", mapModelAsString);
			
			
		}
	}

	private Venue getStoreAsVenue() {
		if (storeData == null) {
			return null;
		}
		Venue v = new Venue();

		StoreData storeInternalData = storeData.getStoreData();

		v.setEntityType(storeData.getType());
		// A missing inner store record gives an empty Foursquare id instead of a null one.
		v.setFoursquareId(storeInternalData == null ? ""
				: storeInternalData.getFoursquareId());
		v.setLocation(storeData.getLocationResult());
		v.setName(storeData.getName());
		// The id is turned into a string by concatenation.
		v.setId(storeData.getId() + "");
		return v;

	}

	private EntityHeaderFragmentMapModel getMapModelForVenue() {

		EntityHeaderFragmentMapModel mapModel = new EntityHeaderFragmentMapModel();
		// storeData must be non-null here, which addDataToIntent checks; without inner store data,
		// the model keeps its default values.
		if (storeData.getStoreData() != null) {

			mapModel.setLat(storeData.getStoreData().getLatitude());
			mapModel.setLon(storeData.getStoreData().getLongitude());
			// Store entities get an orange pin and every other type a grey one.
			mapModel.setMapPinResId(storeData.getType() instanceof StoreEntityType ? R.drawable.map_pin_orange
					: R.drawable.map_pin_grey);

			mapModel.setMapTitle(storeData.getName());
			// The snippet is the formatted distance followed by " miles".
			mapModel.setMapSnippet(StringsFormatter
					.formatDistance(storeData.getDistanceFromMyLocation())
					+ " miles");
		}

		return mapModel;
	}

	public void setStoreActivity(StorePageActivity activity) {
		this.activity = activity;
		isMapSupported = googleMapUtil.googlePlayServicesCheck(this.activity);
		// storeData may still be null if setStore has not yet been called.
		shopInService.init(activity, this, storeData);

	}

	public void setStore(VenueInfo storeData) {
		this.storeData = storeData;
		// activity may still be null here; whichever setter runs last passes both values to init.
		shopInService.init(activity, this, this.storeData);
		// The venue layout applies when there is no store or getSearsStore() returns false.
		venueLocation = this.storeData == null
				|| !this.storeData.getSearsStore();
		if (venueLocation) {
			setVenueAdjustments();
		}
		// Restores the shopped-in look when the loaded store says the user is already in it.
		checkIfUserIsInStore();
	}

	public void setVenueAdjustments() {
		((TextView) findViewById(R.id.shopin_title)).setText("Shop'in to share");
		((TextView) findViewById(R.id.shopin_sub_title)).setText("your location with friends");
		shopinMenu.setIsVenueLocation(true);
	}

	// if user already shopedin set menu state
	private void checkIfUserIsInStore() {
		boolean userInStore = storeData != null && storeData.getUserInStore();
		if (userInStore) {
			updateMenuStateWithUserShopedIn();
		}
	}

	private void updateMenuStateWithUserShopedIn() {
		// Hides the title wrapper and puts the menu into its shopped-in state;
		// updateMenuStateWithUserNotShopedIn reverses both steps.
		findViewById(R.id.shopin_title_wrapper).setVisibility(View.GONE);
		shopinMenu.shopInSeccessfull();
	}

	public void updateMenuStateWithUserNotShopedIn() {
		findViewById(R.id.shopin_title_wrapper).setVisibility(View.VISIBLE);
		shopinMenu.setUserNotshopIn();
	}

	@Override
	public void shopInSuccessful() {
		// Called back by the shop-in service after a successful shop-in.
		updateMenuStateWithUserShopedIn();

	}

	@Override
	public void errorReceived() {
	}

	public void simulateShopin() {
		// Follows the same path as tapping the main menu button.
		shopInService.shopInButtonWasClicked();
	}
	

}
