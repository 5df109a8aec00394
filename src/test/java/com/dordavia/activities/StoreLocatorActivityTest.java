package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.entities.PlaceSearchResult;
import com.dordavia.fragments.StoreLocatorFragment;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.ReplacementServer;

public class StoreLocatorActivityTest extends AppTest {

    @Test
    public void storeLocatorListsStoresNearTheDeviceMarksThemOnTheMapAndOpensTheirPages() throws Exception {
        installPlayServices();
        deviceAt(41.8820, -87.6280);
        startSignedIn("dana@example.com", "dana-pass");
        StoreLocatorActivity locator = Robolectric.buildActivity(StoreLocatorActivity.class, open("syw://store_locator")).setup().get();
        ListView list = (ListView) locator.findViewById(R.id.store_locator_venues_list);
        waitFor("stores near the device", () -> list.getAdapter() != null);

        assertEquals(4, list.getAdapter().getCount());
        View nearest = list.getAdapter().getView(0, null, list);
        assertEquals("Main Street Store Downtown", ((TextView) nearest.findViewById(R.id.store_locator_cell_title)).getText().toString());
        assertEquals("100 State St, Chicago, IL 60602", ((TextView) nearest.findViewById(R.id.store_locator_cell_address)).getText().toString());
        assertEquals("0.012 miles", ((TextView) nearest.findViewById(R.id.store_locator_cell_distance)).getText().toString());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the map is fetched 2 s after the view
        List<Marker> markers = ((SupportMapFragment) locator.getSupportFragmentManager().findFragmentById(R.id.map_place_holder))
                .getMap().getMarkers();
        assertEquals(4, markers.size());
        Marker mall = markers.get(2);
        assertEquals("Riverside Mall", mall.getTitle());
        assertEquals("0.701 miles", mall.getSnippet());
        mall.clickInfoWindow();
        Intent venue = shadowOf(locator).getNextStartedActivity();
        assertEquals(StorePageActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("4b5c6d7e8f901a2b3c4d5e6f", venue.getStringExtra("foursquareid"));

        shadowOf(list).performItemClick(0);
        assertEquals(400, shadowOf(locator).getNextStartedActivity().getLongExtra("tagid", 0));
    }

    @Test
    public void rightDrawerSearchesByQueryIgnoresBlanksAndTellsWhenNothingOrNoServerAnswers() throws Exception {
        deviceAt(41.9420, -87.6440);
        Intent home = startSignedIn("sam@example.com", "sam-pass");
        SectionizedMainActivity main = Robolectric.buildActivity(SectionizedMainActivity.class, home).setup().get();
        StoreLocatorFragment drawer = (StoreLocatorFragment) main.getSupportFragmentManager().findFragmentById(R.id.right_drawer_container);
        ListView list = (ListView) drawer.getView().findViewById(R.id.store_locator_venues_list);
        View loading = drawer.getView().findViewById(R.id.loading_view);
        waitFor("stores near the device", () -> list.getAdapter() != null);
        assertEquals("Main Street Store Lakeview", name(list, 0));

        search(drawer, "evanston");
        waitFor("the search", () -> list.getAdapter().getCount() == 1);
        assertEquals("Main Street Store Evanston", name(list, 0));

        search(drawer, "   ");
        assertEquals(View.GONE, loading.getVisibility());

        search(drawer, "nowhere");
        waitFor("the empty search", () -> list.getAdapter().getCount() == 0);
        assertEquals("No stores were found for this search.", ShadowToast.getTextOfLatestToast());

        server.stop();
        try {
            search(drawer, "lakeview");
            waitFor("the failed search", () -> loading.getVisibility() == View.GONE);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.store_locator_search_error_message),
                    ShadowToast.getTextOfLatestToast());
            assertEquals(0, list.getAdapter().getCount());
        } finally {
            server = ReplacementServer.start();
        }
    }

    private static void search(StoreLocatorFragment drawer, String query) {
        ((TextView) drawer.getView().findViewById(R.id.syw_edit_box)).setText(query);
        drawer.getView().findViewById(R.id.store_locator_search_Button).performClick();
    }

    private static String name(ListView list, int position) {
        return ((PlaceSearchResult) list.getAdapter().getItem(position)).getName();
    }
}
