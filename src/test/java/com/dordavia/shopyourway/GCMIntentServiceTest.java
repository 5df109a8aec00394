package com.dordavia.shopyourway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.MainActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.google.android.gcm.GCMRegistrar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Push: the home page registers the device and the server gets its id; a message becomes a notification that opens its page. */
public class GCMIntentServiceTest extends AppTest {
    private static final String REGISTRATION_ID = "reg-YOUR_GCM_SENDER_ID-com.dordavia.shopyourway";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A signed-in user starts the app at its launcher; its splash opens the home page. */
    private static void openHomePage(String email, String password) throws Exception {
        signIn(email, password);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        landing.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(SectionizedMainActivity.class, shadowOf(landing.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's GCM receiver starts its GCMIntentService, which handles the intent as the system would have it do;
     * other services started meanwhile (KitLocate's receiver takes push messages too) are passed over.
     */
    private static void runStartedService() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null)
            if (GCMIntentService.class.getName().equals(intent.getComponent().getClassName())) break;
        assertNotNull("GCMIntentService started", intent);
        Robolectric.buildService(GCMIntentService.class, intent).create().get().onHandleIntent(intent);
    }

    /** Google's push service broadcasts a message to the app's package; the notifications shown. */
    private static List<Notification> push(String message) {
        Intent intent = new Intent(GCMRegistrar.INTENT_FROM_GCM_MESSAGE).addCategory(app().getPackageName());
        app().sendBroadcast(intent.setPackage(app().getPackageName()).putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String lastClickAction() {
        List<ADMS_Measurement.TrackCall> calls = ADMS_Measurement.sharedInstance(app()).getTrackCalls();
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).getProps().containsKey(12)) return calls.get(i).getProps().get(12);
        return null;
    }

    @Test
    public void openingTheHomePageRegistersAndSendsTheIdToTheServer() throws Exception {
        openHomePage("dana@example.com", "dana-pass");
        runStartedService();
        waitFor("the server to take the push token", () -> GCMRegistrar.isRegisteredOnServer(app()));
        assertEquals(REGISTRATION_ID, server.pushToken(1001));

        openHomePage("sam@example.com", "sam-pass");
        assertNull("registered once per device", shadowOf(app()).getNextStartedService());
        waitFor("the stored id sent for the next user", () -> REGISTRATION_ID.equals(server.pushToken(1002)));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensItsAppPage() throws Exception {
        signIn("dana@example.com", "dana-pass");
        List<Notification> notifications = push("{\"t\":\"App\",\"i\":902,\"pl\":\"coupon=55\"}");
        assertEquals(1, notifications.size());

        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        AppsWebActivity page = Robolectric.buildActivity(AppsWebActivity.class, open).setup().get();
        WebView web = (WebView) page.findViewById(R.id.apps_web_view);
        waitFor("the app's address from the server", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:18080/apps/902?UserID=1001&signature=") && url.endsWith("&p=coupon%3D55"));
        assertEquals("App Launch Trigger > Notification > App WithAppId: 902", lastClickAction());
        assertFalse(page.isFinishing());
    }

    @Test
    public void messagesOfOtherTypesShowNothingAndOneNamingNoAppOpensTheHomePage() throws Exception {
        signIn("dana@example.com", "dana-pass");
        assertEquals(0, push("{\"t\":\"Deal\",\"i\":611}").size());
        assertEquals(0, push("not a message").size());

        List<Notification> notifications = push("{\"t\":\"app\",\"pl\":\"coupon=55\"}");
        assertEquals(1, notifications.size());
        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertFalse(home.isFinishing());
        assertEquals("App Launch Trigger > Notification > App WithAppId: 0", lastClickAction());
    }
}
