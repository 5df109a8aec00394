package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.ReplacementServer;

public class HotDealsActivityTest extends AppTest {
    /** The next activity the app started of that class; the start-up validators start others in between. */
    static Intent started(Class<?> activityClass) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(activityClass.getName())) return intent;
        }
        throw new AssertionError("the app started no " + activityClass.getSimpleName());
    }

    /** Runs the drawer's slide (its animation settles as the DrawerLayout computes its scroll on each frame). */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerDealsListsTheDealsOfTheDayCountingDownAndADealOpensItsProductPage() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class, started(SectionizedMainActivity.class)).setup().get();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        tapActionBarMenu(home);
        slide(drawer);
        ListView items = (ListView) home.findViewById(R.id.left_drawer);
        for (int i = 0; i < items.getCount(); i++) {
            if ("Deals".equals(((IDrawerItem) items.getItemAtPosition(i)).getItemText())) items.performItemClick(null, i, i);
        }
        slide(drawer);

        ActivityController<HotDealsActivity> controller = Robolectric.buildActivity(HotDealsActivity.class, started(HotDealsActivity.class)).setup();
        HotDealsActivity deals = controller.get();
        ListView list = (ListView) deals.findViewById(R.id.deals_of_the_day_id);
        waitFor("the deals of the day", () -> list.getChildCount() == 2);
        // the server's two running deals of the day (603 has ended), with their prices
        View first = list.getChildAt(0);
        assertEquals("Deal of the day: cordless drill", text(first, R.id.dod_row_product_name));
        assertEquals("$119.99", text(first, R.id.dod_old_product_price));
        assertEquals("$69.99", text(first, R.id.dod_deal_price));
        assertEquals("Deal of the day: stand mixer", text(list.getChildAt(1), R.id.dod_row_product_name));
        assertEquals(View.GONE, deals.findViewById(R.id.deal_loading).getVisibility());
        // the count-down to the deal's end (20 hours after the server's start) is refreshed each second
        waitFor("the count-down", () -> text(first, R.id.dod_time_left_to_deal).endsWith("remaining"));
        assertTrue(text(first, R.id.dod_time_left_to_deal), text(first, R.id.dod_time_left_to_deal).matches("19:[0-5]\\d:[0-5]\\d remaining"));

        first.performClick();
        Intent page = started(AppsWebActivity.class);
        assertTrue(page.getStringExtra(AppsWebFragment.appEndpointTargetUrl),
                page.getStringExtra(AppsWebFragment.appEndpointTargetUrl).startsWith(
                        "http://localhost:18080/secured/m/hybrid/product/product-page?productId=1001&UserID=1001&signature="));
        controller.pause();
    }

    @Test
    public void withoutTheServerTheListSaysNoDealsFound() throws Exception {
        signIn("sam@example.com", "sam-pass");
        new PageInvoker().getActivityStarterForUrl("syw://hot_deals").startActivity(RuntimeEnvironment.getApplication());
        server.stop();
        try {
            HotDealsActivity deals = Robolectric.buildActivity(HotDealsActivity.class, started(HotDealsActivity.class)).setup().get();
            waitFor("the request to fail", () -> deals.findViewById(R.id.deal_loading).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, deals.findViewById(R.id.no_deals_results_text_view_id).getVisibility());
            assertEquals(0, ((ListView) deals.findViewById(R.id.deals_of_the_day_id)).getChildCount());
        } finally {
            server = ReplacementServer.start();
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
