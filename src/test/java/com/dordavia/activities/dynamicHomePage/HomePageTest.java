package com.dordavia.activities.dynamicHomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordavia.activities.SettingsActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.commands.FollowTagCommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.fragments.dynamicHomePage.CardsSectionFragment;
import com.dordavia.fragments.dynamicHomePage.HomePageCardsControllersBuilder;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SywMaxCardController;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.ReplacementServer;

public class HomePageTest extends AppTest {

    public static Fragment page(SectionizedMainActivity home, int position) {
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** The visible texts of each card of a cards section, in order; "" for a hidden card. */
    public static List<String> cards(SectionizedMainActivity home, int position) {
        ViewGroup container = (ViewGroup) page(home, position).getView().findViewById(R.id.cards_container);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) cards.add(texts(container.getChildAt(i), new StringBuilder()).toString());
        return cards;
    }

    public static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Pulls the section down as the user does (SwipeRefreshLayout's listener) and waits for the reloaded cards. */
    public static void pullToRefresh(SectionizedMainActivity home, int position) throws Exception {
        pullToRefresh((SwipeRefreshLayout) page(home, position).getView().findViewById(R.id.pull_refresh_view));
    }

    /** Pulls the layout down as the user does (its listener) and waits until it stops refreshing. */
    public static void pullToRefresh(SwipeRefreshLayout pull) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(pull.isRefreshing());
        waitFor("the refreshed section", () -> !pull.isRefreshing());
    }

    @Test
    public void signedInStartShowsOneTabPerSection() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SectionizedMainActivity home = startHome();

