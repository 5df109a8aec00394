/*
 * Contract for a notification handler: first test whether it accepts a raw notification string,
 * then build the Intent to open for it.
 */
package com.dordavia.services.notifications.notificationhandlers;

import android.content.Context;
import android.content.Intent;

public interface INotificationHandler {
	boolean canHandle(String notification);
	Intent getIntent(Context context, String notification);
}
