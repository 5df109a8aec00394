/*
 * Full-screen map centred on one location. The location arrives as JSON in the "mapModel" intent
 * extra and is parsed with the shared Gson instance. The map is set up only when parsing yields a
 * model; it then shows a single marker with the model's pin icon, title and snippet.
 */
package com.dordavia.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.android.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.dordavia.fragments.EntityHeaderFragmentMapModel;
import com.dordavia.services.serializers.GsonProvider;

public class FullScreenMapActivity extends BaseActivity {
    GoogleMap googleMap;
    EntityHeaderFragmentMapModel mapModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.full_screen_map_view );

        String mapModelAsString = getIntent().getStringExtra("mapModel");
        Gson mGson = GsonProvider.getGson();
        // Parsed into the same model type the entity header fragment uses, so its caller passes
        // that model serialized as JSON.
        mapModel = mGson.fromJson(mapModelAsString, EntityHeaderFragmentMapModel.class);

        // A missing extra gives a null model, and the screen then shows its layout with no map
        // setup.
        if(mapModel != null) {
            setupMap();
        }
    }


    /**
     * Requires the layout to contain the full_screen_map fragment, which it casts to
     * SupportMapFragment.
     */
    private void setupMap() {
        double lat = mapModel.getLat();
        double lng = mapModel.getLon();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.full_screen_map );
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragment;
        googleMap = supportMapFragment.getMap();

        // Turns off the my-location layer and the zoom buttons so only the entity's marker and
        // gestures remain.
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // Moves the camera to the model's point at zoom level 16, close enough to show surrounding
        // streets.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));

        // The marker sits on the same point the camera targets, so it appears at the centre of the
        // view.
        googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(mapModel.getMapPinResId()))
                .position(new LatLng(lat, lng))
                .title(mapModel.getMapTitle())
                .snippet(mapModel.getMapSnippet()));

        // Tapping the info window only closes it.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                marker.hideInfoWindow();

            }
        });
    }
}
