package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.activities.BaseActivity;

/**
 * Ensures if current application state is valid or not
 */
public interface IAppStateValidateService {
	/**
	 * Ensures if current application configuration valid or not.
	 * 
	 * @param activity
	 *            - current application context
	 * @param data
	 *            - application starting data
	 * @return true if state is valid, false otherwise
	 */
	boolean validateAppState(final BaseActivity activity, final Intent data);
}
