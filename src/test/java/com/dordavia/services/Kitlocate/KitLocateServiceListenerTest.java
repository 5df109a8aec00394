package com.dordavia.services.Kitlocate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.kl.kitlocate.KLForegroundOnGoingLocation;
import com.kl.kitlocate.KLLocation;
import com.kl.kitlocate.KLLocationFoundInterface;
import com.kl.kitlocate.KLLocationValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The home page turns KitLocate's geofence sync on, and KitLocate's server (its part of the replacement server) gives
 * the stores of the data file as geofences; a fix inside one reaches the receiver, whose push request gets the store's
 * message, shown as a notification that opens the store's page (on a cold start too, as a valid app state).
 */
public class KitLocateServiceListenerTest extends AppTest {

    @Test
    public void aFixInsideAStoreShowsItsMessageWhichOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        deviceAt(41.9500, -87.6500);
        Intent home = startSignedIn("dana@example.com", "dana-pass");
        Robolectric.buildActivity(SectionizedMainActivity.class, home).setup();
        waitFor("the geofence sync", () -> KLLocation.returnGeofenceByServerID(app, "400") != null);

        deviceAt(41.9000, -87.6300); // 2 km from any store
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(200); // the receiver's push request would run on its own thread
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        deviceAt(41.8820, -87.6280); // in the downtown store
        waitFor("the store's notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("You're at Main Street Store Downtown: 3 local deals today", shadowOf(shown.get(0)).getContentText().toString());
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        StorePageActivity page = Robolectric.buildActivity(StorePageActivity.class, tapped).setup().get();
        TextView name = (TextView) page.findViewById(R.id.shop_name_text_view);
        waitFor("the store", () -> name.getText().length() > 0);

        assertEquals("Main Street Store Downtown", name.getText().toString());
    }

    @Test
    public void foregroundTrackingCallsBackOnceInTheIntervalSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deviceAt(41.9500, -87.6500);
        Robolectric.buildActivity(SectionizedMainActivity.class, startSignedIn("dana@example.com", "dana-pass")).setup();
        waitFor("the geofence sync", () -> KLLocation.returnGeofenceByServerID(app, "400") != null);
        List<KLLocationValue> found = new CopyOnWriteArrayList<>();
        KLForegroundOnGoingLocation.getInstance().setCallbackTimeInterval(1);
        try {
            KLLocation.startForegroundOnGoingLocation(app, new KLLocationFoundInterface() {
                public void foundLocation(KLLocationValue location) { found.add(location); }
                public void noLocationFound() { }
            });
            double[] latitude = {41.9000};
            waitFor("the first callback", () -> {
                deviceAt(latitude[0] += 0.001, -87.6300);
                return !found.isEmpty();
            });
            deviceAt(latitude[0] += 0.001, -87.6300); // within the second
            Thread.sleep(1100);
            deviceAt(latitude[0] += 0.001, -87.6300);
            waitFor("the second callback", () -> found.size() > 1);
            assertEquals(2, found.size());
        } finally {
            KLForegroundOnGoingLocation.getInstance().stop(app);
            KLForegroundOnGoingLocation.getInstance().setCallbackTimeInterval(5);
        }
    }

    @Test
    public void theNotificationsIntentOpensThatStoresPageOnAColdStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("dana@example.com", "dana-pass");
        shadowOf(app).getNextStartedActivity();
        Intent tapped = new Intent(app, StorePageActivity.class) // as the receiver makes it
                .putExtra(KitLocateServiceListener.tagid, Long.valueOf("400"))
                .putExtra(KitLocateServiceListener.kitlocatenotification, true);
        StorePageActivity page = Robolectric.buildActivity(StorePageActivity.class, tapped).setup().get();
        TextView name = (TextView) page.findViewById(R.id.shop_name_text_view);
        waitFor("the store", () -> name.getText().length() > 0);

        assertEquals("Main Street Store Downtown", name.getText().toString());
        assertNull("the app state counts as valid: no detour to the home page", shadowOf(app).getNextStartedActivity());
        boolean reported = false;
        for (ADMS_Measurement.TrackCall call : ADMS_Measurement.sharedInstance(app).getTrackCalls()) {
            reported |= "App Launch Trigger > Notification > Geofence WithStoreId 400".equals(call.getProps().get(12));
        }
        assertTrue(reported);
    }
}
