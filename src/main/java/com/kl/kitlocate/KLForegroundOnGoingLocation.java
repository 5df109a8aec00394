/*
 * Singleton foreground location configuration on top of KLBaseLocation, defaulting to a 5 s
 * callback interval, 5000 ms minimum time, 10 m minimum distance, 5 m accuracy and a callback on
 * each found location. Background operation is refused. setAutomaticStopOnBackground is only a
 * pending value: resetDefaults copies it into stopOnBackgroundActive, which handleBackground
 * reads, and then sets it back to true.
 */
package com.kl.kitlocate;

import android.content.Context;

public class KLForegroundOnGoingLocation extends KLBaseLocation {

	private static KLForegroundOnGoingLocation instance = null;
	private static boolean automaticStopOnBackground = true;
	private static boolean stopOnBackgroundActive = true;

	/**
	 * Get current instance
	 * @return instance
	 */
	public static synchronized KLForegroundOnGoingLocation getInstance() {
		if(instance == null) instance = new KLForegroundOnGoingLocation();
		return instance;
	}

	private KLForegroundOnGoingLocation() {
		resetDefaults();
	}

	@Override
	long getTimeInterval() {return this.timeInterval;}

	/**
	 * Stored in seconds and returned unchanged by getTimeInterval.
	 */
	public void setCallbackTimeInterval(long timeIntervalInSeconds) {
		this.timeInterval = timeIntervalInSeconds;
	}

	public void setCallbackOnFoundLocation(boolean on) {
		this.callbackOnFoundLocation = on;
	}

	public void setAutomaticStopOnBackground(boolean on) {
		automaticStopOnBackground = on;
	}

	void handleBackground(Context context) {
		if (KLForegroundOnGoingLocation.stopOnBackgroundActive) startLocation(context);
	}

	@Override
	void showNotification(Context context) {
		KLCore.showLocationNotification(context, this.notificationData);
	}

	@Override
	void resetDefaults() {
		this.minAccuracy = 5.0F; // 5 meters
		this.timeInterval = 5L; // every 5 seconds
		this.callbackOnFoundLocation = true;
		this.minTimeMillis = 5000L; // 5 seconds
		this.minDistance = 10.0F; // 10 meters
		this.enabled = true;
		// Applies the pending setting to this configuration, then reverts it to true so the next
		// reset uses true unless it is set again.
		stopOnBackgroundActive = automaticStopOnBackground;
		automaticStopOnBackground = true;
	}

	@Override
	void onLocationStart(Context context) {
		KLCore.logMessage(context,"Foreground location start");
	}

	@Override
	void onLocationStop(Context context) {
		KLCore.logMessage(context,"Foreground location stop");
	}

	@Override
	boolean isBackgroundAllowed() {return false;}
}
