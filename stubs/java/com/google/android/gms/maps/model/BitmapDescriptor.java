/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.BitmapDescriptor. Plain: it only
 * remembers the drawable resource it was made from; nothing is drawn.
 */
package com.google.android.gms.maps.model;

/** A marker icon, here just the drawable resource id it names. */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
