/*
 * Accepts the state only when the activity is a LandingActivity, and reports an app-icon launch in
 * that case. The intent is ignored, and the reporter is injected through the application object in
 * the constructor.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.LandingActivity;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

/**
 * Validates if current activity is landing activity or not
 */
public class LandingActivityValidator implements IAppStateValidator {
	@Inject
    IOmnitureReporter omnitureReporter;

    public LandingActivityValidator() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
	public boolean validAppState(final BaseActivity activity, final Intent data) {
		// A null activity fails instanceof, giving false with no report.
		boolean res = (activity instanceof LandingActivity);

        if (res) {
            omnitureReporter.reportGeneralButtonClickAction("App Launch Trigger > App Icon Click");
        }

		return res;
	}
}
