/*
 * Combines the injected IAppStateValidator set into one check that passes when any validator
 * accepts the activity and intent. One lazily created instance injects that set through the
 * application object.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

/**
 * Ensures if current application state is valid or not
 */
public class AppStateValidateService implements IAppStateValidateService {
	private static AppStateValidateService instance = null;
	@Inject
	Set<IAppStateValidator> appStateValidators;

	/**
	 * Gets instance of current class
	 * 
	 * @return instance of this class
	 */
	public static AppStateValidateService instance() {
		if (instance == null) {
			instance = new AppStateValidateService();
		}

		return instance;
	}

	private AppStateValidateService() {
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	@Override
	public boolean validateAppState(final BaseActivity activity,
			final Intent data) {
		boolean res = false;

		for (IAppStateValidator validator : appStateValidators) {
			// Calling the validator before the OR keeps every validator running, and reporting,
			// after one returns true; an empty set yields false.
			res = validator.validAppState(activity, data) || res;
		}

		return res;
	}
}
