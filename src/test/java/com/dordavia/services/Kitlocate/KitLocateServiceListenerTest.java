package com.dordavia.services.Kitlocate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.kl.kitlocate.KLGeneralUtilities;
import com.kl.kitlocate.KLGeofence;
import com.kl.kitlocate.KLLocation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * KitLocate's geofences and push texts come from KitLocate's own server, which answers nothing here: a test stores
 * the store's geofence as the sync would, and the receiver's push request gets no answer, so no notification shows.
 */
public class KitLocateServiceListenerTest extends AppTest {

    @Test
    public void geofenceEntryAfterTheHomePageOpensReachesTheReceiverWhosePushRequestGetsNoAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deviceAt(41.9500, -87.6500);
        Intent home = startSignedIn("dana@example.com", "dana-pass");
        Robolectric.buildActivity(SectionizedMainActivity.class, home).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        KLLocation.addGeofence(app, 41.8819f, -87.6278f, 150f, KLGeofence.TYPE.IN, "400");

        deviceAt(41.9000, -87.6300); // 2 km away
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(geofencesIn(app).isEmpty());
        deviceAt(41.8820, -87.6280); // in the store
        waitFor("the geofence-in broadcast", () -> !geofencesIn(app).isEmpty());
        deviceAt(41.8821, -87.6279); // still in: the geofence's one trigger is used
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<Intent> in = geofencesIn(app);
        assertEquals(1, in.size());
        ArrayList<?> geofences = (ArrayList<?>) in.get(0).getSerializableExtra(KLGeneralUtilities.getBroadcastExtraNameForArrayListGeofences());
        assertEquals("400", ((KLGeofence) geofences.get(0)).getIDUser());
        assertEquals(KitLocateServiceListener.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(in.get(0), 0).get(0).activityInfo.name);
        Thread.sleep(200); // the receiver's push request runs on its own thread
        ShadowLooper.idleMainLooper();
        // KitLocate's server gives the push request no answer (no store id, no text): so no notification.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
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

    private static List<Intent> geofencesIn(Application app) {
        List<Intent> in = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (KLGeneralUtilities.getBroadcastActionGeofenceIn(app).equals(sent.getAction())) in.add(sent);
        }
        return in;
    }
}
