/*
 * Collects notification settings through chained setters, each returning the same object, and
 * passes them all at once to KLUtils.sendNotification when send is called. Fields start with
 * defaults: default sound on, vibration and screen lighting off, no delay, a 5000 ms lighting time
 * and notification ID 100. The static cancel methods remove a posted notification by ID through
 * the system NotificationManager, logging errors instead of throwing.
 */
package com.kl.kitlocate;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class KLLocalNotification {
	Context context = null;
	String tickerText = null;
	String contentTitle = null;
	String contentText = null;
	String subText = null;
	Intent contentIntent = null;
	int smallIconId = 0;
	Bitmap largeIcon = null;
	boolean defaultSound = true;
	boolean vibrate = false;
	Uri sound = null;
	/**
	 * Shared default ID: cancel(Context) with no ID targets this value, which matches every
	 * notification sent without setNotificationID.
	 */
	private static int defaultNotificationId = 100;
	int notificationId = defaultNotificationId;
	boolean lightScreen = false;
	/**
	 * Used only while lightScreen is true; setLightScreen(boolean) turns lighting on with this
	 * stored duration.
	 */
	long lightScreenTimeMillis = 5000L;
	long delayTimeMillis = 0L;
	boolean monitorOpen = false;
	
	//This is the small icon. If you want to use a large icon, run setLargeIcon(...)
	public KLLocalNotification(Context context, String Message, int SmallIconID) {
		this.context = context;
		this.contentText = Message;
		this.smallIconId = SmallIconID;
	}
	
	public KLLocalNotification setSmallIconID(int smallIconID) {
		this.smallIconId = smallIconID;
		return this;
	}
	
	public KLLocalNotification setSubText(String subText) {
		this.subText = subText;
		return this;
	}
	
	public KLLocalNotification setTickerText(String tickerText) {
		this.tickerText = tickerText;
		return this;
	}
	
	public KLLocalNotification setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
		return this;
	}
	
	public KLLocalNotification setContentText(String contentText) {
		this.contentText = contentText;
		return this;
	}
	
	public KLLocalNotification setContentIntent(Intent contentIntent) {
		this.contentIntent = contentIntent;
		return this;
	}
	
	public KLLocalNotification setLargeIcon(Bitmap largeIcon) {
		this.largeIcon = largeIcon;
		return this;
	}

	public KLLocalNotification setLargeIcon(int Resource) {
		// Decodes the resource right away through the stored context, so the constructor must have
		// received a non-null context.
		this.largeIcon = BitmapFactory.decodeResource(this.context.getResources(), Resource);
		return this;
	}
	
	public KLLocalNotification setDefaultSound(boolean defaultSound) {
		this.defaultSound = defaultSound;
		return this;
	}
	
	public KLLocalNotification setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
		return this;
	}
	
	public KLLocalNotification setSound(Uri sound) {
		this.sound = sound;
		return this;
	}
	
	public KLLocalNotification setSound(String soundName) {
		try {
			this.sound = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + soundName);
		} catch (Throwable oError) {
			// On failure, any sound set earlier is dropped rather than kept.
			this.sound = null;
			KLUtils.logError(this.context, "178", oError);
		}
		return this;
	}
	
	/**
	 * If no notification ID is set, the default ID of 100 is used, so every notification
	 * sent without an ID reuses it.
	 */
	public KLLocalNotification setNotificationID(int notificationID) {
		this.notificationId = notificationID;
		return this;
	}
	
	public KLLocalNotification setLightScreen(boolean lightScreen) {
		this.lightScreen = lightScreen;
		return this;
	}
	
	public KLLocalNotification setLightScreen(long lightScreenTimeInMilliseconds) {
		// A positive duration turns lighting on and stores that duration; zero or a negative value
		// turns lighting off and leaves the stored duration unchanged.
		if (lightScreenTimeInMilliseconds > 0) {
			this.lightScreen = true;
			this.lightScreenTimeMillis = lightScreenTimeInMilliseconds;
		} else {
			this.lightScreen = false;
		}
		return this;
	}
	
	public KLLocalNotification setDelayTime(long delayTimeInMilliseconds) {
		this.delayTimeMillis = delayTimeInMilliseconds;
		return this;
	}
	
	public KLLocalNotification setMonitorOpen(boolean monitorOpen) {
		this.monitorOpen = monitorOpen;
		return this;
	}

	public boolean send() {
		// Returns whatever KLUtils.sendNotification reports; the delay, lighting and
		// open-monitoring settings are interpreted there.
		return KLUtils.sendNotification(context, tickerText, contentTitle, contentText, contentIntent, smallIconId, largeIcon, vibrate, defaultSound, sound, notificationId, lightScreen, lightScreenTimeMillis, delayTimeMillis, monitorOpen, subText);
	}

	/**
	 * Any exception, including one from a null context, is caught and logged under "179".
	 */
	public static void cancel(Context context, int nNotificationID) {
		try {
			NotificationManager oNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	        oNotificationManager.cancel(nNotificationID);
		} catch (Throwable oError) {
			KLUtils.logError(context, "179", oError);
		}
	}

	public static void cancel(Context context) {
		// Only removes a notification that was posted with the default ID 100.
		cancel(context,defaultNotificationId);
	}
}
