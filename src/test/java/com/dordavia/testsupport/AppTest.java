package com.dordavia.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import android.content.Intent;

import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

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
        {"com.dordavia.services.location.SywLocationManager", "creatingSywLocationManager"},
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
            if (Modifier.isStatic(field.getModifiers())) field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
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

    /**
     * Starts the app at its launcher as a signed-in user does: LandingActivity shows its splash and then opens the
     * home page, which is returned once the server's sections are set.
     */
    protected static SectionizedMainActivity startHome() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        landing.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(landing.get()).getNextStartedActivity();
        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class, intent).setup().get();
        waitFor("the home page's sections", () -> home.getSupportActionBar().getTabCount() > 0);
        return home;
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
}
