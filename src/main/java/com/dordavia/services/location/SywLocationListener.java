package com.dordavia.services.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

/**
 * Listens to one location provider and keeps its best fix, starting from the provider's last known
 * location.
 */
public class SywLocationListener implements LocationListener {

    @Inject
    protected ILocationValidator locationValidator;

    private Location location;

    /**
     * initialLocation may be null when the provider has no last known fix.
     */
    public SywLocationListener(Location initialLocation) {
        ((SharedApp) SharedApp.getContext()).inject(this);
        this.location = initialLocation;
    }

    /**
     * The latest fix kept, or null when none has arrived.
     */
    public Location getLocation() {
        return location;
    }

    /**
     * A new fix replaces the kept one when the validator rates it better (newer, or about as new
     * and more accurate).
     */
    @Override
    public void onLocationChanged(Location newLocation) {
        if (newLocation == null) {
            return;
        }
        if (locationValidator == null || locationValidator.isBetterLocation(newLocation, location)) {
            location = newLocation;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
