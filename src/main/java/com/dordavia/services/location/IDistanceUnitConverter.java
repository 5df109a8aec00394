/*
 * Turns a meter distance into a miles string, optionally rounded.
 */
package com.dordavia.services.location;

public interface IDistanceUnitConverter 
{
	String convertMetersToMiles(float metersToConvert, boolean roundResult);
}
