/*
 * Handles two JavaScript authentication actions. "casAuthentication" parses a JSON result string,
 * logs the user in through the session manager, reports an analytics event and opens the home
 * page. "loginWithFacebook" starts a Facebook login on the UI thread and answers JavaScript later
 * through the IFacebookConnectService callbacks. The callback context is kept in a field between
 * the request and the Facebook reply. The hosting web activity routes its activity results back
 * here so the Facebook service can finish authorization.
 */
package com.dordavia.shopyourway.platform.plugins;

import android.content.Intent;

import com.dordavia.Analytics.Event;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.platform.IAppsWebActivity;
import com.dordavia.entities.Authentication.HybridAuthenticationResult;
import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.SessionManager;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.registration.FacebookConnectService;
import com.dordavia.services.registration.IFacebookConnectService;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class HybridAuthenticationPlugin extends CordovaPlugin implements IFacebookConnectService 
{
    @Inject protected IActivityMonitor activityMonitor;
    @Inject protected IHybridAuthenticationResultParser hybridAuthenticationResultParser;
	@Inject IPageInvoker pageInvoker;
    CallbackContext callbackContext;
	FacebookConnectService fbService;
	
	public HybridAuthenticationPlugin() {
		super();
		// Fills the @Inject fields from the application's object graph; the methods below
		// dereference them.
		SharedApp.getmContext().inject(this);
		
	}

	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException 
	{
		boolean result = false;
		try {
			if ("casAuthentication".equals(action)) {
				result = casAuthentication(args, callbackContext);
			}
		else if ("loginWithFacebook".equals(action)) {
				// The login has only been queued at this point; JavaScript receives its answer
				// later through facebookDidAuthorize or facebookDidNotAuthorize.
				return loginWithFacebook(args, callbackContext);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// False for unknown actions and whenever casAuthentication throws, for example on a
		// missing first argument or a failed parse.
		return result;
	}

	private boolean loginWithFacebook(JSONArray args, final CallbackContext callbackContext) {
        // Stored so the Facebook callbacks, which arrive after this method returns, can reply to
        // the same JavaScript call; a later login request replaces it.
        this.callbackContext = callbackContext;
        BaseActivity current = activityMonitor.getCurrentActivity();
        final IAppsWebActivity appsWebActivity = getAppsWebView();
        // Without both a current activity and a web activity, nothing is scheduled and false is
        // returned.
        if (current!=null && appsWebActivity!=null) {
	        current.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	// Registering before the login starts lets the web activity pass the Facebook
	            	// result to onActivityResult below.
	            	appsWebActivity.setActivityResultCallback(HybridAuthenticationPlugin.this);
	            	fbService = new FacebookConnectService(HybridAuthenticationPlugin.this);
	            	fbService.loginWithFb();
	            }
	        });
	        return true;
        }
        else {
        	return false;
        }
	}

    private IAppsWebActivity getAppsWebView() {
        // The cast throws ClassCastException if the Cordova interface is not an IAppsWebActivity;
        // in loginWithFacebook that reaches execute's catch.
        return (IAppsWebActivity)cordova;
    }

	private boolean casAuthentication(JSONArray args, CallbackContext callbackContext) throws Exception {
		HybridAuthenticationResult authenticationResult = 
				hybridAuthenticationResultParser.parseAuthResultArgs(args.getString(0));
		SessionManager.instance().login(authenticationResult);
		OmnitureReporter.getInstance().addEvent(Event.OmnitureEventAuthenticationRegularSSO);
		openHomePage();
		return true;
	}
	
	private void openHomePage() {
		IStarter activityStarter = pageInvoker.getActivityStarterForUrl("syw://home");
		activityStarter.startActivity(SharedApp.getContext());
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the service created in loginWithFacebook so it can finish
        // authorization.
        fbService.authorizeCallback(requestCode, resultCode, data);
    }
             
    @Override
    public void facebookDidBeginAuthorizing() {
    }
    @Override
    public void facebookDidAuthorize(String token, long expiration) {
        if (callbackContext!=null)
            callbackContext.success("access_token="+token);
    }
    @Override
    public void facebookDidNotAuthorize(String message) {
        if (callbackContext!=null)
            callbackContext.error((message==null) ? "" : message);

    }
}
