/*
 * Store search screen with a text field, a list of matching places and, when Google Play services
 * are available, a map with one marker per place. A query sent from the button or the keyboard's
 * search action runs SearchPlacesCommand through CommandExecutor. Each resume also asks the
 * near-by stores repository for data, passing this fragment as the callback. Replies reach
 * resultReceived, which fills the list and redraws the markers, while handleError shows a toast.
 * Tapping a row or a marker's info window opens that place's click URL through the page invoker,
 * with a shopin parameter added when requested.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dordavia.activities.BaseActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.SearchPlacesCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.PlaceSearchResult;
import com.dordavia.entities.PlacesSearchResult;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.shopin.IUrlParametersUpdateService;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.INearByStoresRepository;
import com.dordavia.utils.IGoogleMapUtil;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

/**
 * As the ICommandCallBack for both the search command and the repository, resultReceived must
 * accept any reply either of them sends.
 */
public class StoreLocatorFragment extends Fragment implements ICommandCallBack {
    private GoogleMap googleMap;
    private EditText searchEditField;
    private ListView venuesList;
    View fragmentView = null;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, where this reference
     * is first used.
     */
    BaseActivity activity;
    @Inject
    INearByStoresRepository nearByStoresRepository;
    @Inject
    IGoogleMapUtil googleMapUtil;
    protected View loadingView;

    /**
     * Computed once, when the view is first inflated; it decides whether maps are set up on later
     * view recreations and whether results are drawn as markers.
     */
    private boolean isMapSupported;
    @Inject IPageInvoker pageInvoker;
    @Inject IUrlParametersUpdateService shopinUrlUpdateService;
    /**
     * Points to the map fragment most recently added by setupMap; removeMap takes it out of the
     * fragment manager when the view is destroyed.
     */
    SupportMapFragment supportMapFragment = null;
    /**
     * Limits the empty-result toast to one per search; onSearchButtonClicked resets it for each
     * non-blank query.
     */
    boolean errorMessageWasShown = false;
    /**
     * False unless setPerformShopinInStorePage is called; it is read at tap time in
     * preformPlaceAction.
     */
    private  boolean performShopinInStorePage = false;

    /**
     * Latest places from either search source, shared by the list adapter and the map markers;
     * null until the first result arrives.
     */
    private List<PlaceSearchResult> placeSearchResults;

