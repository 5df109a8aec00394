package com.dordavia.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.dordavia.activities.LandingActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin;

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

    /**
     * Signs the user in and starts the app at its launcher, which validates the app state as a cold start does.
     * Returns the home page intent that the sign-in started.
     */
    protected static Intent startSignedIn(String email, String password) throws Exception {
        signIn(email, password);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(LandingActivity.class).setup();
        return home;
    }

    /** The intent the app's page invoker starts for a syw:// link. */
    protected static Intent open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl(url).startActivity(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Installs Google Play services and the Play Store on the device, signed as a device's copies are (with the
     * release certificate that play-services-base checks against), so maps count as available.
     */
    protected static void installPlayServices() throws Exception {
        Class<?> certs = Class.forName("com.google.android.gms.common.zzd$zzd");
        Field field = certs.getDeclaredField("zzafK");
        field.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzd$zza").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) field.get(null))[0]));
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = Integer.MAX_VALUE;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.signatures = new Signature[]{google};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static long lastFixTime;

    /** A GPS fix of the device, 10 s after the previous one (device clock and fix time). */
    protected static void deviceAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        lastFixTime = Math.max(lastFixTime + 10000, System.currentTimeMillis());
        fix.setTime(lastFixTime);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle(); // the app takes the fix in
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
