/*
 * Runs a Facebook login and reports its progress to the listener given at construction.
 * loginWithFb first restores a stored token and expiry from SessionManager. If the restored
 * session is valid, it reports success at once; otherwise it opens the SDK authorize dialog on the
 * current activity. On success the dialog's token and expiry are stored back in SessionManager,
 * and every outcome is relayed to the listener. authorizeCallback passes activity results straight
 * to the SDK's own authorizeCallback.
 */
package com.dordavia.services.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class FacebookConnectService {

	@Inject
	protected IActivityMonitor activityMonitor;

	private Facebook facebook;
	public IFacebookConnectService faceBookConnectListener;

	/**
	 * Injection runs first so activityMonitor is set before any login; the app id is read from a
	 * string resource.
	 */
	public FacebookConnectService(IFacebookConnectService faceBookConnectListener){
		((SharedApp) SharedApp.getContext()).inject(this);
		facebook = new Facebook(SharedApp.getContext().getString(R.string.fb_id));
		this.faceBookConnectListener = faceBookConnectListener;
	}
	
	public void loginWithFb() {
		// The listener hears this before any check, so every call starts with this callback and
		// ends with exactly one success or failure callback.
		faceBookConnectListener.facebookDidBeginAuthorizing();
		
		String access_token = SessionManager.instance().getFBAccessToken();
		long expires = SessionManager.instance().getFBAccessTokenExpiration();
		
		if(access_token != null) {
			facebook.setAccessToken(access_token);
		}
		// A stored expiry of zero is treated as absent and leaves the SDK's current value alone.
		if(expires != 0) {
			facebook.setAccessExpires(expires);
		}
		if (!facebook.isSessionValid()) {

			BaseActivity baseActivity = activityMonitor.getCurrentActivity();
			// With no current activity the dialog can't be shown, so the login fails with a fixed
			// message.
			if(baseActivity == null) {
				faceBookConnectListener.facebookDidNotAuthorize("Initialization error");
			} else {
				executeFBLogin(baseActivity);
			}
		} else {
			faceBookConnectListener.facebookDidAuthorize(facebook.getAccessToken(), facebook.getAccessExpires());
		}
	}


	private void executeFBLogin(BaseActivity baseActivity) {
		facebook.authorize(baseActivity, new String[] { "email", "user_birthday" },
				new Facebook.DialogListener() {
					@Override
					public void onComplete(Bundle values) {
						// Token and expiry are saved before the listener is notified, so a later
						// loginWithFb can skip the dialog while the session stays valid.
						SessionManager.instance().setFBAccessToken(facebook.getAccessToken());
						SessionManager.instance().setFBAccessTokenExpiration(facebook.getAccessExpires());
						Log.i("Facebook login completed", "token received");
						faceBookConnectListener.facebookDidAuthorize(facebook.getAccessToken(), facebook.getAccessExpires());
					}

					// Calls back when an error ocurs
					@Override
					public void onFacebookError(FacebookError error) {
						faceBookConnectListener.facebookDidNotAuthorize(error.getMessage());
						Log.e("Facebook error", error.getMessage());
					}

					// Calls back when an error ocurs
					@Override
					public void onError(DialogError e) {
						faceBookConnectListener.facebookDidNotAuthorize(e.getMessage());
						Log.e("On error", e.getMessage());
					}

					// Calls back when the User cancels the Login
					@Override
					public void onCancel() {
						faceBookConnectListener.facebookDidNotAuthorize("Facebook User Cancel");
					}
				});
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data){
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
}
