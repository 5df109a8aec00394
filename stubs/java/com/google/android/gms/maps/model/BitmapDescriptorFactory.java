/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.BitmapDescriptorFactory. Plain:
 * fromResource wraps the resource id; no bitmap is loaded.
 */
package com.google.android.gms.maps.model;

/** Makes marker icons. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
