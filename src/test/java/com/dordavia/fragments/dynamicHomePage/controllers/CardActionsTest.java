package com.dordavia.fragments.dynamicHomePage.controllers;

import static com.dordavia.activities.dynamicHomePage.HomePageTest.cards;
import static com.dordavia.activities.dynamicHomePage.HomePageTest.page;
import static com.dordavia.activities.dynamicHomePage.HomePageTest.pullToRefresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppModel;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CardActionsTest extends AppTest {

    static View card(SectionizedMainActivity home, int index) {
        return ((ViewGroup) page(home, 0).getView().findViewById(R.id.cards_container)).getChildAt(index);
    }

    /** Taps the view; the screen it started and what it was given (page, store, app or vertical). */
    static String tap(SectionizedMainActivity home, View view) {
        view.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null) return null;
        String screen = started.getComponent().getShortClassName().replaceAll(".*\\.", "");
        AppModel app = started.getParcelableExtra(AppModel.class.getName());
        BrowseVerticalResult vertical = started.getParcelableExtra(BrowseVerticalResult.class.getName());
        String given = started.hasExtra("targetUrl") ? started.getStringExtra("targetUrl").replaceAll("^http://localhost:18080/|&UserID=.*$", "")
                : started.hasExtra("tagid") ? "store " + started.getLongExtra("tagid", 0)
                : app != null ? "app " + app.getAppId() : vertical != null ? vertical.getTitle() : "";
        return (screen + " " + given).trim();
    }

    static View item(View card, int index) {
        return ((ViewGroup) card.findViewById(R.id.carousel_list)).getChildAt(index);
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_id)).getText().toString();
    }

    @Test
    public void cardActionsAndItemsOpenTheirScreens() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SectionizedMainActivity home = startHome();

        waitFor("the deferred Groupon card", () -> cards(home, 0).get(11).contains("Half off a cooking class"));

        assertEquals("UserInfoTabActivity", tap(home, card(home, 0).findViewById(R.id.carousel_card_show_more_container)));
        assertEquals("HotDealsActivity", tap(home, card(home, 2).findViewById(R.id.carousel_card_show_more_container)));
        assertEquals("AppsWebActivity secured/m/hybrid/product/product-page?productId=1001", tap(home, item(card(home, 2), 0)));
        assertEquals("StorePageActivity store 400", tap(home, item(card(home, 3), 1)));
        assertEquals("AppsWebActivity secured/m/hybrid/product/product-page?productId=1001", tap(home, item(card(home, 4), 0)));
        assertEquals("BrowseDepartmentsActivity Tools", tap(home, card(home, 7).findViewById(R.id.browse_option_one)));
        assertEquals("AppsWebActivity app 902", tap(home, card(home, 8).findViewById(R.id.apps_card_show_more_container)));
        assertEquals("AppsWebActivity app 902", tap(home, card(home, 8).findViewById(R.id.apps_card_container)));
        assertEquals("AppsWebActivity m/deals/groupon?dealId=", tap(home, item(card(home, 11), 0)).replaceAll("\\d+$", ""));
    }

    @Test
    public void joiningMaxEnrolsAMemberAndHidesTheCard() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SectionizedMainActivity home = startHome();
        assertTrue(cards(home, 0).get(9).startsWith("Join Max|"));

        card(home, 9).findViewById(R.id.carousel_card_show_more_container).performClick();
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Welcome to Max, Dana Miller!", toast());
        assertEquals(View.GONE, card(home, 9).getVisibility());
        pullToRefresh(home, 0);
        assertEquals("the server now sends the card as an InvisibleCard", "", cards(home, 0).get(9));
    }

    @Test
    public void joiningMaxWithoutMemberNumberTellsWhyAndKeepsTheCard() throws Exception {
        signIn("sam@example.com", "sam-pass");
        SectionizedMainActivity home = startHome();

        card(home, 9).findViewById(R.id.carousel_card_show_more_container).performClick();
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Link your rewards member number to join Max", toast());
        assertTrue(cards(home, 0).get(9).startsWith("Join Max|"));
    }
}
