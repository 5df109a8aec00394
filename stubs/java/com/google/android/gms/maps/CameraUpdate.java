/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.CameraUpdate. Plain: a move of the
 * camera that nothing draws.
 */
package com.google.android.gms.maps;

/** A move of the map's camera. */
public final class CameraUpdate {

    CameraUpdate() {
    }
}
