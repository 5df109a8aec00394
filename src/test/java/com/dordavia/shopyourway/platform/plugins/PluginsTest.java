package com.dordavia.shopyourway.platform.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.scan.AppScanActivity;
import com.dordavia.services.SessionManager;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ReplacementServer;

/** Each plugin action called as an app page calls it (CordovaWebView.exec), on My Coupons opened from its syw:// link. */
public class PluginsTest extends AppTest {
    private AppsWebActivity app;
    private CordovaWebView page;

    private void openApp() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        signIn("dana@example.com", "dana-pass");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        new PageInvoker().getActivityStarterForUrl("syw://app/902").startActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app = Robolectric.buildActivity(AppsWebActivity.class, intent).setup().get();
        page = (CordovaWebView) app.findViewById(R.id.apps_web_view);
        waitFor("the app's page", () -> loaded().startsWith("http://localhost:18080/apps/902?"));
    }

    private String loaded() {
        return String.valueOf(shadowOf(page).getLastLoadedUrl());
    }

    private static String message(CallbackContext call) {
        return call.getResult().getMessage();
    }

    private List<String> menuTitles() {
        ShadowLooper.idleMainLooper();
        List<String> titles = new ArrayList<String>();
        Menu menu = shadowOf(app).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) titles.add(String.valueOf(menu.getItem(i).getTitle()));
        return titles;
    }

    @Test
    public void navigationButtonsShowInTheActionBarAndBackPopsWhatThePagePushed() throws Exception {
        openApp();
        assertEquals(Status.OK, page.exec("Navigation", "setTitle", "[\"Coupons\"]", "1").getResult().getStatus());
        page.exec("Navigation", "addButton", "[\"Edit\"]", "2");
        page.exec("Navigation", "addMultipleButton", "[\"Share\",\"ALWAYS\"]", "3");
        List<String> titles = menuTitles();
        assertEquals("Coupons", app.getSupportActionBar().getTitle());
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Edit", "Share")));

        Menu menu = shadowOf(app).getOptionsMenu();
        MenuItem share = menu.getItem(titles.indexOf("Share"));
        assertTrue(((MenuItemImpl) share).requiresActionButton());
        app.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, share);
        assertEquals("SYW.internal.navigation.buttonDidPressed(\"Share\");", shadowOf(page).getLastEvaluatedJavascript());

        page.exec("Navigation", "removeButton", "[]", "4");
        page.exec("Navigation", "removeMultipleButton", "[\"Share\"]", "5");
        titles = menuTitles();
        assertFalse(titles.toString(), titles.contains("Edit") || titles.contains("Share"));

        page.exec("Navigation", "push", "[]", "6");
        page.exec("Navigation", "push", "[]", "7");
        page.exec("Navigation", "pop", "[]", "8");
        assertEquals("SYW.internal.navigation.navigationWillPop();", shadowOf(page).getLastEvaluatedJavascript());
        app.onBackPressed();
        assertFalse("back popped the page's stack", app.isFinishing());
        app.onBackPressed();
        assertTrue(app.isFinishing());
    }

    @Test
    public void pageRefreshLoadsTheServersUrlForThePathAndCloseEndsTheScreen() throws Exception {
        openApp();
        page.exec("Page", "refresh", "[\"saved\",\"spring\"]", "1");
        waitFor("apps/RefreshAppUrl", () -> loaded().startsWith("http://localhost:18080/apps/902/saved?"));
        String html = serverPage(loaded());
        assertTrue(html, html.contains("Page: saved") && html.contains("spring") && html.contains("Signed in as Dana"));
        server.stop();
        try {
            CallbackContext failed = page.exec("Page", "refresh", "[\"saved\"]", "3");
            waitFor("the refresh's error", () -> failed.getResult() != null);
            assertEquals(Status.ERROR, failed.getResult().getStatus());
        } finally {
            server = ReplacementServer.start();
        }
        assertEquals(Status.OK, page.exec("Page", "close", "[]", "2").getResult().getStatus());
        assertTrue(app.isFinishing());
    }

    @Test
    public void pageInvokerOpensTheLinksTheAppKnows() throws Exception {
        openApp();
        assertEquals(Status.OK, page.exec("PageInvoker", "canOpenPage", "[\"syw://store/400\"]", "1").getResult().getStatus());
        assertEquals("\"Unable to open URL\"", message(page.exec("PageInvoker", "canOpenPage", "[\"syw://nothing\"]", "2")));
        assertEquals(Status.ERROR, page.exec("PageInvoker", "isPageAvailable", "[\"syw://Product/drill\"]", "3").getResult().getStatus());
        assertEquals(Status.OK, page.exec("PageInvoker", "openPage", "[\"syw://store/400\"]", "4").getResult().getStatus());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StorePageActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(400L, store.getLongExtra("tagid", 0));
    }

    private void install(String packageName) throws Exception {
        ComponentName composer = new ComponentName(packageName, packageName + ".Composer");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(composer);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(composer, send);
    }

    @Test
    public void shareSendsToTheInstalledTwitterOrFacebookApp() throws Exception {
        openApp();
        assertEquals("\"Facebook not available\"", message(page.exec("Share", "share", "[\"facebook\",\"Look\",null]", "2")));
        install("com.twitter.android");
        install("com.facebook.katana");
        assertEquals("\"true\"", message(page.exec("Share", "canShare", "[\"twitter\"]", "3")));

        CallbackContext tweet = page.exec("Share", "share", "[\"twitter\",\"My coupons\",\"http://localhost:18080/apps/902\"]", "4");
        IntentForResult send = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, send.intent.getAction());
        assertEquals("com.twitter.android", send.intent.getPackage());
        assertEquals("My coupons http://localhost:18080/apps/902", send.intent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(app).receiveResult(send.intent, Activity.RESULT_OK, null);
        assertEquals(Status.OK, tweet.getResult().getStatus());

        CallbackContext post = page.exec("Share", "share", "[\"facebook\",\"My coupons\",\"http://localhost:18080/apps/902\"]", "5");
        send = shadowOf(app).getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", send.intent.getPackage());
        assertEquals("My coupons", send.intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://localhost:18080/apps/902", send.intent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(app).receiveResult(send.intent, Activity.RESULT_CANCELED, null);
        assertEquals("\"Action Canceled\"", message(post));
    }

    /** Scans a frame in AppScanActivity, as the page's scan starts it, and hands its result back to the page. */
    private JSONObject scan(String frame) throws Exception {
        CallbackContext call = page.exec("Scanner", "scan", "[]", frame);
        IntentForResult request = shadowOf(app).getNextStartedActivityForResult();
        AppScanActivity scanner = Robolectric.buildActivity(AppScanActivity.class, request.intent).setup().get();
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        shadowOf(camera).invokePreviewCallback(frame.getBytes(StandardCharsets.UTF_8));
        assertTrue(scanner.isFinishing());
        shadowOf(app).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor("the scan result", () -> call.getResult() != null);
        return new JSONObject(new JSONArray("[" + message(call) + "]").getString(0));
    }

    @Test
    public void scanHandsBackTheCodeAndTheProductOfABarcode() throws Exception {
        openApp();
        JSONObject barcode = scan("EAN13:0012345000015");
        assertEquals("Barcode", barcode.getString("type"));
        assertEquals("0012345000015", barcode.getString("data"));
        assertEquals(1001, barcode.getLong("productId"));

        JSONObject qr = scan("QRCODE:http://localhost:18080/apps/901");
        assertEquals("QRCode", qr.getString("type"));
        assertEquals("http://localhost:18080/apps/901", qr.getString("data"));
        assertEquals(0, qr.getLong("productId"));
    }

    @Test
    public void notifyToastAndFeaturesAnswerThePage() throws Exception {
        openApp();
        final List<Intent> received = new ArrayList<Intent>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("COUPON_SAVED"));
        assertEquals(Status.OK, page.exec("Notification", "notify", "[\"COUPON_SAVED\",\"{\\\"id\\\":7001}\"]", "1").getResult().getStatus());
        // A notification without a name is turned down.
        assertEquals(Status.INVALID_ACTION, page.exec("Notification", "notify", "[\"\",\"x\"]", "2").getResult().getStatus());
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals("{\"id\":7001}", received.get(0).getStringExtra("EXTRA_DATA"));

        page.exec("Toast", "toast", "[\"Coupon saved\"]", "3");
        assertEquals("Coupon saved", ShadowToast.getTextOfLatestToast());

        assertEquals("[\"HybridAuthentication\",\"Navigation\",\"Page\",\"PageInvoker\",\"SalSession\",\"SessionKey\",\"Share\","
                + "\"Toast\",\"Notification\",\"Omniture\",\"Scanner\",\"Features\"]", message(page.exec("Features", "list", "[]", "4")));
        assertEquals(Status.INVALID_ACTION, page.exec("Omniture", "track", "[\"coupons\"]", "5").getResult().getStatus());
    }

    @Test
    public void salSessionComesFromTheServerAndThePageCanSetTheSessionKey() throws Exception {
        openApp();
        CallbackContext call = page.exec("SalSession", "getSalSession", "[]", "1");
        waitFor("auth/salSession", () -> call.getResult() != null);
        JSONObject session = new JSONObject(message(call));
        assertEquals("S1001", session.getString("sessionId"));
        assertFalse(session.getBoolean("isGuest"));
        assertEquals(session.getString("sessionKey"), SessionManager.instance().getSalSession());

        page.exec("SessionKey", "setSessionKey", "[\"5E55105KEY\"]", "2");
        assertEquals("5E55105KEY", SessionManager.instance().getSalSession());
        // An empty key is turned down and the kept one stays.
        assertEquals(Status.INVALID_ACTION, page.exec("SessionKey", "setSessionKey", "[\"\"]", "3").getResult().getStatus());
        assertEquals("5E55105KEY", SessionManager.instance().getSalSession());
    }
}
