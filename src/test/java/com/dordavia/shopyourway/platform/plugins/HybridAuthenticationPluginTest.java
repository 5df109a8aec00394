package com.dordavia.shopyourway.platform.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.services.SessionManager;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.facebook.widget.WebDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in page's Facebook connect: loginWithFacebook → FacebookConnectService → the Facebook SDK's legacy
 * Facebook.authorize. With no Facebook app and no com.facebook.LoginActivity, the SDK ends in its OAuth web dialog over
 * the page; Facebook's own service is not reached, so the dialog's redirect stands for its answer.
 */
public class HybridAuthenticationPluginTest extends AppTest {

    @Test
    public void loginWithFacebookOpensFacebooksDialogAndHandsItsAnswerToThePage() throws Exception {
        // The manifest asks for INTERNET; a device grants it at install, Robolectric on request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.sign_in_button).performClick();
        AppsWebActivity signInPage = Robolectric.buildActivity(AppsWebActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        CordovaWebView page = (CordovaWebView) signInPage.findViewById(R.id.apps_web_view);

        CallbackContext cancelled = page.exec("HybridAuthentication", "loginWithFacebook", "[]", "HybridAuthentication1");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WebDialog);
        String oauth = shadowOf(webViewIn(dialog.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(oauth, oauth.startsWith("https://m.facebook.com/v2.2/dialog/oauth?client_id=FACEBOOK_APP_ID&"));
        assertTrue(oauth, oauth.contains("&scope=email%2Cuser_birthday&"));
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.getResult().isSuccess());
        assertEquals("\"Facebook User Cancel\"", cancelled.getResult().getMessage());

        CallbackContext connected = page.exec("HybridAuthentication", "loginWithFacebook", "[]", "HybridAuthentication2");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        WebView facebook = webViewIn(dialog.getWindow().getDecorView());
        shadowOf(facebook).getWebViewClient().shouldOverrideUrlLoading(facebook, "fbconnect://success#access_token=FB-TOKEN&expires_in=3600");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("\"access_token=FB-TOKEN\"", connected.getResult().getMessage());
        assertEquals("FB-TOKEN", SessionManager.instance().getFBAccessToken());

        // The kept token is still valid: the next connect answers at once, with no dialog.
        CallbackContext again = page.exec("HybridAuthentication", "loginWithFacebook", "[]", "HybridAuthentication3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\"access_token=FB-TOKEN\"", again.getResult().getMessage());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