        ActionBar bar = home.getSupportActionBar();
        assertEquals(3, bar.getTabCount());
        assertEquals("Home", bar.getTabAt(0).getText());
        assertEquals("In store: Main Street Store Downtown", bar.getTabAt(1).getText());
        assertEquals("Featured", bar.getTabAt(2).getText());
        assertTrue(page(home, 0) instanceof CardsSectionFragment);
        assertTrue(page(home, 1) instanceof CardsSectionFragment);
        Fragment canvas = page(home, 2);
        assertTrue(canvas instanceof AppsWebFragment);
        String featured = "http://localhost:18080/m/hybrid/featured?UserID=1001&signature=";
        assertTrue(canvas.getArguments().getString("targetUrl").startsWith(featured));
    }

    @Test
    public void eachCardShowsItsServerData() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SectionizedMainActivity home = startHome();
        waitFor("the deferred Groupon card from Homepage/GetCard", () -> cards(home, 0).get(11).contains("Half off a cooking class"));

        List<String> cards = cards(home, 0);
        assertEquals(12, cards.size());
        assertTrue(cards.get(0), cards.get(0).startsWith("Your rewards|7081-0000-1234-5678|$13.25|in points|PIN # 4321|"));
        // The 9,000 points of dana's purchase of 200 days ago (5 hours before the server's start) expire a year after it.
        String expiry = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(System.currentTimeMillis() + (165 * 24 - 5) * 3600_000L));
        assertTrue(cards.get(0), cards.get(0).endsWith("|9,000 points expire on " + expiry + "|View account|"));
        assertEquals("Surprise points|Worth $5.00|See offers|", cards.get(1));
        assertEquals("Deals of the day|$119.99|$69.99|$299.99|$199.99|All deals|", cards.get(2));
        assertTrue(cards.get(3), cards.get(3).matches("Stores near you\\|.*\\|Main Street Store Downtown\\|.*\\|Main Street Store Lakeview\\|.*Store locator\\|"));
        assertTrue(cards.get(4), cards.get(4).startsWith("Recommended for you|"));
        assertTrue(cards.get(5), cards.get(5).startsWith("Recently viewed|"));
        assertEquals("What's new|You follow Ironwood|Tools built to last|You follow Main Street Store Downtown|100 State St, Chicago, IL 60602|More|", cards.get(6));
        assertEquals("Browse departments|Tools|Home|Outdoor|All departments|", cards.get(7));
        assertEquals("My Coupons|Your saved coupons and offers|Open|", cards.get(8));
        assertEquals("Join Max|Free 2-day shipping|Free store pickup in 1 hour|Extra points on every purchase|Join|", cards.get(9));
        assertEquals("the empty cart's commerce card comes as an InvisibleCard", "", cards.get(10));
        assertTrue(cards.get(11), cards.get(11).startsWith("Groupon deals|Half off a cooking class|"));

        List<String> inStore = cards(home, 1);
        assertEquals(4, inStore.size());
        assertTrue(inStore.get(0), inStore.get(0).startsWith("Shop in at Main Street Store Downtown|"));
        assertEquals("Deals at Main Street Store Downtown|$59.99|$39.99|$99.99|$64.99|See store|", inStore.get(1));
        assertTrue(inStore.get(2), inStore.get(2).startsWith("Earn points at Main Street Store Downtown|7081-0000-1234-5678|"));
        View barcode = page(home, 1).getView().findViewById(R.id.ib_barcode);
        assertEquals("the member barcode shows in store only", View.VISIBLE, barcode.getVisibility());
        assertEquals(View.GONE, page(home, 0).getView().findViewById(R.id.ib_barcode).getVisibility());
        assertEquals("Search|Scan|", inStore.get(3));
    }

    @Test
    public void pullToRefreshReloadsAndTheCachedPageShowsWithoutServer() throws Exception {
        signIn("sam@example.com", "sam-pass");
        SectionizedMainActivity home = startHome();
        assertEquals("What's new|You follow Outdoor|Grills and camping|More|", cards(home, 0).get(6));

        boolean[] followed = {false};
        new CommandExecutor(new ICommandCallBack() {
            public void resultReceived(IResult result) { followed[0] = true; }
            public void handleError(String cause) { }
        }).execute(new FollowTagCommand(true, 200));
        waitFor("the follow", () -> followed[0]);
        pullToRefresh(home, 0);
        String followsIronwood = "What's new|You follow Outdoor|Grills and camping|You follow Ironwood|Tools built to last|More|";
        assertEquals(followsIronwood, cards(home, 0).get(6));

        server.stop();
        try {
            SectionizedMainActivity again = Robolectric.buildActivity(SectionizedMainActivity.class).setup().get();
            assertEquals(3, again.getSupportActionBar().getTabCount());
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(followsIronwood, cards(again, 0).get(6));
            pullToRefresh(home, 0);
            assertTrue("a failed refresh lets the section be pulled again", ((SwipeRefreshLayout) page(home, 0).getView().findViewById(R.id.pull_refresh_view)).isEnabled());
        } finally {
            server = ReplacementServer.start();
        }
    }

    @Test
    public void earlyArrivalIsSentHomeAndAColdStartedHomeStays() throws Exception {
        signIn("sam@example.com", "sam-pass");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // Android goes no further than onCreate with an activity that finishes there.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().get();
        assertTrue(settings.isFinishing());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SectionizedMainActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(settings).getNextStartedActivity());

        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class, intent).setup().get();
        waitFor("the home page's sections", () -> home.getSupportActionBar().getTabCount() == 3);
        assertFalse(home.isFinishing());
        assertNull("the home page does not start itself again", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cardsOfAnUnknownOrEmptyTypeAreLeftOut() throws Exception {
        signIn("dana@example.com", "dana-pass");
        String section = "{\"TabType\":\"CardsGroupSection\",\"Title\":\"Home\",\"ResultCards\":["
                + "{\"CardType\":\"SywMaxCard\",\"Title\":\"Join Max\",\"SywMaxAdvantages\":[\"Free shipping\"]},"
                + "{\"CardType\":\"HologramCard\",\"Title\":\"Not known here\"},"
                + "{\"CardType\":\"\",\"Title\":\"No type\"},"
                + "{\"CardType\":\"Deferred\",\"ActionUrl\":\"syw://home\",\"Priority\":3,\"Card\":{\"CardType\":\"HologramCard\"}}]}";
        CardsSectionResult result = GsonProvider.getGson().fromJson(section, CardsSectionResult.class);

        List<ICardController> controllers = new HomePageCardsControllersBuilder().extractControllersFromCards(result.getResults());
        assertEquals(1, controllers.size());
        assertTrue(controllers.get(0) instanceof SywMaxCardController);
    }
}
