/*
 * Exposes the activity currently in front and the last activity seen, both as BaseActivity.
 */
package com.dordavia.services;

import com.dordavia.activities.BaseActivity;

public interface IActivityMonitor {
	
	public BaseActivity getCurrentActivity();
	
	public BaseActivity getLastKnownActivity();
}
