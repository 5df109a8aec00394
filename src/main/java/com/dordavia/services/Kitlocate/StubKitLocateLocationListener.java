/*
 * A location source that never finds a position: getLocation always returns null.
 */
package com.dordavia.services.Kitlocate;

import android.location.Location;

public class StubKitLocateLocationListener implements IKitLocateLocationListener 
{

	@Override
	public Location getLocation() 
	{
		return null;
	}

}
