/*
 * Exposes the location library's static entry points and hands each call to KLTimeUtils.
 * Initialisation comes in three forms. The shortest registers no callback class and always starts
 * the service, while the others set the callback class before initialising. Setting the user ID
 * and shutting down run on new threads, and the ID lookup reads saved preferences.
 */
package com.kl.kitlocate;

import android.content.Context;

public class KitLocate {
	
	public static void initKitLocate(Context context, String developerKey) {
		KLTimeUtils.initialize(context, context.getApplicationContext().getPackageName(), developerKey, true);
	}
	
	public static void initKitLocate(Context context, String developerKey, Class<?> CallbackClass) {
		initKitLocate(context, developerKey, CallbackClass, true);
	}
	
	public static void initKitLocate(Context context, String developerKey, Class<?> CallbackClass, boolean isToStartKitLocateService) {
		KLTimeUtils.setCallbackClass(context, CallbackClass);
		KLTimeUtils.initialize(context, context.getApplicationContext().getPackageName(), developerKey, isToStartKitLocateService);
	}
	
	public static String getUniqueKitLocateID(Context context) {
		return KLTimeUtils.getUniqueKitLocateID(context);
	}
	
	public static void setUniqueUserID(final Context context, final String id) {
		try {
			// Runs off the calling thread; the catch covers only creating and starting the thread,
			// not failures inside run.
			Thread thread = new Thread(new Runnable() {
				public void run() {
					KLTimeUtils.setUniqueUserID(context, id, false);
				}
			});
			thread.start();
		} catch (Throwable e) {
			KLTimeUtils.reportException(context, "251", e);
		}

	}
	
	public static String getUniqueUserID(Context context) {
		String id = null;
		try {
			KLPreferences diagnosticPreferences = new KLPreferences (context);
			id = diagnosticPreferences.getString(KLConstants.prefUniqueUserId);
			// A stored value equal to the preference's default counts as no ID and yields null;
			// any throwable is reported and also yields null.
			if (id.equalsIgnoreCase(KLConstants.prefUniqueUserId.getDefaultValue())) {
				id = null;
			}
		} catch (Throwable e) {
			KLTimeUtils.reportException(context, "376", e);
		}
		return id;
	}
	
	public static void shutKitLocate(final Context context) {
		try {
			Thread thread = new Thread(new Runnable() {
				public void run() {
					KLTimeUtils.shutKitLocate(context, false);
				}
			});
			thread.start();
		} catch (Throwable e) {
			KLTimeUtils.reportException(context, "252", e);
		}
	}
	
	public static void registerForRemotePush(Context context, String googleSenderID) {
		KLTimeUtils.registerForRemotePush(context, googleSenderID);
	}

}
