/*
 * Supplies one current location from the platform's location providers.
 */
package com.dordavia.services.location;

import android.location.Location;

public interface IOSLocationManager {
	Location getLocation();
}
