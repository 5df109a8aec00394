package com.kl.kitlocate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Public static entry points. Each method passes its arguments to KLCore unchanged or wraps a
 * KLCore call, so results and errors come from KLCore.
 */
public class KLGeneralUtilities {

	 /**
	 * Initializes KitLocate.
	 * @param context The current Activity context
	 * @param PackageName A string indicating the package name of your android project (i.e. com.mydomain.myapp)
	 * @param UserDeveloperKey A string indicating the developer key for your account
	 * @param isToStartKitLocateService A Boolean indicating if KitLocate should start location services as well. 
	 */
	public static void initKitLocate (Context context,String PackageName,String UserDeveloperKey,boolean isToStartKitLocateService) {
		KLCore.initKitLocate(context, PackageName, UserDeveloperKey, isToStartKitLocateService);
	}

	/**
	 * Force a delayed call of the KitLocate service, after fTimeInSeconds seconds.
	 * @param context The current Activity context
	 * @param fTimeInSeconds Period for the time delay before the actual calls to the KitLocate Services
	 */
	public static void forceDelayedCallOfKitLocateService (Context context,float fTimeInSeconds) {
		KLCore.forceDelayedCallOfKitLocateService(context, fTimeInSeconds);
	}
	
	/**returns an arraylist of strings that contains all the relevant codes of the KitLocate errors
	 * @param context - The current context.
	 */ 
	public final static ArrayList<String> getAllKitLocateErrorCodes(Context context){
		return KLCore.getAllKitLocateErrorCodes(context);
	}

	/**Starts a new WakeLockTask.
	 * @param context - The current context.
	 */
	public final static boolean startWakeLockTask(Context context){
		// Every start should be matched by stopWakeLockTask with the same context, as
		// sendPushRequest does.
		return KLCore.startWakeLockTask(context);
	}

	/**Stops a wake lock task that was created by context.
	 * @param context - The current context.
	*/
	public final static boolean stopWakeLockTask(Context context){
		return KLCore.stopWakeLockTask(context);
	}

	/**
	 * Returns a string of the application package name
	 * @param context
	 * @return package name of the requesting app 
	 */
	public static String getPackageName(Context context) {
		return KLCore.getPackageName(context);
	}

	/** Returns the name of the KitLocate message type extra
	 */
	public final static String getBroadcastExtraKitLocateMessageType() {
		return KLCore.getBroadcastExtraKitLocateMessageType();
	}

	/** Returns the name of the LocationValue extra
	 */
	public final static String getBroadcastExtraNameForLocationValue() {
		return KLCore.getBroadcastExtraNameForLocationValue();
	}

	/** Returns the name of the Geofences ArrayList extra
	 */
	public final static String getBroadcastExtraNameForArrayListGeofences() {
		return KLCore.getBroadcastExtraNameForArrayListGeofences();
	}

	/** Returns the name of the KitLocate message value extra
	 */
	public final static String getBroadcastExtraKitLocateMessageValue() {
		return KLCore.getBroadcastExtraKitLocateMessageValue();
	}

	/** Returns a string that is the action name that will be sent when a user exit a geofence
	 * @param context - The current context.
	*/
	public final static String getBroadcastActionGeofenceOut(Context context){
		return KLCore.getBroadcastActionGeofenceOut(context);
	}

	/** Returns a string that is the action name that will be sent when a user enters a geofence
	 * @param context - The current context.
	 */
	public final static String getBroadcastActionGeofenceIn(Context context){
		return KLCore.getBroadcastActionGeofenceIn(context);
	}
	
	/** Returns a string that is the action name that will be sent for a periodic location
	 * @param context - The current context.
	 */
	public final static String getBroadcastActionPeriodicLocation (Context context ) {
		return KLCore.getBroadcastActionPeriodicLocation(context);
	}

	/** Returns a string that is the action name that will be sent for a single location
	 * @param context - The current context.
	 */
	public final static String getBroadcastActionSingleLocation (Context context ) {
		return KLCore.getBroadcastActionSingleLocation(context);
	}

	/** Returns a string that is the action name that will be sent for a foreground location
	 * @param context - The current context.
	 */
	public final static String getBroadcastActionForegroundLocation (Context context ) {
		return KLCore.getBroadcastActionForegroundLocation(context);
	}

	/** Returns a string that is the action name that will be sent when a kitlocate event happens
	 * @param context - The current context.
	 */
	public final static String getBroadcastActionKitLocate(Context context){
		return KLCore.getBroadcastActionKitLocate(context);
	}

	/** Returns a string that is the action name that will be sent when a push message received
	 */
	public final static String getBroadcastActionPushReceived(Context context) {
		return KLCore.getBroadcastActionPushReceived(context);
	}

	/** Returns a string that is the permission name that will be needed for the application to receive broadcasts from KL
	 * @param context - The current context.
	 */
	public final static String getBroadcastPermissions(Context context){
		return KLCore.getBroadcastPermissions(context);
	}

