/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.MarkerOptions. A real value
 * builder: each setter stores its value (the icon is not kept) and returns this.
 */
package com.google.android.gms.maps.model;

/** What a marker is made from: position, title and snippet. */
public final class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
