/*
 * Keeps one hidden WebView whose cookies decide whether the user is signed in to the mobile store
 * site, and signs in by posting an email and password form through it. showLoginDialog stores the
 * callback and activity, and its Login button calls login. login installs a WebViewClient so that
 * loginEnded runs when the posted page finishes loading. loginEnded checks the LOGGED_IN cookie
 * through CookiesManager and either notifies the stored callback or shows a failure toast. The
 * singleton's WebView, callback, activity and progress dialog are shared state across these calls.
 */
package com.dordavia.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.android.R;
import com.dordavia.services.Callbacks.IMobileWebLoginCallback;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

import org.apache.http.util.EncodingUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MobileWebSessionManager  implements ISignOutCallback
{
	 /**
	  * Created on the first call to instance(), with no locking.
	  */
	 private static MobileWebSessionManager _instance = null;
	 WebView _webView;
	 /**
	  * Set by showLoginDialog and cleared by loginEnded after a success, or when it or _activity
	  * is missing; both must be set for loginEnded to report a result.
	  */
	 IMobileWebLoginCallback _callback;
	 /**
	  * Shown by login only when an activity is passed, and dismissed in loginEnded.
	  */
	 ProgressDialog progressDialog;
	 Activity _activity;

	 public static MobileWebSessionManager instance()
	 {
	
		 if (null == _instance)
		 {
			 _instance = new MobileWebSessionManager();
		 }
		 return _instance;
	 }

	 protected MobileWebSessionManager()
	 {
		 // The WebView is built from the application context when the singleton is first created,
		 // so the first instance() call has to happen where a WebView may be created, such as the
		 // UI thread.
		 _webView = new WebView(SharedApp.getContext());
	 }
	 
	 public void run()
	 {
		 // Clearing every cookie also removes LOGGED_IN, so isLoggedIn returns false afterwards.
		 CookiesManager.instance().clearAllCookies();
	 }
	 
	 public boolean canAccessMobileWeb()
	 {
		// Mobile web is reachable when signed in, when the session is an OpenID user, or when
		// protocol details allow anonymous checkout.
		return isLoggedIn() || SessionManager.instance().isOpenIdUser() || ProtocolDetailsManager.instance().getProtocolDetails().getAnonymousCheckout();
	}
	
	public boolean isLoggedIn()
	{
		// Signed in means a cookie named LOGGED_IN with value YES exists for the store host; the
		// result is also logged.
		boolean res = CookiesManager.instance().hasCookieWithValue("m.store.example", "LOGGED_IN", "YES");
		Log.d("Is logged in", String.valueOf(res));
		return res;
	}
	
	public void loginIfNeeded(String username, String password)
	{
		if(!isLoggedIn())
		{
			login(username, password);
		}
		
	}
	
	public void login(String username, String password, final Activity showProgressIn)
	{
		// When anonymous checkout is allowed nothing is posted, so loginEnded never runs and no
		// callback is notified.
		if(!ProtocolDetailsManager.instance().getProtocolDetails().getAnonymousCheckout())
		{
			WebViewClient webResponse = new WebViewClient() 
			{
			    @Override
			    public void onPageFinished(WebView view, String url) 
			    {
			        super.onPageFinished(view, url);
			        // The cookie check happens here, after the server's response to the post has
			        // had the chance to set cookies.
			        loginEnded();
			       
			    }
			};
			_webView.setWebViewClient(webResponse);
			
			String data;
			try
			{
				// form fields are URL-encoded so that '&', '=' or '+' in the values stay intact
				data = "email="+URLEncoder.encode(String.valueOf(username), "UTF-8")+"&password="+URLEncoder.encode(String.valueOf(password), "UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				// Reached only if UTF-8 is unsupported; the values are then sent unencoded.
				data = "email="+username+"&password="+password;
			}
	
			byte[] dataBytes = EncodingUtils.getBytes(data,"BASE64");
			
			// The login URL comes from protocol details; a null or empty value falls back to the
			// built-in login page.
			String postUrl = ProtocolDetailsManager.instance().getProtocolDetails().getCheckoutLoginURL();
			if(null == postUrl || postUrl.equals(""))
			{
				postUrl = "https://m.store.example/logIn.do";
			}
			_webView.postUrl(postUrl, dataBytes);  
			if(null != showProgressIn)
			{
				// Indeterminate spinner with no title; loginEnded dismisses it.
				progressDialog = ProgressDialog.show(showProgressIn, "", "Please wait...", true); 
			}
		}
	}
	 
	public void login(String username, String password)
	{
		login(username, password, null);
	}
	
	private void loginEnded()
	{
		
		// With no callback or activity there is nothing to report, so both are cleared and the
		// progress dialog is left as it is.
		if(null == _callback || null == _activity)
		{
			_callback = null;
			_activity = null;
			return;
		}
		
		if(null != progressDialog)
		{
			progressDialog.dismiss();
		}
		
		if(isLoggedIn())
		{
			_callback.MobileWebLoginCompletedSuccessfully();
			_callback = null;
			_activity = null;
		}
		else
		{
			// On failure the callback and activity stay set, so the next finished login page still
			// reports to them.
			Toast toast = Toast.makeText(_activity, "Login failed", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
	
	public void showLoginDialog(Activity sourceActivity)
	{
		// The sourceActivity must implement IMobileWebLoginCallback; otherwise the cast throws
		// ClassCastException.
		this.showLoginDialog(sourceActivity, (IMobileWebLoginCallback)sourceActivity);
	}
	
	public void showLoginDialog(final Activity sourceActivity, final IMobileWebLoginCallback callback)
	{
		_callback = callback;
		_activity = sourceActivity;
		
		View promptsView = LayoutInflater.from(SharedApp.getContext()).inflate(R.layout.checkout_insert_password_view, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(sourceActivity);
		alertDialogBuilder.setView(promptsView);
		
		final EditText password = (EditText) promptsView.findViewById(R.id.editTextDialogUserPassword);
		final EditText userName = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
		userName.setText(SessionManager.instance().getUserName());
		
		alertDialogBuilder
		.setCancelable(false)
		.setPositiveButton("Login",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				String passwordValue = password.getText().toString();
				// An empty password closes the dialog without posting anything, and the callback
				// stays registered.
				if (!passwordValue.equals(""))
				{
					login(userName.getText().toString(), password.getText().toString(), sourceActivity);
				}
				
			}
		  })
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
	
		// show it
		alertDialog.show();
	
	}

}
