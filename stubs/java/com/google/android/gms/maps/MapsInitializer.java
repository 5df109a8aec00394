/*
 * Stand-in for Google Maps v2's com.google.android.gms.maps.MapsInitializer. It asks the real
 * play-services-base GooglePlayServicesUtil (on the class path) whether Play Services is there and
 * throws its GooglePlayServicesNotAvailableException when it says no; nothing else is set up.
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtil;

/** Prepares the Maps API before a map is made. */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
    }
}
