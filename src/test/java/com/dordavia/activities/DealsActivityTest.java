package com.dordavia.activities;

import static com.dordavia.activities.HotDealsActivityTest.started;
import static com.dordavia.activities.HotDealsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

public class DealsActivityTest extends AppTest {
    /** Opens the store's "Earn and save" link (its action button on the store page) as the app does. */
    private static DealsActivity openStoreDeals(long storeId) {
        new PageInvoker().getActivityStarterForUrl("syw://earn_and_save/tagId/" + storeId).startActivity(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(DealsActivity.class, started(DealsActivity.class)).setup().get();
    }

    private static ListView rows(DealsActivity deals, int listId) {
        waitFor("the list", () -> deals.findViewById(listId) != null && ((ListView) deals.findViewById(listId)).getChildCount() > 1);
        return (ListView) deals.findViewById(listId);
    }

    private static Button loadButton(ListView offers, int row) {
        return (Button) offers.getChildAt(row).findViewById(R.id.load_coupon_button);
    }

    @Test
    public void storeDealsShowATabPerDealTypeWithTheStoresOffersAndLocalDeals() throws Exception {
        signIn("dana@example.com", "dana-pass");
        DealsActivity deals = openStoreDeals(400);
        ActionBar bar = deals.getSupportActionBar();
        waitFor("the deal types", () -> bar.getTabCount() > 0);
        // the shop-in offers come first; the server's "sod" and "grpn" types have no tab of their own
        assertEquals(3, bar.getTabCount());
        assertEquals("shopin offers", bar.getTabAt(0).getText());
        assertEquals("Deals of the day", bar.getTabAt(1).getText());
        assertEquals("Local deals", bar.getTabAt(2).getText());

        ListView offers = rows(deals, R.id.shopin_offers_list_view_id);
        assertEquals("$10 off the cordless drill", text(offers.getChildAt(0), R.id.shopin_offer_title));
        assertEquals("15% off blenders", text(offers.getChildAt(1), R.id.shopin_offer_title));
        assertEquals("Load Coupon", loadButton(offers, 0).getText().toString());

        bar.getTabAt(2).select();
        ListView local = rows(deals, R.id.local_deals_id);
        assertEquals("Downtown: wrench set", text(local.getChildAt(0), R.id.lod_row_product_name));
        assertEquals("Downtown: blender", text(local.getChildAt(1), R.id.lod_row_product_name));
        assertEquals("$39.99", text(local.getChildAt(0), R.id.lod_deal_price));
        local.getChildAt(0).performClick();
        Intent page = started(AppsWebActivity.class);
        assertTrue(page.getStringExtra(AppsWebFragment.appEndpointTargetUrl), page.getStringExtra(AppsWebFragment.appEndpointTargetUrl).startsWith(
                "http://localhost:18080/secured/m/hybrid/product/product-page?productId=1003&dealId=611&dealType=local-deal&storeId=400&UserID=1001"));
    }

    @Test
    public void loadingAnOfferSavesItAtTheServerAndTheListShowsItLoaded() throws Exception {
        signIn("lee@example.com", "lee-pass");
        ListView offers = rows(openStoreDeals(400), R.id.shopin_offers_list_view_id);
        loadButton(offers, 1).performClick();
        waitFor("the offer to load", () -> !loadButton(offers, 1).isEnabled());
        assertEquals("Coupon Loaded", loadButton(offers, 1).getText().toString());
        assertEquals("Load Coupon", loadButton(offers, 0).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the store's offers, asked for again, come back saved from the server
        ListView again = rows(openStoreDeals(400), R.id.shopin_offers_list_view_id);
        assertEquals("Coupon Loaded", loadButton(again, 1).getText().toString());
        assertTrue(loadButton(again, 0).isEnabled());
    }

    @Test
    public void withoutTheServerALoadFailsAndTheDealsDoNotOpen() throws Exception {
        signIn("sam@example.com", "sam-pass");
        ListView offers = rows(openStoreDeals(400), R.id.shopin_offers_list_view_id);
        server.stop();
        try {
            loadButton(offers, 0).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor("the load to fail", () -> !loading.isShowing());
            assertEquals("Load Coupon", loadButton(offers, 0).getText().toString());
            assertTrue(loadButton(offers, 0).isEnabled());

            DealsActivity deals = openStoreDeals(400);
            waitFor("the deal types to fail", () -> ShadowToast.getLatestToast() != null);
            assertEquals("No deals found", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_id)).getText().toString());
            assertEquals(0, deals.getSupportActionBar().getTabCount());
        } finally {
            server = ReplacementServer.start();
        }
    }
}
