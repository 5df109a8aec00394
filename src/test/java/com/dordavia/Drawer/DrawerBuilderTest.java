package com.dordavia.Drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.fragments.StoreLocatorFragment;
import com.dordavia.services.SessionManager;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ReplacementServer;

public class DrawerBuilderTest extends AppTest {

    /** Lets the drawer's slide run: Robolectric draws nothing, so the drawer's scroll is stepped here. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Opens the left drawer from the action bar's menu icon and taps the item at position; the screen it started. */
    static String choose(SectionizedMainActivity home, int position) {
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        tapActionBarMenu(home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.left_drawer_container)));
        ListView list = (ListView) home.findViewById(R.id.left_drawer);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle(drawer);
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null) return null;
        String screen = started.getComponent().getShortClassName().replaceAll(".*\\.", "");
        String page = started.getStringExtra("targetUrl");
        return page == null ? screen : screen + " " + page.replaceAll("^http://localhost:18080/|\\?.*$", "");
    }

    static String itemText(ListView list, int position) {
        View item = list.getAdapter().getView(position, null, list);
        for (int id : new int[]{R.id.drawer_item_text, R.id.user_name, R.id.menu_cart}) {
            TextView text = (TextView) item.findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return null;
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        signIn("dana@example.com", "dana-pass");
        long dana = SessionManager.instance().getEntityId();
        String signature = ReplacementServer.signature(dana, server.token(dana));
        serverPage("http://localhost:18080/secured/m/cart/add?productId=1001&UserID=" + dana + "&signature=" + signature);
        SectionizedMainActivity home = startHome();
        ListView list = (ListView) home.findViewById(R.id.left_drawer);

        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(itemText(list, i));
        assertEquals(Arrays.asList("Dana Miller", "Home", "Shop'in & Stores", "Rewards", "Deals", "Cart", "Apps", "Q&A",
                "Catalogs", "Settings", "Feedback"), items);
        TextView badge = (TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.menu_cart_notification);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        List<String> screens = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) screens.add(choose(home, i));
        assertEquals(Arrays.asList(null, "StoreLocatorActivity", "UserInfoTabActivity", "HotDealsActivity",
                "AppsWebActivity secured/m/cart/checkout-pre-cart", "AppsListActivity",
                "AppsWebActivity secured/m/hybrid/questions-list", "AppsWebActivity m/catalogs/catalogs",
                "SettingsActivity", "FeedbackActivity"), screens);
        assertFalse("the home page stays under the screens its drawer opens", home.isFinishing());

        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        shadowOf(home).clickMenuItem(R.id.store_menu_item);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.right_drawer_container)));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.right_drawer_container) instanceof StoreLocatorFragment);
    }

    @Test
    public void withoutMemberNumberRewardsStaysShutAndAWrongSessionKeyShowsNoBadge() throws Exception {
        signIn("sam@example.com", "sam-pass");
        SessionManager.instance().setSalSession("NOT-SAMS-SESSION");
        SectionizedMainActivity home = startHome();
        ListView list = (ListView) home.findViewById(R.id.left_drawer);

        assertNull("Rewards opens the account only for a loyalty member", choose(home, 3));
        TextView badge = (TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.menu_cart_notification);
        assertEquals("the server turns the count away, so sam's cart item is not shown", View.GONE, badge.getVisibility());
        assertEquals("the cart opens without its count", "AppsWebActivity secured/m/cart/checkout-pre-cart", choose(home, 5));
    }
}
