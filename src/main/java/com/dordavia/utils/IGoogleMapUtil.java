/*
 * Contract for checking Google Play services availability against an Activity.
 */
package com.dordavia.utils;

import android.app.Activity;

public interface IGoogleMapUtil {

	public boolean googlePlayServicesCheck(Activity activity);
}
