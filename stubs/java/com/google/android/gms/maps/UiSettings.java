/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.UiSettings. Plain: the flags it is
 * given change nothing.
 */
package com.google.android.gms.maps;

/** The map's on-screen controls and gestures. */
public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
