/*
 * Shows short toasts on whatever activity the injected IActivityMonitor reports as current. Both
 * public overloads end in the private toast(String, Activity). That method returns true only when
 * a toast was shown, and false for a missing activity, an empty message or an exception.
 */
package com.dordavia.services;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class ToastService implements IToastService {

	@Inject protected IActivityMonitor activityMonitor;

	private final String TAG = "ToastService";

	public ToastService(){
		 ((SharedApp)SharedApp.getContext()).inject(this);
	}

	@Override
	public boolean toast(String userMessage) {
		return toast(userMessage, this.activityMonitor.getCurrentActivity());
	}

	@Override
	public boolean toast(int resourceId) {
		boolean shown = false;
		String userMessage;
		Activity currActivity = this.activityMonitor.getCurrentActivity();
		if (currActivity != null) {
			try {
				// A resource id the activity can't resolve throws here, and the exception is
				// logged and false returned instead of being passed on.
				userMessage = currActivity.getResources().getString(resourceId);
			} catch (Exception e) {
				Log.d(TAG, "Unable to Toast", e);
				return shown;
			}
			shown = toast(userMessage, currActivity);
		}
		return shown;
	}

	private boolean toast(String userMessage, Activity currActivity) {
		boolean shown = false;
		if (currActivity != null)
			if (!TextUtil.isNullOrEmpty(userMessage)) {	
				try {
					Toast toast = Toast.makeText(currActivity,userMessage,Toast.LENGTH_SHORT);
					toast.show();
					shown = true;
				} catch (Exception e) {
					Log.d(TAG, "Unable to Toast", e);
				}
			}
		return shown;
	}
}
