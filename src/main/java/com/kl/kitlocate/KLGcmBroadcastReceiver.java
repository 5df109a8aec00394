/*
 * Routes incoming broadcasts: a package-replaced broadcast records an update flag in preferences
 * and restarts KitLocate, while any other intent is redirected to KLGcmIntentService and started
 * under a wake lock that stays held until that service calls completeWakefulIntent.
 */
package com.kl.kitlocate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class KLGcmBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (isPackageReplaced(intent)) {
			new KLPreferences(context).putValue("APPUPDATE","", KLConstants.settingBooleanTrue6703);
			restartService(context);
		}else {
			startWakefulService(context,intent.setComponent(new ComponentName(context.getPackageName(),KLGcmIntentService.class.getName())));
			setResultCode(Activity.RESULT_OK);
		}
	}

	/**
	 * Restart the services after a package update
	 */
	private void restartService(Context context) {
		KLCore.restartKitLocate(context, true);
	}


	private boolean isPackageReplaced(Intent intent) {
		return "android.intent.action.PACKAGE_REPLACED".equals(intent.getAction());
	}
}
