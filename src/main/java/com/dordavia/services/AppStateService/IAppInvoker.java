package com.dordavia.services.AppStateService;

import android.app.Activity;

import com.dordavia.activities.platform.AppModel;

/**
 * Class for invoking openApp screen from different place
 */
public interface IAppInvoker {
	/**
	 * Opens the screen of the given application
	 * 
	 * @param activity
	 *            - current application context
	 * @param appModel
	 *            - AppModel object
	 */
	void openApp(final Activity activity, final AppModel appModel);
}
