/*
 * Accepts the launch when KitLocateServiceListener finds its open flag in the starting intent, and
 * reports an app-launch click that names the store id taken from the same intent. A null intent is
 * rejected without reporting.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.services.Kitlocate.KitLocateServiceListener;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class KitLocateNotificationValidator implements IAppStateValidator {
    @Inject
    IOmnitureReporter omnitureReporter;

    public KitLocateNotificationValidator() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

	@Override
	public boolean validAppState(BaseActivity activity, Intent data) {
		boolean res = false;
		if (data != null) {
			res = KitLocateServiceListener.isIntentContainKitlocateOpenFlag(data);
			// Read even when the flag is absent, but used only in the report.
			long storeId = KitLocateServiceListener.getTagIdForKitlocateIntent(data);
			if (res) {
				omnitureReporter.reportGeneralButtonClickAction("App Launch Trigger > Notification > Geofence WithStoreId " + storeId);
			}
		}

		return res;
	}
}
