package com.dordavia.Analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.adobe.adms.measurement.ADMS_Measurement.TrackCall;
import com.dordavia.Drawer.CartDrawerItem;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.MainActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.services.notifications.notificationhandlers.AppsPushNotificationHandler;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Analytics: the page views and click actions the app computes, as the analytics stand-in gets them. */
public class OmnitureReporterTest extends AppTest {
    private static final String CLICK_VARS = "prop12,prop1,prop2,prop3,prop27,prop28,prop71,prop72,prop10,channel";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ADMS_Measurement measurement() {
        return ADMS_Measurement.sharedInstance(app());
    }

    /** The reports made since the given count of reports. */
    private static List<TrackCall> since(int count) {
        List<TrackCall> calls = measurement().getTrackCalls();
        return new ArrayList<>(calls.subList(count, calls.size()));
    }

    /** A signed-out user starts the app at its launcher and signs in on the landing page; the home page it opens. */
    private static ActivityController<SectionizedMainActivity> signInFromLanding(List<TrackCall> landingReports) throws Exception {
        int before = measurement().getTrackCalls().size();
        Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("protocol details", () -> PreferenceManager.getDefaultSharedPreferences(app()).contains("ProtocolDetails"));
        landingReports.addAll(since(before));
        signIn("dana@example.com", "dana-pass");
        ActivityController<SectionizedMainActivity> home = Robolectric.buildActivity(SectionizedMainActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        waitFor("the home page's sections", () -> home.get().getSupportActionBar().getTabCount() > 0);
        return home;
    }

    /** Lets the drawer slide: Robolectric draws nothing, so its scroll is stepped here. */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void theLaunchTheLandingAndTheSignedInHomePageAreReportedWithTheirValues() throws Exception {
        List<TrackCall> landing = new ArrayList<>();
        int before = measurement().getTrackCalls().size();
        ActivityController<SectionizedMainActivity> home = signInFromLanding(landing);

        assertEquals(2, landing.size());
        TrackCall launch = landing.get(0);
        assertEquals("App Launch Trigger > App Icon Click", launch.getProps().get(12));
        assertEquals(CLICK_VARS, launch.getLinkTrackVars());
        assertEquals("a click goes as a custom link", "o", launch.getLinkType());
        assertEquals("Anonymous", launch.getEvars().get(45));
        assertEquals("123456", launch.getProps().get(9));
        TrackCall page = landing.get(1);
        assertEquals("Anonymous Landing Screen", page.getAppState());
        assertEquals("Anonymous Landing Screen", page.getChannel());
        assertEquals("Anonymous Landing Screen", page.getProps().get(1));
        assertNull("a page view goes as no link", page.getLinkType());

        TrackCall homePage = null;
        for (TrackCall call : since(before + 2)) if ("Home".equals(call.getAppState())) homePage = call;
        assertEquals("Sectionized Home Page", homePage.getChannel());
        assertEquals("the sign-in's event goes with the next report", "event52", homePage.getEvents());
        assertEquals("Registered", homePage.getEvars().get(45));
        assertEquals("SU-1001", homePage.getEvars().get(1));
        assertEquals("SYWR Silver VIP", homePage.getProps().get(71));

        assertEquals("the resumed screen is measured", home.get(), measurement().getStartedActivity());
        home.pause();
        assertNull(measurement().getStartedActivity());
    }

    @Test
    public void theDrawersCartAndADragOnTheHomeCardsAreReportedAsClicks() throws Exception {
        SectionizedMainActivity home = signInFromLanding(new ArrayList<>()).get();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        ListView list = (ListView) home.findViewById(R.id.left_drawer);
        waitFor("the cart's count", () -> ((CartDrawerItem) list.getAdapter().getItem(5)).getView().findViewById(R.id.menu_cart) != null);
        tapActionBarMenu(home);
        settle(drawer);
        int before = measurement().getTrackCalls().size();
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        settle(drawer);
        List<TrackCall> calls = since(before);
        assertEquals(2, calls.size());
        assertEquals("DHP Flow > Left Menu > Cart", calls.get(0).getProps().get(12));
        TrackCall menu = calls.get(1);
        assertEquals("Menu > Cart", menu.getProps().get(12));
        assertEquals("Menu Screen", menu.getAppState());
        assertEquals("Menu Screen", menu.getChannel());
        assertEquals("Menu Screen", menu.getProps().get(63));
        assertEquals(CLICK_VARS, menu.getLinkTrackVars());

        // the legacy home page, which a push message naming no app opens
        MainActivity cards = Robolectric.buildActivity(MainActivity.class,
                new AppsPushNotificationHandler().getIntent(app(), "{\"t\":\"App\"}")).setup().get();
        View scroll = cards.findViewById(R.id.home_page_scroll_view);
        View.OnTouchListener listener = shadowOf(scroll).getOnTouchListener();
        before = measurement().getTrackCalls().size();
        // a drag up the screen; an up with no start; a drag whose down went to a card, so it starts at its first move
        float[][] touches = {{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 200},
                {MotionEvent.ACTION_UP, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 700}};
        for (float[] t : touches) listener.onTouch(scroll, MotionEvent.obtain(0, 0, (int) t[0], 50, t[1], 0));
        calls = since(before);
        assertEquals(2, calls.size());
        assertEquals("DHP Flow > HomePage > Drag Down", calls.get(0).getProps().get(12));
        assertEquals("DHP Flow > HomePage > Drag Up", calls.get(1).getProps().get(12));
    }
}
