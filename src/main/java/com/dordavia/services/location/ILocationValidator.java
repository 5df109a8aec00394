package com.dordavia.services.location;

import android.location.Location;

/**
 * In LocationValidator, a null on either side makes the result true.
 */
public interface ILocationValidator {
	/**
	 * Determines whether one Location reading is better than the current Location fix
	 * @param location  The new Location that you want to evaluate
	 * @param currentBestLocation  The current Location fix, to which you want to compare the new one
	 */
	boolean isBetterLocation(Location location, Location currentBestLocation);
}
