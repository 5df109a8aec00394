/*
 * Reports whether the device has a network that is connected or connecting, using the Android
 * ConnectivityManager from the shared application context.
 */
package com.dordavia.services.Connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dordavia.shopyourway.SharedApp;

public class NetworkStateChecker implements INetworkStateChecker
{
	@Override
	public boolean isActive()
	{
		ConnectivityManager cm = (ConnectivityManager) SharedApp.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which yields false.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork != null && activeNetwork.isConnectedOrConnecting())
		{
			return true;
		}
		return false;
	}
}
