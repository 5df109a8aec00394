package com.dordavia.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.search.SearchFiltersActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin;
import com.facebook.android.R;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.ReplacementServer;

/**
 * Base of the job tests: the replacement server runs in-process on the port that host_name names, and the
 * manifest's application (SharedApp) starts each test. The app keeps its state in singletons and static lists, which outlive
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
        {"com.dordavia.activities.BaseActivity", "applicationStateValid"},
        {"com.kl.kitlocate.KLBroadcastReceiver", "pendingLocations"},
        {"com.kl.kitlocate.KLBroadcastReceiver", "archivedLocations"},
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
            if (field.getType() == boolean.class) field.setBoolean(null, false);
            else if (field.get(null) instanceof Collection) ((Collection<?>) field.get(null)).clear();
            else field.set(null, null);
        }
    }

    /**
     * Signs a user of the server's data file in as the sign-in page does: the page gets the server's answer for the
     * email and password and hands it to the app's HybridAuthenticationPlugin (casAuthentication), which keeps the
     * session and opens the home page.
     */
    protected static CallbackContext signIn(String email, String password) throws Exception {
        String json = serverPage("http://localhost:" + ReplacementServer.PORT + "/secured/m/hybrid/sign-in/json?email="
                + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        CallbackContext callback = new CallbackContext("signIn", null);
        new HybridAuthenticationPlugin().execute("casAuthentication", new JSONArray().put(json), callback);
        return callback;
    }

    /** The text of a server page, as a web view of the app would get it (the user's pages need the URL signed). */
    protected static String serverPage(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The query that signs a server page for a data-file user, as the app signs the pages it opens. */
    protected static String signedFor(long userId) {
        return "UserID=" + userId + "&signature=" + ReplacementServer.signature(userId, server.token(userId));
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

    /**
     * Signs the user in and starts the app at its launcher, which validates the app state as a cold start does (without
     * it a signed-in screen sends the user back to the home page), and waits for the server's protocol details.
     * Returns the home page intent that the sign-in started.
     */
    protected static Intent startSignedIn(String email, String password) throws Exception {
        signIn(email, password);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("protocol details", () -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("ProtocolDetails"));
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

    /** A GPS fix of the device, 10 s after the previous one (device clock and fix time), accurate to 10 m. */
    protected static void deviceAt(double latitude, double longitude) {
        deviceAt(latitude, longitude, 10);
    }

    protected static void deviceAt(double latitude, double longitude, float accuracy) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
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

    /** The texts of the text view textId in the rows the list's adapter makes (a loading row has none). */
    protected static List<String> texts(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows exactly these texts in its text views textId. */
    protected static void waitForTexts(ListView list, int textId, String... expected) {
        List<String> want = java.util.Arrays.asList(expected);
        try {
            waitFor(want.toString(), () -> list.getAdapter() != null && texts(list, textId).equals(want));
        } catch (AssertionError e) {
            org.junit.Assert.assertEquals(want, list.getAdapter() == null ? null : texts(list, textId));
            throw e;
        }
    }

    /** Taps the filter menu item until the refine screen opens with the server's sort options, and shows it. */
    protected static SearchFiltersActivity openFilters(Activity results, int menuItem) {
        SearchFiltersActivity[] filters = new SearchFiltersActivity[1];
        waitFor("the refine screen", () -> {
            shadowOf(results).clickMenuItem(menuItem);
            Intent intent = shadowOf(results).getNextStartedActivity();
            filters[0] = intent == null ? null : Robolectric.buildActivity(SearchFiltersActivity.class, intent).setup().get();
            return filters[0] != null && filters[0].findViewById(R.id.filter_sort_by_list).getVisibility() == View.VISIBLE;
        });
        return filters[0];
    }

    /** Taps the row that shows text, as a user would: the row's own click listener, else the list's item click. */
    protected static void tap(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (!shows(row, text)) continue;
            if (row.hasOnClickListeners()) row.performClick();
            else list.performItemClick(row, i, adapter.getItemId(i));
            return;
        }
        fail("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Starts the app at its launcher, accepts the terms it shows, signs the user in and starts the home page with the
     * intent the sign-in made.
     */
    protected static SectionizedMainActivity signInToHome(String email, String password) throws Exception {
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("the terms", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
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
        tapActionBarMenu(home);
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

    /** Taps the action bar's navigation button, as a user would: on the home pages, the Menu icon of the left menu. */
    protected static void tapActionBarMenu(Activity activity) {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && bar.getChildAt(i).isShown()) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("the action bar shows no navigation button");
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
