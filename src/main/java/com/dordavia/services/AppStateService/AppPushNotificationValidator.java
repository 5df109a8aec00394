/*
 * Treats the launch as valid when the starting intent carries a true "startFromPushNotification"
 * extra, and then reports an app-launch click naming the app id. The reporter is injected through
 * the application object in the constructor.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.platform.AppModel;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class AppPushNotificationValidator implements IAppStateValidator {
    @Inject
    IOmnitureReporter omnitureReporter;

    public AppPushNotificationValidator() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean validAppState(BaseActivity activity, Intent data) {
        boolean res = false;
        if (data != null) {
            res = data.getBooleanExtra("startFromPushNotification", false);
            if (res) {
                AppModel model = data.getParcelableExtra(AppModel.class.getName());
                // A missing AppModel extra gives id 0, so the report then ends with "App
                // WithAppId: 0".
                long appId = (model == null) ? 0 : model.getAppId();
                omnitureReporter.reportGeneralButtonClickAction("App Launch Trigger > Notification > App WithAppId: " + appId);
            }
        }
        return res;
    }
}
