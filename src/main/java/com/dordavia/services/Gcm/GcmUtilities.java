/*
 * Holds push-messaging constants and rebroadcasts a message to the app as an intent carrying
 * DISPLAY_MESSAGE_ACTION, with the text stored under EXTRA_MESSAGE.
 */
package com.dordavia.services.Gcm;

import android.content.Context;
import android.content.Intent;

public final class GcmUtilities
{

	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static final String DISPLAY_MESSAGE_ACTION = "com.dordavia.shopyourway.DISPLAY_MESSAGE";
	public static final String EXTRA_MESSAGE = "message";

	public static void displayMessage(Context context, String message)
	{
		Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
		intent.putExtra(EXTRA_MESSAGE, message);
		// The broadcast is global, so every receiver registered for DISPLAY_MESSAGE_ACTION gets
		// it.
		context.sendBroadcast(intent);
	}

}
