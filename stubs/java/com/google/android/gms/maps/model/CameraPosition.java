/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.model.CameraPosition, reduced to the
 * target and zoom the app sets. A value class.
 */
package com.google.android.gms.maps.model;

/** Where the map's camera looks: a target and a zoom level. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition other = (CameraPosition) o;
        return Float.floatToIntBits(zoom) == Float.floatToIntBits(other.zoom)
                && (target == null ? other.target == null : target.equals(other.target));
    }

    @Override
    public int hashCode() {
        return 31 * (target == null ? 0 : target.hashCode()) + Float.floatToIntBits(zoom);
    }
}
