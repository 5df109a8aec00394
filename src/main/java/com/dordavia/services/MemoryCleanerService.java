/*
 * One shared instance flushes the app's cached layout resources. It does this in run, which one of
 * its interfaces requires, and when the main menu activity opens or is destroyed.
 */
package com.dordavia.services;

import android.content.res.Resources;
import android.util.Log;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

public class MemoryCleanerService implements ISignOutCallback, IApplicationStateListener {

	private static MemoryCleanerService instance;
	
	/**
	 * Created on the first call and reused after that.
	 */
	public static MemoryCleanerService getInstance() {
		if (instance == null) {
			instance = new MemoryCleanerService();
		}
		return instance;
	}
	
	private MemoryCleanerService() {
		
	}

	@Override
	public void run() {
		CleanCachedResources();
	}

	@Override
	public void mainMenuActivityOpened(BaseActivity baseActivity) {
		CleanCachedResources();
	}
	
	@Override
	public void mainMenuActivityDestroy(BaseActivity baseActivity) {
		CleanCachedResources();
	}

	private void CleanCachedResources() {
		// Any exception is logged under the tag "SYW" and swallowed, so callers never see a
		// failure.
		try{
			Resources r = SharedApp.getContext().getResources();
			r.flushLayoutCache();
		} catch (Exception e) {
			Log.d("SYW", e.toString());
		}
	}
}
