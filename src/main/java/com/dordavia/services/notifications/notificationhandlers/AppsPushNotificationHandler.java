package com.dordavia.services.notifications.notificationhandlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordavia.activities.dynamicHomePage.MainActivity;
import com.dordavia.activities.platform.AppModel;
import com.dordavia.activities.platform.AppsWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsPushNotificationHandler implements INotificationHandler {

	private final String TAG = "AppsPushNotificationHandler";

	public static final String startFromPushNotification = "startFromPushNotification";

	public AppsPushNotificationHandler() {
	}

	/**
	 * Accepts JSON whose "t" equals "App", ignoring case. Bad JSON or a missing "t" gives false
	 * rather than an exception.
	 */
	@Override
	public boolean canHandle(String notification) {

		boolean canHandle = false;
		try {
			JSONObject push = new JSONObject(notification);

			String type = push.getString("t");

			if (type.equalsIgnoreCase("App")) {
				canHandle = true;
			}
		} catch (JSONException e) {
			// do nothing
		}

		return canHandle;
	}

	/**
	 * Needs "i" as a long and "pl" as a string. Any failure opens MainActivity instead. Both paths
	 * mark the intent with startFromPushNotification.
	 */
	@Override
	public Intent getIntent(Context context, String notification) {

		Intent intent;

		try {
			JSONObject push = new JSONObject(notification);

			// get the push notification params
			long appId = push.getLong("i");
			String payload = push.getString("pl");

			intent = new Intent(context, AppsWebActivity.class);
			// mark the intent is from the push notification
			intent.putExtra(startFromPushNotification, true);
			
			// create the App model
			AppModel appModel = new AppModel().setAppId(appId).setPayloadParameter(payload);

			// The receiver must read the model under AppModel's class name.
			intent.putExtra(AppModel.class.getName(), appModel);

		} catch (Exception e) {
			Log.d(TAG,"unable to get app intent from notification - opening default home page",e);
			// set the default action to open the dynamic home page
			intent = new Intent(context, MainActivity.class);
			// mark the intent is from the push notification
			intent.putExtra(startFromPushNotification, true);
		}

		return intent;
	}
}
