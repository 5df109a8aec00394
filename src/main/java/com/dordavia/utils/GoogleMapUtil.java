/*
 * Checks whether Google Play services are available for an activity and returns true only on
 * success.
 */
package com.dordavia.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GoogleMapUtil implements IGoogleMapUtil {

	@Override
	public boolean googlePlayServicesCheck(Activity activity) {
		// A null activity skips every check and returns false.
		if(activity != null) {
			
			int googlePlayServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
			
			if(googlePlayServicesStatus == ConnectionResult.SUCCESS) {
				return true;
			} else if(GooglePlayServicesUtil.isUserRecoverableError(googlePlayServicesStatus)) {
				GooglePlayServicesUtil.getErrorDialog(1, activity, 1);
			} else {
				// Errors the user cannot resolve are reported with a long toast.
				Toast.makeText(activity, "No maps Available", Toast.LENGTH_LONG).show();
			}
		}
		return false;
	}
}