	/** Returns the distance in meters between two Latitude,Longitude points.
	 */
	public static float calcDistanceBetweenInMeters(float fLatitude1,float fLongitude1,float fLatitude2,float fLongitude2){
		// Float coordinates carry about 7 significant digits. For a latitude between 32 and 64 the
		// step is about 0.0000038 degrees, roughly 0.4 m.
		return KLCore.calcDistanceBetweenInMeters(fLatitude1,fLongitude1,fLatitude2,fLongitude2);
	}

	/** Returns the distance in meters between a KLLocationValue, and a KLGeofence.
	 * @param context - The current context.
	 * @param bRemoveAccuracy - remove KLLocationValue accuracy 
	 */
	public static float calcDistanceBetweenInMeters(Context context,KLGeofence geo,KLLocationValue lvLocation,boolean bRemoveAccuracy){
		// With bRemoveAccuracy true, the location's accuracy is removed from the distance.
		return KLCore.calcDistanceBetweenInMeters(context,geo,lvLocation,bRemoveAccuracy);
	}

	/** Returns the distance in meters between two KLGeofences.
	 */
	public static float calcDistanceBetweenInMeters(KLGeofence geo1,KLGeofence geo2){
		return KLCore.calcDistanceBetweenInMeters(geo1,geo2); 
	}

	/** Returns the distance in meters between two KLLocationValues.
	 * @param context - The current context.
	 * @param bRemoveFirstAccuracy - remove the first KLLocationValue accuracy 
	 * @param bRemoveSecondAccuracy - remove the second KLLocationValue accuracy 
	 */
	public static float calcDistanceBetweenInMeters(Context context,KLLocationValue lvFirst,KLLocationValue lvSecond,boolean bRemoveFirstAccuracy,boolean bRemoveSecondAccuracy){
		return KLCore.calcDistanceBetweenInMeters(context,lvFirst,lvSecond,bRemoveFirstAccuracy,bRemoveSecondAccuracy);
	}
	
	/** Returns the distance in meters between a KLLocationValue and a Latitude,Longitude points
	 * @param context - The current context.
	 * @param bRemoveAccuracy - remove KLLocationValue accuracy 
	 */
	public static float calcDistanceBetweenInMeters(Context context,float fLatitude,float fLongitude,KLLocationValue lvLocation,boolean bRemoveAccuracy){
		return KLCore.calcDistanceBetweenInMeters(context,fLatitude,fLongitude,lvLocation,bRemoveAccuracy);
	}

	/** Returns the calculated speed in meters per second between two KLLocationValues 
	 * @param context - The current context.
	 * @param bDecreaseFirstAccuracy - decrease the first KLLocationValue accuracy 
	 * @param bDecreaseSecondAccuracy - decrease the second KLLocationValue accuracy 
	 */
	public static float calcSpeedInMetersPerSecondBetweenLocations(Context context,KLLocationValue lvFirstLocation,
			KLLocationValue lvSecondLocation,boolean bDecreaseFirstAccuracy,boolean bDecreaseSecondAccuracy){
		return KLCore.calcSpeedInMetersPerSecondBetweenLocations(context, lvFirstLocation, lvSecondLocation, bDecreaseFirstAccuracy, bDecreaseSecondAccuracy);
	}

	/**Convert time in milliseconds to String dateTime
	 *@param timestamp long milliseconds to convert 
	 */
	public static String convertTimeToString(long timestamp){
		return KLCore.convertTimeToString(timestamp);
	}
	
	/**Convert time in milliseconds to an hour String
	 * @param timestamp the time to convert
	 * @param bWithMilliseconds - whether to include milliseconds
	 */
	public static String timeToHourString(long timestamp, boolean bWithMilliseconds)
	{
		return KLCore.timeToHourString(timestamp,bWithMilliseconds);
	}

	 /**Sends the collected data to the server.
		 * @param context The current context
		 */
		 public final static void sendDataToServer (Context context) {
			 KLCore.sendDataToServer (context);
		 }
	 

	 /**Sends a push request and returns the response.
	 * @param context - the current screen class
	*/
		public static ArrayList<ArrayList<String>> sendPushRequestAndGetResponse(final Context context
				, final ArrayList<?> alGeofences) {
			 // A null result is reported by sendPushRequest as denied.
			 return KLCore.sendPushRequestAndGetResponse(context, alGeofences);
		}

		/** Callback for sendPushRequest.
		 */
		public static interface PushRequestResponse {
			/**
			 * sendPushRequest calls these on its worker thread, not the caller's. approved
			 * receives a non-null result, denied means a null result, and failed means an
			 * exception.
			 */
			void approved(final ArrayList<ArrayList<String>> pushRequestResponse);
			void denied();
			void failed();
		}

