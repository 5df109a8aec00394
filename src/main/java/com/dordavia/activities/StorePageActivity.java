/*
 * Shows one store's page. onCreate reads a numeric tag id or a string id from the launching intent
 * and runs GetVenueInfoCommand through a CommandExecutor, which reports back to resultReceived or
 * handleError. resultReceived keeps the VenueInfo, filters its action buttons, decides the sweep
 * state and calls loadView, which fills the header, the sweep view, the shop-in menu and the
 * phone, address and hours rows. A local broadcast receiver registered during onCreate and removed
 * in onDestroy updates the same storeData when a shop-in event arrives and redraws through
 * loadView. The shopinSweepState field is shared by validation, the receiver and the sweep view,
 * and storeData stays null until the first result arrives.
 */
package com.dordavia.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.gson.Gson;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.commands.GetVenueInfoCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.ShopinResult;
import com.dordavia.entities.VenueInfo;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;
import com.dordavia.fragments.EntityHeaderFragmentMapModel;
import com.dordavia.fragments.EntityHeaderFragmentModel;
import com.dordavia.fragments.ShopinShareFragment;
import com.dordavia.services.ITagActionService;
import com.dordavia.services.Kitlocate.KitLocateServiceListener;
import com.dordavia.services.ServiceSettingsProvider;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.services.shopin.IShopinSweepService;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.TextUtil;
import com.dordavia.utils.dataExtractor.IShopInParameterExtractor;
import com.dordavia.utils.dataExtractor.ShopInParameterExtractor;
import com.dordavia.views.EntityHeaderView;
import com.dordavia.views.ShopinMenuView;
import com.dordavia.views.StoreInfoView;
import com.dordavia.views.StoreShopinSweepView;

import javax.inject.Inject;

public class StorePageActivity extends BaseActivityWithActionBar {


    /**
     * Intent extra key whose presence, not its value, makes the page simulate a shop-in once the
     * store has loaded and the user is not already in it.
     */
    public static final String PREFORM_SHOPIN = "shopin";
    @Inject
    ITagActionService tagActionService;
    @Inject
    IShopinSweepService shopinSweepService;

    /**
     * Null-checked in the lifecycle callbacks because it is only looked up in initOutlets, which
     * runs only when the application state is valid.
     */
    EntityHeaderView tagHeaderView = null;

    ShopinMenuView shopinMenuView;

    StoreInfoView storeInfoView;

    ShopinShareFragment shopinShareFragment;

    TextView addressTextView;
    TextView phoneTextView;
    TextView openingHoursTextView;

    TextView phoneTitleTextView;
    TextView addressTitleTextView;
    TextView openingHoursTitleTextView;
    TextView storeInfoTitleTextView;

    View shopinFadeBg;
    StoreShopinSweepView storeShopinSweepView;
    private ScrollView scrollView;
    /**
     * Copied from storeData in loadView and read by refreshFragmentHeader to build the visit-count
     * subtitle.
     */
    int checkinCount = 0;
    private Gson gson;
    private boolean needLayoutOnResume;
    /**
     * Venue returned by the command; null until resultReceived gets a VenueInfo, so most readers
     * check it before use.
     */
    private VenueInfo storeData;

    /**
     * Events arriving before the store has loaded are ignored. A result matching this store marks
     * the user as in it and adds one to the check-in count (4 becomes 5); the sweep status then
     * gives RESULT_SUCCESS or RESULT_ERROR with a dialog, or DISABLED when absent. Either branch
     * ends with a full redraw.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (storeData != null) {
                ShopinResult shopinResult = shopInParameterExtractorUtil.extractShopinResultFromIntent(intent);
                if (shopinResult != null && shopinResult.matchStore(storeData)) {
                    // The sweep is recorded with the service only while the state is still
                    // ENABLED, since the lines below overwrite the state.
                    if (shopinSweepState == ShopinSweepState.ENABLED) {
                        shopinSweepService.updateCurrentSweepShopin(storeData.getSweepShopin());
                    }
                    storeData.setUserInStore(true);
                    storeData.setCheckinCount(storeData.getCheckinCount() + 1);
                    if (shopinResult.getShopinSweepStatus() != null) {
                        if (shopinResult.getShopinSweepStatus().getStatus()) {
                            shopinSweepState = ShopinSweepState.RESULT_SUCCESS;
                            showUserMessage("Congratulations", shopinResult.getShopinSweepStatus().getEnteredSweepMessage());
                        } else {
                            shopinSweepState = ShopinSweepState.RESULT_ERROR;
                            showUserMessage("Try Again", shopinResult.getShopinSweepStatus().getError());
                        }
                    } else {
                        shopinSweepState = ShopinSweepState.DISABLED;
                    }
                } else {
                    // Also covers a null result from the extractor, so an intent without a
                    // readable result marks the user as outside the store.
                    shopinSweepState = ShopinSweepState.DISABLED;
                    if (shopinMenuView != null) {
                        shopinMenuView.updateMenuStateWithUserNotShopedIn();
                    }
                    storeData.setUserInStore(false);
                }
                loadView();
            }
        }
    };
    /**
     * Set from the PREFORM_SHOPIN extra in onCreate and cleared by the first
     * preformShopinWhenPossible call that finds storeData loaded, so the simulated shop-in runs at
     * most once.
     */
    private boolean performShopinOnResume;
    IShopInParameterExtractor shopInParameterExtractorUtil;
    /**
     * Starts as NOT_KNOWN in onCreate; validateShopinSweepMode sets ENABLED or DISABLED once the
     * store loads, and the broadcast receiver can move it to a result state.
     */
    private ShopinSweepState shopinSweepState;

