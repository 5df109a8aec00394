/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.CameraUpdateFactory: only the
 * newLatLngZoom the app calls. Plain value.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