    /**
     * Injects from the application graph here, so googleMapUtil and the other services are set
     * before onCreateView needs them.
     */
    public StoreLocatorFragment() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so a recreated view reuses the old widgets and
        // listeners instead of building them again; only the map is set up again.
        if ( fragmentView == null){
            // Inflated without a parent, so the view is attached later by the framework when this
            // method returns it.
            fragmentView = inflater.inflate(R.layout.store_locator_view, null );

            // The check gets the host activity, which is why onAttach must already have run.
            isMapSupported = googleMapUtil.googlePlayServicesCheck(activity);

            if (isMapSupported) {
                setupMap();
            }
            searchEditField = (EditText)fragmentView.findViewById(R.id.syw_edit_box);

            searchEditField.setSingleLine(true);
            // The cursor stays hidden until the field is tapped, and dismissKeyBoard hides it
            // again once results are shown.
            searchEditField.setCursorVisible(false);

            fragmentView.findViewById(R.id.store_locator_search_Button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSearchButtonClicked(view);
                }
            });
            // Keeps the soft keyboard closed when the screen opens, so it only appears after the
            // user taps the field.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            searchEditField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchEditField.setCursorVisible(true);
                }
            });

            venuesList = (ListView)fragmentView.findViewById(R.id.store_locator_venues_list);
            venuesList.setDivider(null);
            setEditTextActions(searchEditField);
            loadingView = fragmentView.findViewById(R.id.loading_view);
            // Shown on first creation and hidden only by resultReceived or handleError, so a
            // screen whose repository never replies keeps showing it.
            loadingView.setVisibility(View.VISIBLE);
        } else if (isMapSupported) {
            setupMap();
        }

        return this.fragmentView;
    }

    /**
     * Puts a new SYWMapFragment into map_place_holder and, two seconds later, fetches its
     * GoogleMap, centres it on the device location and draws any results already held. If creating
     * or committing the transaction throws, the error is logged and supportMapFragment keeps its
     * previous value.
     */
    private void setupMap() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = null;
        
        try {
	        	fragment = new SYWMapFragment();
	
	             FragmentTransaction ft = fragmentManager.beginTransaction(); 
	             ft.replace(R.id.map_place_holder, fragment); 
	             // commitAllowingStateLoss lets the transaction run even after the activity has
	             // saved its state, at the cost of the change being lost if that state is
	             // restored.
	             ft.commitAllowingStateLoss();
        }catch(Exception e) {
        		Log.e("SYW","SYW DHP map service failed to load map");
        		return;
        }
        
        // The cast requires SYWMapFragment to be a SupportMapFragment, otherwise it throws
        // ClassCastException here.
        supportMapFragment = ((SupportMapFragment)fragment);
     
        if (supportMapFragment != null){
            // give the map fragment time to attach before fetching the map
            fragmentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // getMap can return null if the map is not ready; then nothing is drawn and
                    // googleMap stays null, so handleOverlayes keeps returning early until the
                    // next setupMap.
                    googleMap = supportMapFragment.getMap();
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(false);
                        // Zoom 15 on the current location is only the starting view;
                        // handleOverlayes then moves to the first result at zoom 16 when results
                        // exist.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(SywLocationManager.getInstance().getLocationAsLatLng(), 15));
                        googleMap.getUiSettings().setZoomControlsEnabled(false);
                        handleOverlayes();
                    }
                }
            }, 2000);
        }
      
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because fragmentView is kept, the next onCreateView calls setupMap again to add a fresh
        // map fragment in place of the one removed here.
        removeMap();
    }

    /**
     * Removes the map fragment, clears its markers and nulls googleMap so that later
     * handleOverlayes calls return early; any exception thrown along the way is caught and
     * ignored.
     */
    private void removeMap() {
    	  try {
	    		if (supportMapFragment != null)
	            getFragmentManager().beginTransaction().remove(supportMapFragment).commitAllowingStateLoss();
	
	        if (googleMap != null)
	            googleMap.clear();
	        
	        googleMap = null;
    	  }catch(Exception ex){
    	  }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting to BaseActivity throws ClassCastException if the fragment is hosted by any other
        // activity type.
        this.activity = (BaseActivity)getActivity();
    }

    private void setEditTextActions(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action takes the same path as the button, including the
                // blank-query check.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    onSearchButtonClicked(null);
                }
                // Returning false leaves the event unconsumed, so the editor still performs its
                // default handling.
                return false;
            }
        });
    }

    /**
     * The new CommandExecutor gets this fragment as its callback, so the outcome comes back
     * through resultReceived or handleError, which also hide the loading view shown here.
     */
    private void executeSearch(String query) {
        CommandExecutor task = new CommandExecutor(this);
        ICommand command = new SearchPlacesCommand(query);
        task.execute(command);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void onSearchButtonClicked(final View v) {

        String query = searchEditField.getText().toString();
        // Blank or whitespace-only queries do nothing; any other query is sent untrimmed, so "
        // shoes " goes out with its spaces.
        if (!query.trim().equals("") ){
            errorMessageWasShown = false;
            executeSearch(query);
        }
    }

    @Override
    public void resultReceived(IResult result) {
        loadingView.setVisibility(View.GONE);

        // The cast requires every reply from both the search and the repository to be a
        // PlacesSearchResult; any other IResult throws ClassCastException.
        PlacesSearchResult searchResult = (PlacesSearchResult)result;
        placeSearchResults = searchResult.getPlaceSearchResults();
        loadStoresData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen asks for the near-by stores again with
        // this fragment as the callback.
        nearByStoresRepository.getData(this);
    }

    /**
     * A null list changes nothing on screen. An empty list installs an empty adapter, which clears
     * the rows, and shows the toast at most once per search. A non-empty list closes the keyboard
     * and redraws the markers when maps are supported.
     */
    private void loadStoresData() {

        if (placeSearchResults != null) {

            VenueListAdapter venueListAdapter = new VenueListAdapter(activity, placeSearchResults);
            venuesList.setAdapter(venueListAdapter);

            if (placeSearchResults.isEmpty()) {
                showErrorMessage(R.string.store_search_error_message);
            } else
            {
                dismissKeyBoard();
                if (isMapSupported) {
                    handleOverlayes();
                }
            }
        }
    }

    private void showErrorMessage(int errorMsgResourceId) {
        if (!errorMessageWasShown){
            errorMessageWasShown = true;
            Toast.makeText(activity.getApplicationContext(), errorMsgResourceId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called both when the delayed map setup finishes and after each result, and it returns at
     * once if the map is not ready yet. It clears old markers, centres on the first result at zoom
     * 16, adds one orange pin per result and maps each marker id to its place, so an info-window
     * tap can find that place.
     */
    private void handleOverlayes() {

        if (googleMap == null)
            return;

        googleMap.clear();

        if (placeSearchResults != null && placeSearchResults.size() > 0) {

            PlaceSearchResult place = placeSearchResults.get(0);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLat(), place.getLng()), 16));
            // Built fresh on each call, and the click listener set below replaces the previous
            // one, so ids from cleared markers are never looked up.
            final Hashtable<String, PlaceSearchResult> placeSearchResultHashtable = new Hashtable<>();

            // The post-decrement test checks i > 0 and then decrements, so for 3 results the body
            // sees i = 2, 1, 0 and every result gets a marker, the first one last.
            for (int i=placeSearchResults.size(); i-->0;) {
                PlaceSearchResult placeSearchResult = placeSearchResults.get(i);
                int resourceId = (R.drawable.map_pin_orange);

                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(resourceId))
                        .position(new LatLng(placeSearchResult.getLat(), placeSearchResult.getLng()))
                        .title(placeSearchResult.getName())
                        .snippet(placeSearchResult.getDistanceAsString()));

                String mid = marker.getId();
                placeSearchResultHashtable.put(mid, placeSearchResult);
            }
            
            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
				
				
				@Override
				public void onInfoWindowClick(Marker marker) {
					String mid = marker.getId();
					// The info window is closed before navigating, so it is not left open when the
					// user returns to the map.
					marker.hideInfoWindow();
					PlaceSearchResult newPlace = placeSearchResultHashtable.get(mid);
					preformPlaceAction(newPlace);
				}
			});
        }    
    }

    /**
     * The keyboard is hidden through the search field's window token, then the cursor is hidden as
     * at startup.
     */
    private void dismissKeyBoard() {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditField.getWindowToken(), 0);
        searchEditField.setCursorVisible(false);
    }

    /**
     * A new adapter is created for each non-null result list, so the rows always show the list
     * that resultReceived stored most recently.
     */
    private class VenueListAdapter extends ArrayAdapter<PlaceSearchResult> {
        private LayoutInflater layoutInflater;
        List<PlaceSearchResult> placeSearchResults;

        public VenueListAdapter(Context context, List<PlaceSearchResult> placeSearchResults) {
            super(context, R.layout.search_cell, placeSearchResults);
            this.placeSearchResults = placeSearchResults;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            PlaceSearchResult placeSearchResult = placeSearchResults.get(position);
            if (convertView == null) {
                // Recycled row views are reused, and a new row is inflated only when the ListView
                // has none to offer.
                convertView = layoutInflater.inflate(R.layout.store_locator_cell, null);
            }
            TextView tvHeader = ((TextView) convertView.findViewById(R.id.store_locator_cell_title));
            tvHeader.setText(placeSearchResult.getName());

            String address = getAddress(placeSearchResult);
            // The address line is hidden when getAddress gives an empty string, for example when
            // the place has a null address.
            convertView.findViewById(R.id.store_locator_cell_address).setVisibility(address.equals("")? View.GONE: View.VISIBLE );
            ((TextView)convertView.findViewById(R.id.store_locator_cell_address)).setText(getAddress(placeSearchResult));
            ((TextView)convertView.findViewById(R.id.store_locator_cell_distance)).setText(placeSearchResult.getDistanceAsString());
            // Rows alternate colours: position 0 uses the even colour, position 1 the odd one, and
            // so on.
            convertView.findViewById(R.id.store_locator_cell).setBackgroundResource(position%2==0? R.color.search_cell_even_color : R.color.search_cell_odd_color);

            // Each getView call replaces the ListView's item listener with one bound to this
            // adapter's list. The inner position parameter is the clicked row, not the row being
            // drawn.
            venuesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    preformPlaceAction(placeSearchResults.get(position));
                }
            });

            return convertView;
        }

        /**
         * A null address becomes an empty string and line breaks become spaces, so "12 Main
         * St\nSpringfield" shows as "12 Main St Springfield".
         */
        private String getAddress(PlaceSearchResult placeSearchResult) {
            String address = placeSearchResult.getAddress();
            if (address == null)
                address = new String();

            return address.replace( "\n",  " ");
        }

    }

    @Override
    public void handleError(String reason) {
        Toast.makeText(activity.getApplicationContext(), R.string.store_locator_search_error_message, Toast.LENGTH_LONG).show();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The URL comes from the place itself. When the shopin flag is set, the service adds a
     * "shopin"="true" parameter before the page invoker opens the URL in the host activity.
     */
    private void preformPlaceAction(PlaceSearchResult newPlace) {
        String url = newPlace.getClickActionUrl();
        if (performShopinInStorePage) {
            Hashtable<String, String> hashtable  = new Hashtable<>();
            hashtable.put("shopin", "true");
            url = shopinUrlUpdateService.addPreformShopinParameterToActionUrl(url, hashtable);
        }
        pageInvoker.startActivityForUrl(activity, url);
    }
    
    public void setPerformShopinInStorePage(boolean performShopinInStorePage) {
        this.performShopinInStorePage = performShopinInStorePage;
    }
}
