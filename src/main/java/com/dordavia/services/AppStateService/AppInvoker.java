/*
 * Starts AppsWebActivity for the given app, passing the AppModel as an extra; a null activity or
 * model starts nothing.
 */
package com.dordavia.services.AppStateService;

import android.app.Activity;
import android.content.Intent;

import com.dordavia.activities.platform.AppModel;
import com.dordavia.activities.platform.AppsWebActivity;

public class AppInvoker implements IAppInvoker {
	@Override
	public void openApp(Activity activity, AppModel appModel) {
		if (appModel != null && activity != null) {
			Intent intent = new Intent(activity, AppsWebActivity.class);
			// The key is the AppModel class name, the same key AppPushNotificationValidator reads
			// back.
			intent.putExtra(AppModel.class.getName(), appModel);

			activity.startActivity(intent);
		}
	}
}
