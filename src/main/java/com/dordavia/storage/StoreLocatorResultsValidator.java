/*
 * Accepts a cached PlacesSearchResult only while the device's current location is no farther from
 * the result's coordinates than the protocol's safe minimum radius. Any other object, including
 * null, is rejected, so the cached store search is reused only near where it was made.
 */
package com.dordavia.storage;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.entities.PlacesSearchResult;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class StoreLocatorResultsValidator implements IStoreLocatorResultsValidator {

    @Inject
    ISywLocationManager sywLocationManager;

    public StoreLocatorResultsValidator() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean isValid(Object data) {
        boolean isValid = false;

        if (data instanceof PlacesSearchResult) {
            PlacesSearchResult placesSearchResult = (PlacesSearchResult) data;
            // The radius is read from ProtocolDetailsManager on each call, so a change there takes
            // effect on the next check; a current location exactly at the limit is not counted as
            // farther away, so the result stays valid.
            if (!sywLocationManager.isCurrentLocationIsFartherAwayFromLocationThan(new LatLng(placesSearchResult.getLatitude(), placesSearchResult.getLongitude()), ProtocolDetailsManager.instance().getProtocolDetails().getSafeMinRadiusForAutoStorePage()))
                isValid = true;
        }

        return isValid;
    }
}
