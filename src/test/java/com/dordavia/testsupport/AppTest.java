package com.dordavia.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin;
import com.facebook.android.R;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.ReplacementServer;

/**
 * Base of the job tests: the replacement server runs in-process on the port that host_name names, and the
 * manifest's application (SharedApp) starts each test. The app keeps its state in singletons, which outlive
 * a test inside Robolectric's sandbox: they are cleared after each test, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ReplacementServer server;

    private static final String[][] SINGLETONS = {
        {"com.dordavia.services.SessionManager", "_instance"},
        {"com.dordavia.services.ProtocolDetailsManager", "_instance"},
        {"com.dordavia.services.location.SywLocationManager", "_instance"},
        {"com.dordavia.services.location.SywLocationManager", "creatingSywLocationManager"},
        {"com.dordavia.services.CookiesManager", "_instance"},
        {"com.dordavia.services.MobileWebSessionManager", "_instance"},
        {"com.dordavia.services.SywApplicationLifeCycleManager", "manager"},
        {"com.dordavia.services.SywApplicationStateManager", "manager"},
        {"com.dordavia.services.AppStateService.AppStateValidateService", "instance"},
        {"com.dordavia.services.ServiceSettingsProvider", "instance"},
        {"com.dordavia.services.Deals.DealsTypeService", "instance"},
        {"com.dordavia.services.MemoryCleanerService", "instance"},
        {"com.dordavia.services.dynamicHomePage.StoreTeserPicker", "instance"},
        {"com.dordavia.shopyourway.protocoldetailscallbacks.HolidayUIManipulateCallback", "instance"},
        {"com.dordavia.Analytics.OmnitureReporter", "instance"},
        {"com.dordavia.ContentProviders.SearchHistoryProvider", "provider"},
        {"com.dordavia.utils.SywImageLoader", "sywImageLoader"},
        {"com.dordavia.Drawer.UserInfoDrawerItem", "userDescriptor"},
        {"com.dordavia.shopyourway.platform.plugins.FeaturesPlugin", "pluginList"},
        {"com.dordavia.entities.Products.ProductSearchFilterProvider", "sortingOptions"},
        {"com.dordavia.entities.tag.providers.TagSearchFilterProvider", "sortingOptions"},
        {"com.dordavia.fragments.TagSearchResultFragment", "sortingOptions"},
        {"com.dordavia.shopyourway.SharedApp", "mainActivity"},
    };

    @BeforeClass
    public static void startServer() throws IOException {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void clearSingletons() throws Exception {
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            if (!Modifier.isStatic(field.getModifiers())) continue;
            if (field.getType() == boolean.class) field.setBoolean(null, false);
            else field.set(null, null);
        }
        Field valid = Class.forName("com.dordavia.activities.BaseActivity").getDeclaredField("applicationStateValid");
        valid.setAccessible(true);
        valid.setBoolean(null, false);
    }

    /**
     * Signs a user of the server's data file in as the sign-in page does: the page gets the server's answer for the
     * email and password and hands it to the app's HybridAuthenticationPlugin (casAuthentication), which keeps the
     * session and opens the home page.
     */
    protected static CallbackContext signIn(String email, String password) throws Exception {
        String json;
        URL url = new URL("http://localhost:" + ReplacementServer.PORT + "/secured/m/hybrid/sign-in/json?email="
                + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        try (InputStream in = url.openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        CallbackContext callback = new CallbackContext("signIn", null);
        new HybridAuthenticationPlugin().execute("casAuthentication", new JSONArray().put(json), callback);
        return callback;
    }

    /** Runs the main looper until the condition holds: commands answer on background threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starts the app at its launcher, accepts the terms it shows, signs the user in and starts the home page with the
     * intent the sign-in made.
     */
    protected static SectionizedMainActivity signInToHome(String email, String password) throws Exception {
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("the terms", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        signIn(email, password);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SectionizedMainActivity main = Robolectric.buildActivity(SectionizedMainActivity.class, home).setup().get();
        if (landing.get().isFinishing()) landing.pause().stop().destroy(); // the home page finishes the landing
        return main;
    }

    /**
     * Opens the home page's drawer with its action-bar icon, taps the item of that name and lets the drawer close, when
     * the item starts its page; returns the intent the app made for it.
     */
    protected static Intent openFromDrawer(SectionizedMainActivity home, String itemName) {
        shadowOf(home).clickMenuItem(android.R.id.home);
        settleViews(home);
        ListView list = (ListView) home.findViewById(R.id.left_drawer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof IDrawerItem && itemName.equals(((IDrawerItem) item).getName())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settleViews(home);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no drawer item " + itemName);
    }

    /** Runs a second of frames (the main looper and a draw of the window), so that sliding views come to rest. */
    protected static void settleViews(android.app.Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** The text of the latest toast, also of one the app shows with its own layout (SYWToastService), or null. */
    protected static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_message_id)).getText().toString();
    }
}
