/*
 * Reads the KitLocate location again on each call and converts it to an Android Location,
 * returning null when KitLocate has found no position. Only latitude, longitude and accuracy are
 * carried over.
 */
package com.dordavia.services.Kitlocate;

import android.location.Location;

import com.kl.kitlocate.KLLocationValue;
import com.dordavia.shopyourway.SharedApp;

public class KitLocateLocationListener implements IKitLocateLocationListener
{

	// ---Public methods---------------------------------------------------------------------------------------
	@Override
	public Location getLocation()
	{
		// A new KLLocationValue is built from the application context on every call, so no result
		// is kept between calls.
		KLLocationValue calculatedLocationValue = new KLLocationValue(SharedApp.getContext(), true);
		return convertKLLocationValueToLocation(calculatedLocationValue);
	}
	// --------------------------------------------------------------------------------------------------------

	// ---Privates Methods---------------------------------------------------------------------------------------
	private Location convertKLLocationValueToLocation(KLLocationValue klLocationValue)
	{
		Location searchLocation = null;
        // A null value, or one with no found location, leaves searchLocation null, and getLocation
        // hands that null straight to its caller.
        if (klLocationValue != null && klLocationValue.isLocationFound()) {
            float latitude = klLocationValue.getLatitude();
            float longitude = klLocationValue.getLongitude();
            float accuracy = klLocationValue.getAccuracyInMeters(SharedApp.getContext(), true);
            klLocationValue.getReceivedTime();

            // The float coordinates and accuracy are copied into a fresh Location, widened to
            // double by the setters.
            searchLocation = new Location("");
            searchLocation.setLatitude(latitude);
            searchLocation.setLongitude(longitude);
            searchLocation.setAccuracy(accuracy);
        }
		return searchLocation;
	}
	// -------------------------------------------------------------------------------------------------------------
}
