package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.services.SessionManager;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start at the launcher: terms, sign in and join through the hybrid pages, the signed-in splash, offline. */
public class LandingActivityTest extends AppTest {

    @Test
    public void acceptedTermsStayAwayOnTheNextStart() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("terms dialog", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Terms of Use", shadowOf(terms).getTitle().toString());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms.isShowing());
        assertTrue(SessionManager.instance().getDidApproveDisclaimer());

        Robolectric.buildActivity(LandingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("no new dialog", terms, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void signInFromLandingKeepsTheSessionSyncsUserInfoAndOpensHome() throws Exception {
        CordovaWebView page = openFromLanding(R.id.sign_in_button, "http://localhost:18080/secured/m/hybrid/sign-in?ignoreIfSignedIn=true");
        pageSends(page, "secured/m/hybrid/sign-in/json?email=dana%40example.com&password=dana-pass");

        SessionManager session = SessionManager.instance();
        assertEquals(1001L, (long) session.getEntityId());
        assertEquals(server.token(1001), session.getToken());
        assertEquals("Dana Miller", session.getUserName());
        waitFor("user info", () -> "LM345678".equals(session.getLoyaltyMemberId()));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionizedMainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordLeavesTheUserSignedOut() throws Exception {
        CordovaWebView page = openFromLanding(R.id.sign_in_button, "http://localhost:18080/secured/m/hybrid/sign-in?ignoreIfSignedIn=true");
        pageSends(page, "secured/m/hybrid/sign-in/json?email=dana%40example.com&password=wrong");

        assertFalse(SessionManager.instance().isUserSignedIn());
        assertEquals(0L, (long) SessionManager.instance().getEntityId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void joinFromLandingSignsTheNewUserIn() throws Exception {
        CordovaWebView page = openFromLanding(R.id.join_button, "http://localhost:18080/secured/m/hybrid/join?ignoreIfSignedIn=true");
        pageSends(page, "secured/m/hybrid/join/json?name=Kim+Park&email=kim%40example.com&password=kim-pass");

        SessionManager session = SessionManager.instance();
        long id = session.getEntityId();
        assertTrue(id > 1003);
        assertEquals(server.token(id), session.getToken());
        assertEquals("Kim Park", session.getUserName());
        waitFor("user info", () -> "0".equals(session.getLoyaltyMemberId()));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionizedMainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void signedInStartShowsTheSplashThenOpensHome() throws Exception {
        signIn("sam@example.com", "sam-pass");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<LandingActivity> start = Robolectric.buildActivity(LandingActivity.class).setup();
        assertNull("the splash, not the landing", start.get().findViewById(R.id.sign_in_button));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        start.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionizedMainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void offlineLandingSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LandingActivity.class).setup();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull("no terms request", ShadowAlertDialog.getLatestAlertDialog());
    }


    /** Taps a landing button and opens the hybrid page it starts in AppsWebActivity; returns the page's web view. */
    private static CordovaWebView openFromLanding(int button, String url) {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(button).performClick();
        Intent page = shadowOf(landing).getNextStartedActivity();
        assertEquals(AppsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra(AppsWebFragment.appEndpointTargetUrl));
        return (CordovaWebView) Robolectric.buildActivity(AppsWebActivity.class, page).setup().get().findViewById(R.id.apps_web_view);
    }

    /** What the page's script does with the server's answer to its form: hands it to casAuthentication. */
    private static void pageSends(CordovaWebView page, String answer) throws Exception {
        String json = serverPage("http://localhost:" + server.port() + "/" + answer);
        page.exec("HybridAuthentication", "casAuthentication", new JSONArray().put(json).toString(), "HybridAuthentication1");
    }
}
