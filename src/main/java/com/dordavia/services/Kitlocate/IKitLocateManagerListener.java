/*
 * Declares a callback told when the user's location-service setting is switched on or off.
 */
package com.dordavia.services.Kitlocate;

public interface IKitLocateManagerListener
{

	// ---Public methods---------------------------------------------------------------------------------------------
	void locationStateChanged(boolean isEnabled);

	// ---------------------------------------------------------------------------------------------
}
