/*
 * Declares a source of the device's current position as an Android Location; both implementations
 * here can return null.
 */
package com.dordavia.services.Kitlocate;

import android.location.Location;

public interface IKitLocateLocationListener
{

	// ---Public methods---------------------------------------------------------------------------------------
	Location getLocation();
	// --------------------------------------------------------------------------------------------------------
}