		/** runs on another thread and sends a push request and returns the response.
		 * @param context - the current screen class
		 * @return void
		 */
		public static void sendPushRequest(final Context context
				, final ArrayList<?> alGeofences, final PushRequestResponse response) {
			// Taken before the thread starts so the device stays awake for the whole request. It
			// is released at the end of run, or at once if the thread cannot be started.
			startWakeLockTask(context);
			try {
				Thread requestThread = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// An exception thrown inside approved or denied is also caught and
							// reported as failed, so one request can reach two callbacks.
							ArrayList<ArrayList<String>> result = sendPushRequestAndGetResponse(context,alGeofences);
							if (result != null) {
								response.approved(result);
							} else response.denied();
						} catch(Throwable ex) {response.failed();}
						// Released only after the callback returns, so the wake lock also covers
						// the callback.
						stopWakeLockTask(context);
					}
				});
				requestThread.start();
			}catch(Throwable ex) {stopWakeLockTask(context);response.failed();}
		}

	 /**Sends a KitLocate debug request and returns the response.
	 * @param context - the current screen class
	*/
		public static ArrayList<ArrayList<String>> sendDebugRequestAndGetResponse(final Context context
				, final String[] arrStringParams) {
			 return KLCore.sendDebugRequestAndGetResponse(context, arrStringParams);
		}

		/** get the last push request response
		 * @param context - the current screen class
		 */
		public static ArrayList<ArrayList<String>> getPushRequestLastResponse(final Context context) {
				 return KLCore.getPushRequestLastResponse(context);
		}

	/** send a local notification.
	 */
    public static boolean sendLocalNotification(Context context,String TickerText,String ContentTitle,String ContentText,Intent ContentIntent,
    		int SmallIconID,Bitmap LargeIcon, boolean Vibrate,boolean MakeDefaultSound,Uri CustomSound,int NotificationID,boolean OpenScreen,
    		long OpenScreenInMilliseconds,long DelayInMilliseconds,boolean MonitorOpen,String SubText) {
    	
    	return KLCore.sendLocalNotification(context, TickerText, ContentTitle, ContentText, ContentIntent, SmallIconID, LargeIcon, Vibrate,
    			MakeDefaultSound,CustomSound,NotificationID, OpenScreen, OpenScreenInMilliseconds, DelayInMilliseconds, MonitorOpen,SubText);
    }

	/**Checks if Network location provider is enabled
	     * @param context
	     * @return true if is enabled
	*/
		public final static boolean isLocationNetworkProviderEnabled (Context context) { 
			 return KLCore.isLocationNetworkProviderEnabled (context);
		}
		
		/**Checks if GPS location provider is enabled
		     * @param context
		     * @return true if is enabled
		*/
		public final static boolean isLocationGPSProviderEnabled (Context context) {
			return KLCore.isLocationGPSProviderEnabled (context);
		}

	/**
	 * Both flags are passed to KLCore unchanged. bWriteStatistics controls only whether KLCore
	 * records statistics.
	 */
	public static boolean isWifiEnabled (Context context, boolean bTetheringOrPortable,boolean bWriteStatistics) {
			return KLCore.isWifiEnabled(context,bTetheringOrPortable,bWriteStatistics);
	}

	/**
	 * Checks if providers are enable, and bring alerts screens for the user to enable them
	 * @param context
	 * @param goToBackIfNetworkIsntEnable
	 * @param isNeedSatellite
	 * @return
	 */
		public final static boolean checkLocationProvidersEnabledAndAlertMessageIfNeeded (Activity context, boolean goToBackIfNetworkIsntEnable, boolean isNeedSatellite) {
			return KLCore.checkLocationProvidersEnabledAndAlertMessageIfNeeded(context, goToBackIfNetworkIsntEnable, isNeedSatellite);
		}

		/** Checks if providers are enable, and bring alerts screens for the user to enable them
	     * @param context
	     * @param goToBackIfNetworkIsntEnable
	     * @param isNeedSatellite
	     * @param TitleText
	     * @param ButtonEnableText - text for enable button
	     * @param ButtonRefuseText - text for refusing to enable button
	     * @param MessageForNetworkText - message if network location provider is off
	     * @param MessageForSatelliteText - message if satellite location provider is off
	     * @param MessageForNetworkAndSatelliteText - message when both providers are off
	    */
		public static int checkLocationProvidersEnabledAndAlertMessageIfNeeded (Activity context, boolean goToBackIfNetworkIsntEnable, boolean isNeedSatellite
			, String TitleText, String ButtonEnableText, String ButtonRefuseText,String MessageForNetworkText, String MessageForSatelliteText, String MessageForNetworkAndSatelliteText){
				// Same check as the boolean overload, but with caller-supplied dialog texts and an
				// int result.
				return KLCore.checkLocationProvidersEnabledAndAlertMessageIfNeeded(context, goToBackIfNetworkIsntEnable, isNeedSatellite, TitleText, ButtonEnableText,
						ButtonRefuseText, MessageForNetworkText, MessageForSatelliteText, MessageForNetworkAndSatelliteText);
		}
}
