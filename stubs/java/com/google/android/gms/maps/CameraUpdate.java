/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.CameraUpdate. Plain: it holds the
 * camera position it moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A move of the map's camera. */
public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
