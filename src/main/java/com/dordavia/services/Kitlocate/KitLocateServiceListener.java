/*
 * Receives KitLocate geofence broadcasts and turns a geofence entry into a local notification that
 * opens the store page. Nothing happens unless the user has a session token, push notifications on
 * and location service on, and the action is the geofence-in action. The push request runs on a
 * new thread while a KitLocate wake lock is held. The static helpers let the opened activity
 * recognise such an intent and read its tag id.
 */
package com.dordavia.services.Kitlocate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.android.R;
import com.kl.kitlocate.KLGeneralUtilities;
import com.kl.kitlocate.KLLocalNotification;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.services.SessionManager;
import com.dordavia.utils.TextUtil;

import java.util.ArrayList;

public class KitLocateServiceListener extends BroadcastReceiver
{
	// ---Consts---------------------------------------------------------------------------------------------
	public static final String tagid = "tagid";
	/**
	 * These extra keys are written by onReceive and read back by the two static helpers below.
	 */
	public static final String kitlocatenotification = "kitlocatenotification";

	// ---------------------------------------------------------------------------------------------

	// ---Implement BroadcastReceiver---------------------------------------------------------------------------------------------
	@Override
	public void onReceive(final Context context, Intent intent)
	{
		if (SessionManager.instance().getToken() != null)
		{
			if (SessionManager.instance().getEnablePushNotification())
			{
				if (SessionManager.instance().isEnableLocationService())
				{
					if (intent.getAction().equalsIgnoreCase(KLGeneralUtilities.getBroadcastActionGeofenceIn(context)))
					{
						final ArrayList<?> lvGeoFence = (ArrayList<?>) intent.getSerializableExtra(KLGeneralUtilities
								.getBroadcastExtraNameForArrayListGeofences());

						// The wake lock keeps the device awake while the request runs off the main
						// thread, since onReceive returns before the thread finishes.
						KLGeneralUtilities.startWakeLockTask(context);

						// Create new thread
						Thread geoThread = new Thread(new Runnable()
						{
							@Override
							public void run()
							{
								ArrayList<ArrayList<String>> alalStringKitLocateResponse = KLGeneralUtilities
										.sendPushRequestAndGetResponse(context, lvGeoFence);

								if (alalStringKitLocateResponse != null)
								{
									// Only the first response row is used; it needs at least four
									// columns, with index 2 holding the tag id and index 3 the
									// message. Shorter rows send nothing.
									if (alalStringKitLocateResponse.get(0).size() >= 4)
									{
										final String strMessageText = alalStringKitLocateResponse.get(0).get(3);
										final String strID = alalStringKitLocateResponse.get(0).get(2);

										String strMessageTextDecoded = TextUtil.decodeUnicodeString(strMessageText);

										// -----Report Omniture------
										OmnitureReporter.getInstance().reportGeneralButtonClickAction(
												"Push Notification > KitLocate > Published > " + strID);
										// ---------------------------

										// Send local push message
										KLLocalNotification localNotification = new KLLocalNotification(context,
												strMessageTextDecoded, R.drawable.app_icon);

										Intent storeDetailsIntent = new Intent(context, StorePageActivity.class);
										// The id is stored as a long so that
										// getTagIdForKitlocateIntent can read it back with
										// getLongExtra.
										storeDetailsIntent.putExtra(tagid, Long.valueOf(strID));
										storeDetailsIntent.putExtra(kitlocatenotification, true);

										localNotification.setContentIntent(storeDetailsIntent);
										localNotification.setMonitorOpen(true);
										localNotification.send();
									}
								}
								// On the normal path this runs whether or not a notification was
								// sent, which balances startWakeLockTask.
								KLGeneralUtilities.stopWakeLockTask(context);
							}
						});

						// Start thread
						geoThread.start();
					}
				}
			}
		}
	}
	// ---------------------------------------------------------------------------------------------

	// Static
	public static boolean isIntentContainKitlocateOpenFlag(Intent intent)
	{
		if (intent != null)
		{
			// A null intent or a missing extra both give false.
			return intent.getBooleanExtra(kitlocatenotification,false);
		}
		return false;
	}

	public static long getTagIdForKitlocateIntent(Intent intent)
	{
		
		if (intent != null)
		{
			// Returns 0 both for a null intent and when no tag id was stored.
			return intent.getLongExtra(tagid,0);
		}
		return 0;
	}

}
