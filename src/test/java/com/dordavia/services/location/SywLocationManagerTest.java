package com.dordavia.services.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.StoreLocatorActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class SywLocationManagerTest extends AppTest {

    @Test
    public void theDeviceLocationGoesWithTheStoreSearchAndMovingAwayRefreshesIt() throws Exception {
        deviceAt(41.8820, -87.6280);
        startSignedIn("dana@example.com", "dana-pass");
        assertEquals("Main Street Store Downtown 0.012 miles", nearestStore());

        deviceAt(41.8915, -87.6242); // a kilometre on: farther than the protocol's radius from the last search
        assertEquals("Riverside Mall 0.017 miles", nearestStore());

        deviceAt(41.8917, -87.6245); // 33 m on: the stored search still holds
        assertEquals("Riverside Mall 0.017 miles", nearestStore());
        assertEquals(33, SywLocationManager.getInstance().getDistanceFromLatLong(new LatLng(41.8915, -87.6242)), 1);
    }

    @Test
    public void kitLocateCorrectsAFixByTheFactorOfItsAccuracyTier() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("kitlocate", Context.MODE_PRIVATE).edit()
                .putFloat("s1026", 0.5F).commit(); // the factor for fixes between 300 and 1000 m
        startSignedIn("dana@example.com", "dana-pass");
        deviceAt(41.8820, -87.6280, 500);
        assertEquals(250, SywLocationManager.getInstance().getLocation().getAccuracy(), 0);
    }

    @Test
    public void osLocationPrefersTheBetterFixAndFallsBackToPassiveOrNothing() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        OSLocationManager os = new OSLocationManager();
        assertNull(os.getLocation());
        assertEquals("&latitude=0.0&longitude=0.0", SywLocationManager.getInstance().getLocationAsQueryString());
        assertEquals(-1, SywLocationManager.getInstance().getDistanceFromLatLong(new LatLng(41.88, -87.62)), 0);

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        long now = System.currentTimeMillis();
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 41.90, 50, now));
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 41.91, 20, now + 60000));
        os = new OSLocationManager();
        assertEquals(41.91, os.getLocation().getLatitude(), 0); // as fresh and more accurate
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 41.92, 50, now + 200000));
        ShadowLooper.idleMainLooper();
        assertEquals(41.92, os.getLocation().getLatitude(), 0); // over two minutes newer

        os.applicationGoesToBackground(null); // stops listening; the next request starts it again
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        os.getLocation();
        shadowOf(manager).simulateLocation(fix(LocationManager.PASSIVE_PROVIDER, 41.93, 30, now + 300000));
        ShadowLooper.idleMainLooper();
        assertEquals(41.93, os.getLocation().getLatitude(), 0); // with both providers off, the passive one
    }

    private static Location fix(String provider, double latitude, float accuracy, long time) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(-87.63);
        fix.setAccuracy(accuracy);
        fix.setTime(time);
        return fix;
    }

    /** Opens the store locator from its link and reads its first row. */
    private static String nearestStore() {
        StoreLocatorActivity locator = Robolectric.buildActivity(StoreLocatorActivity.class, open("syw://store_locator")).setup().get();
        ListView list = (ListView) locator.findViewById(R.id.store_locator_venues_list);
        waitFor("the stores", () -> list.getAdapter() != null);
        android.view.View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.store_locator_cell_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.store_locator_cell_distance)).getText();
    }
}