    @Override
    public void onResume() {
        super.onResume();
        // A zero id counts as not loaded, so no view is reported for it; resultReceived reports
        // separately when the data arrives.
        if (storeData != null && storeData.getId() != 0l) {
            reportPageView();
        }
        // While this flag is true loadView skips updateUIWithStoreParams; here it is cleared and
        // loadView is posted 200 ms later on the looper of the calling thread, which Handler()
        // binds to.
        if (needLayoutOnResume) {
            needLayoutOnResume = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadView();
                }
            }, 200l);
        }

        if (tagHeaderView != null) {
            tagHeaderView.onResume();
        }

        // Called here and from resultReceived because either may come last; the shop-in needs
        // loaded store data and returns early without it.
        preformShopinWhenPossible();
    }

    private void preformShopinWhenPossible() {
        if (storeData == null) {
            return;
        }

        // A user already in the store is not shopped in again, but the flag is cleared either way.
        if (performShopinOnResume && !storeData.getUserInStore()) {
            shopinMenuView.simulateShopin();
        }
        performShopinOnResume = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // When the base class reports an invalid state nothing below runs, so the outlets, the
        // receiver and the injected services stay null.
        if (applicationStateValid) {
            ((SharedApp) SharedApp.getContext()).inject(this);
            reportOmnitureForOpeningFromKitlocateNotification();
            shopinSweepState = ShopinSweepState.NOT_KNOWN;
            shopInParameterExtractorUtil = new ShopInParameterExtractor();
            gson = GsonProvider.getGson();
            // The layout has to be set before initOutlets looks up its views.
            setContentView(R.layout.store_page_layout);
            actionBar.setTitle("Shop'in");
            try {
                // A missing Play Services install is only logged; the page continues without map
                // initialization.
                MapsInitializer.initialize(this);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
            initOutlets();
            // Registered after initOutlets, so redraws triggered by a broadcast find the views in
            // place.
            createShopinListener();


            String foursquareId = getIntent().getStringExtra("foursquareid");
            // A tag id of 0, the default when the extra is absent, means no numeric id; the
            // command is sent if either id is usable, e.g. id 0 with a non-empty string id still
            // loads.
            long venueId = getIntent().getLongExtra("tagid", 0);

            performShopinOnResume = getIntent().hasExtra(PREFORM_SHOPIN);

            if (venueId != 0 || !TextUtil.isNullOrEmpty(foursquareId)) {
                executeGetTagInfo(venueId, foursquareId);
            } else {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void reportOmnitureForOpeningFromKitlocateNotification() {
        Intent intent = getIntent();
        // Only intents carrying the listener's open flag are reported, with the tag id appended to
        // the action label.
        if (KitLocateServiceListener.isIntentContainKitlocateOpenFlag(intent) ) {
            long tagId = KitLocateServiceListener.getTagIdForKitlocateIntent(intent);
            OmnitureReporter.getInstance().reportGeneralButtonClickAction("Push Notification > KitLocate > Tapped " + tagId);
        }
    }

    /**
     * The empty body skips the base class restore; the page is rebuilt from the command result
     * instead.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    private void showUserMessage(String title, String enteredSweepMessage) {
        // Shows a non-cancelable-flagged dialog with one close button that just dismisses it.
        showDialog(enteredSweepMessage, title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }, false, R.string.popup_close);
    }

    private void updateUIWithShopinSweep() {
        // Hidden first, so any state other than ENABLED, including the two result states, leaves
        // the sweep view gone.
        storeShopinSweepView.setVisibility(View.GONE);
        if (shopinSweepState == ShopinSweepState.ENABLED && storeData != null) {
            storeShopinSweepView.setStore(this, storeData);
            storeShopinSweepView.setVisibility(View.VISIBLE);
        }
    }

    public void translateView(View view) {
        int[] locOnScreen = new int[]{0, 0};
        view.getLocationOnScreen(locOnScreen);
        // Current on-screen y of the view, read from the second slot of the location array.
        final int dY = locOnScreen[1];

        int actionBarHeight = getSupportActionBar().getHeight();

        // The target is the view's current on-screen y plus the action bar height in pixels.
        scrollView.smoothScrollTo(0, actionBarHeight + dY);
    }

    private void updateUIWithStoreParams() {
        if (storeData != null) {
            // A user in the store gets the page scrolled to the shop-in menu and a 20 dp gap above
            // the store info; otherwise the gap is removed and the page scrolls back to the top.
            if (storeData.getUserInStore()) {
                focusOnShopInMenu();
                updateViewTopMargin(storeInfoView, ScalingUtil.pixelsFromDps(20));
            } else {
                updateViewTopMargin(storeInfoView, 0);
                scrollToY(0);
            }

        }

    }


    /**
     * Nothing happens if the fragment was not found or has no view yet.
     */
    public void openShopinShareFragment(IShopInService shopInService) {
        if (shopinShareFragment != null) {
            shopinShareFragment.setShopInService(shopInService);
            if (shopinShareFragment.getView() != null) {
                shopinShareFragment.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    private void focusOnShopInMenu() {
        // 177 dp is converted to pixels for the current screen density before scrolling.
        scrollToY(ScalingUtil.pixelsFromDps(177));
    }

    /**
     * Scrolls after a delay of 10 ms for the top and 1200 ms for any other target, e.g.
     * focusOnShopInMenu's 177 dp target waits 1200 ms.
     */
    private final void scrollToY(final int y) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, y);
            }
        }, y == 0 ? 10 : 1200l);
    }

    private void updateViewTopMargin(View view, int topMargin) {
        // The cast requires a parent whose layout params carry margins; setLayoutParams is what
        // applies the changed margin to the layout.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = topMargin;
        view.setLayoutParams(lp);
    }

    private void createShopinListener() {
        LocalBroadcastManager.getInstance(this).registerReceiver((mMessageReceiver),
                new IntentFilter("SHOPIN_EVENT_OCCURRED"));
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no broadcast reaches the activity after its views are torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (tagHeaderView != null) {
            tagHeaderView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tagHeaderView != null) {
            tagHeaderView.onPause();
        }
    }

    private void executeGetTagInfo(long tagId, String foursquareId) {
        // CommandExecutor calls back into resultReceived or handleError, and the progress bar
        // shown below stays until one of them stops it.
        CommandExecutor task = new CommandExecutor(this);
        GetVenueInfoCommand command = new GetVenueInfoCommand(tagId, foursquareId);
        task.execute(new ICommand[]{command});
        showProgressbar(true);
    }

    /**
     * Redraws the page from storeData after each load and each shop-in broadcast, so every step
     * here runs again on repeated calls.
     */
    private synchronized void loadView() {
        if (storeData != null) {
            if (!needLayoutOnResume) {
                updateUIWithStoreParams();
            }
            updateUIWithShopinSweep();
            shopinMenuView.setStore(storeData);
            // For venues without the store flag, the fade background gets a 30 dp top margin, or 0
            // when the user is in the store.
            if (!storeData.getSearsStore()) {
                int fadeBgMargin = 30;
                if (storeData.getUserInStore()) {
                    fadeBgMargin = 0;
                }
                updateViewTopMargin(shopinFadeBg, ScalingUtil.pixelsFromDps(fadeBgMargin));

            }

            checkinCount = storeData.getCheckinCount();
            refreshFragmentHeader();
            // Empty defaults keep the checks below uniform when the venue has no store details.
            String phone = "";
            String address = "";
            String openingHours = "";

            if (storeData.getStoreData() != null) {
                phone = storeData.getStoreData().getPhone();
                address = storeData.getStoreData().getAddress();
                openingHours = storeData.getStoreData().getStoreHours();
            }

            // Only when all three fields are null or empty does the placeholder title appear,
            // pushed down 35 dp; each missing field also hides its own title below.
            if ((phone == null || phone.equals(""))
                    && (address == null || address.equals(""))
                    && (openingHours == null || openingHours.equals(""))) {
                storeInfoTitleTextView.setText("No details available");
                updateViewTopMargin(storeInfoTitleTextView, ScalingUtil.pixelsFromDps(35));
            }


            if (phone != null && !phone.equals("")) {
                phoneTextView.setText(phone);
                // without phone support the number is only shown, not dialable
                if (ServiceSettingsProvider.instance().isPhoneAvailable(getApplicationContext()) == false) {
                    phoneTextView.setTextColor(Color.BLACK);
                } else {
                    phoneTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                // The number is read again at tap time, so the dial intent uses
                                // the current storeData.
                                callIntent.setData(Uri.parse("tel:" + storeData.getStoreData().getPhone()));
                                startActivity(callIntent);
                            } catch (ActivityNotFoundException activityException) {
                                Log.e("Calling a Phone Number", "Call failed", activityException);
                            }
                        }
                    });
                }
            } else {
                phoneTitleTextView.setVisibility(View.GONE);
            }

            if (address != null && !address.equals("")) {
                addressTextView.setText(address);
                addressTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double destLat = storeData.getStoreData().getLatitude();
                        double destLon = storeData.getStoreData().getLongitude();
                        String deslocation = destLat + "," + destLon;

                        // The current device location is the route source; when no location is
                        // known the tap does nothing.
                        Location location = SywLocationManager.getInstance().getLocation();
                        if (location != null) {
                            double srcLat = location.getLatitude();
                            double srcLon = location.getLongitude();
                            String srclocation = srcLat + "," + srcLon;

                            try {
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?" + "saddr=" + srclocation + "&daddr=" + deslocation));

                                // Targets the maps app directly; if it is absent,
                                // ActivityNotFoundException is logged and nothing opens.
                                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                startActivity(intent);
                            } catch (ActivityNotFoundException activityException) {
                                Log.e("Getting address", "failed Getting address on map", activityException);
                            }
                        }

                    }
                });
            } else {
                addressTitleTextView.setVisibility(View.GONE);
            }

            if (openingHours != null && !openingHours.equals(""))
                openingHoursTextView.setText(openingHours);
            else {
                openingHoursTitleTextView.setVisibility(View.GONE);
            }

        }
    }

    private void validateShopinSweepMode() {
        // ENABLED only when the venue has a sweep, the service accepts it and the user is not
        // already in the store; every other case, including no store, gives DISABLED.
        if (storeData == null || storeData.getSweepShopin() == null) {
            shopinSweepState = ShopinSweepState.DISABLED;
        } else {
            if (shopinSweepService.isShopinSweepValid(storeData.getSweepShopin())
                    && !storeData.getUserInStore()) {
                shopinSweepState = ShopinSweepState.ENABLED;
            } else {
                shopinSweepState = ShopinSweepState.DISABLED;
            }
        }

    }

    private void refreshFragmentHeader() {
        String times = " time";

        // Singular only for exactly one visit: 1 gives " time", while 0 or 2 gives " times".
        if (checkinCount != 1)
            times += "s";

        // For a count of 3 this gives the localized prefix, " 3 times  | ", then the formatted
        // distance and " miles away".
        String checkinCountMsg = getResources().getString(R.string.You_have_been_here) + " " + checkinCount + times + "  | ";
        EntityHeaderFragmentModel model = new EntityHeaderFragmentModel();
        model.setHeaderName(storeData.getName());
        model.setHeaderSubTitle(checkinCountMsg + StringsFormatter.formatDistance(storeData.getDistanceFromMyLocation()) + " miles away");
        model.setHeaderImageUrl(StringsFormatter.formatHttpUrl(storeData.getImageUrl()));
        model.setMapModel(getMapModelForVenue());
        model.setEntityType(storeData.getType());

        // Only the first hero ad URL is used; a null or empty array leaves it unset.
        if (storeData.getHeroAdsUrls() != null && storeData.getHeroAdsUrls().length > 0) {
            model.setHeroAdsUrl(StringsFormatter.formatHttpUrl(storeData.getHeroAdsUrls()[0]));
        }

        // The header is left as it is when the base class's active flag is false or the header
        // view was never found.
        if (active && tagHeaderView != null) {
            tagHeaderView.setHeaderModel(this, model);
        }
    }

    private EntityHeaderFragmentMapModel getMapModelForVenue() {
        EntityHeaderFragmentMapModel mapModel = new EntityHeaderFragmentMapModel();
        // Without store details the map model keeps its defaults; with them the pin is orange for
        // StoreEntityType venues and grey for others.
        if (storeData.getStoreData() != null) {
            mapModel.setLat(storeData.getStoreData().getLatitude());
            mapModel.setLon(storeData.getStoreData().getLongitude());
            mapModel.setMapPinResId(storeData.getType() instanceof StoreEntityType ? R.drawable.map_pin_orange : R.drawable.map_pin_grey);
            mapModel.setMapTitle(storeData.getName());
            mapModel.setMapSnippet(StringsFormatter.formatDistance(storeData.getDistanceFromMyLocation()) + " miles");
        }
        return mapModel;
    }

    @Override
    public void resultReceived(IResult result) {
        stopProgressbar();
        // Any other result type, as well as null, goes to handleError.
        if (result != null && result instanceof VenueInfo) {
            VenueInfo venueInfoResult = (VenueInfo) result;
            loadPageWithStore(venueInfoResult);
            reportPageView();
        } else {
            handleError("result is null or wrong type");
        }
        // Runs a pending shop-in in case onResume already ran before the data arrived.
        preformShopinWhenPossible();
    }

    private void loadPageWithStore(VenueInfo storeDataInst) {
        this.storeData = storeDataInst;
        // Buttons pass through tagActionService before the menu receives them, and the sweep state
        // is settled before loadView reads it.
        storeData.setButtons(tagActionService.validateTagActionButton(storeData.getButtons(), this));
        shopinMenuView.setShopinMenuButtons(storeDataInst.getButtons());
        validateShopinSweepMode();
        loadView();
        shopinShareFragment.setStore(storeDataInst);
    }

    @Override
    public void handleError(String cause) {
        stopProgressbar();
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {

        // Back first closes a visible share fragment; only otherwise does the activity handle it.
        if (shopinShareFragment.getView().getVisibility() == View.VISIBLE) {
            closeShareFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getOmnitureEntityLevelOne() {
        // Yields "Store Page > name > id" once loaded and an empty string before; the two methods
        // below use the same format.
        return storeData != null ? "Store Page > " + storeData.getName() + " > " + storeData.getId() : "";
    }

    @Override
    public String getOmnitureEntityLevelTwo() {
        return storeData != null ? "Store Page > " + storeData.getName() + " > " + storeData.getId() : "";
    }

    @Override
    public String getOmniturePageName() {
        return storeData != null ? "Store Page > " + storeData.getName() + " > " + storeData.getId() : "";
    }

    @Override
    public String getOmnitureChannel() {
        return "Store Page";
    }

    public void closeShareFragment() {
        shopinShareFragment.getView().setVisibility(View.GONE);
    }

    private void initOutlets() {
        tagHeaderView = (EntityHeaderView) findViewById(R.id.tag_header_view);
        shopinMenuView = (ShopinMenuView) findViewById(R.id.shopin_menu_view_id);
        shopinShareFragment = (ShopinShareFragment) getSupportFragmentManager().findFragmentById(R.id.shopin_share_fragment_id);
        storeInfoView = (StoreInfoView) findViewById(R.id.store_info_view_id);

        // The share fragment starts hidden; openShopinShareFragment and closeShareFragment then
        // toggle its view's visibility.
        getSupportFragmentManager().beginTransaction().hide(shopinShareFragment).commit();
        shopinMenuView.setStoreActivity(this);
        shopinShareFragment.setStorePageActivity(this);
        storeShopinSweepView = (StoreShopinSweepView) findViewById(R.id.shopin_sweep_view_id);
        scrollView = (ScrollView) findViewById(R.id.shopin_poc_scroll_view);
        shopinFadeBg = findViewById(R.id.shopin_fade_bg);
        addressTextView = (TextView) findViewById(R.id.shop_address_text_view);
        phoneTextView = (TextView) findViewById(R.id.shop_phone_text_view);
        openingHoursTextView = (TextView) findViewById(R.id.shop_opening_hours_text_view);

        phoneTitleTextView = (TextView) findViewById(R.id.phone_title_text_view);
        addressTitleTextView = (TextView) findViewById(R.id.address_title_text_view);
        openingHoursTitleTextView = (TextView) findViewById(R.id.opening_hours_title_text_view);
        storeInfoTitleTextView = (TextView) findViewById(R.id.store_info_title_text_view);
        scrollView.requestDisallowInterceptTouchEvent(true);
    }

    public ShopinSweepState getShopinSweepState() {
        return shopinSweepState;
    }

    /**
     * Sweep states: NOT_KNOWN before loading, ENABLED or DISABLED after validation, and the two
     * result states after a shop-in broadcast.
     */
    public enum ShopinSweepState {NOT_KNOWN, DISABLED, ENABLED, RESULT_SUCCESS, RESULT_ERROR}
}
