/*
 * Opens MobileWebProductActivity for a URL. When mobile web access is not yet allowed, it shows
 * the login dialog first, and a successful login calls back here to open the page.
 */
package com.dordavia.services;

import android.app.Activity;
import android.content.Intent;

import com.dordavia.activities.MobileWebProductActivity;
import com.dordavia.services.Callbacks.IMobileWebLoginCallback;

public class MobileWebProductScreenService implements IMobileWebLoginCallback {
	
	private Activity activity;
	private String url;
	
	public MobileWebProductScreenService(Activity activity) {
		this.activity = activity;
	}
	
	public void openMobileWebProductPage(String url) {
		// The URL is stored before the checks so the login callback can use it. A null activity, a
		// null URL or an empty URL returns without doing anything.
		this.url  = url;
		if (activity == null || url == null || url.length() <= 0)
			return;
		if (MobileWebSessionManager.instance().canAccessMobileWeb()) {
			openMobileWebProductScreen();
		} else {
			MobileWebSessionManager.instance().showLoginDialog(activity, this);
		}
	}

	@Override
	public void MobileWebLoginCompletedSuccessfully() {
		openMobileWebProductScreen();
	}

	private void openMobileWebProductScreen() {
		Intent intent = new Intent(activity,  MobileWebProductActivity.class);
		// The activity receives the URL under the extra key "mobileWebUrl".
		intent.putExtra("mobileWebUrl", url);
		activity.startActivity(intent);
	}
}
