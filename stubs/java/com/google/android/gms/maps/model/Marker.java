/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.Marker. Plain: it keeps its id
 * and its options; nothing is drawn. clickInfoWindow() is the
 * stand-in's way in for a caller (a test) to tap the marker's info window: it reaches the map's
 * OnInfoWindowClickListener as a tap on the device would.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a GoogleMap. */
public final class Marker {

    private final String id;
    private final MarkerOptions options;
    private final GoogleMap map;

    /** Made by GoogleMap.addMarker. */
    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void hideInfoWindow() {
    }

    /** Taps this marker's info window; does nothing once the marker left the map. */
    public void clickInfoWindow() {
        if (!map.getMarkers().contains(this)) return;
        GoogleMap.OnInfoWindowClickListener listener = map.getOnInfoWindowClickListener();
        if (listener != null) listener.onInfoWindowClick(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id) && ((Marker) o).map == map;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
