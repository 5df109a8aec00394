/*
 * Activity lifecycle listener that starts reporter tracking when an activity resumes and stops it
 * on pause. Its other callbacks do nothing, and the reporter is filled by injection when it is
 * constructed.
 */
package com.dordavia.Analytics;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class TrackingHelper implements IActivityLifeCycleChangeListener {

	@Inject IOmnitureReporter omnitureReporter;

	public TrackingHelper(){
		((SharedApp) SharedApp.getContext()).inject(this);
	}
	
	@Override
	public void onWindowFocusChanged(BaseActivity activity, boolean hasFocus) {
	}
	
	@Override
	public void onResume(BaseActivity activity) {
		// Used by tracking services
		if(activity != null){
        	// A null activity is skipped, so nothing is started for it.
        	omnitureReporter.startActivity(activity);                               
		}
	}

	@Override
	public void onPause(BaseActivity activity) {
		// Called without checking the activity, so a pause always stops tracking.
		omnitureReporter.stopActivity();                                                       
	}

	@Override
	public void applicationGoesToBackground(BaseActivity activity) {
	}

	@Override
	public void applicationBackFromBackground(BaseActivity activity) {
	}

}
