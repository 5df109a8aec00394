package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ReplacementServer;

/** The rewards account of a loyalty member: info, member number, history and surprise points tabs. */
public class UserInfoTabActivityTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Dana (a loyalty member) opens Rewards from the home page's drawer; the account arrives from the server. */
    private UserInfoTabActivity openRewards() throws Exception {
        SectionizedMainActivity home = signInToHome("dana@example.com", "dana-pass");
        Intent rewards = openFromDrawer(home, "Rewards");
        UserInfoTabActivity info = Robolectric.buildActivity(UserInfoTabActivity.class, rewards).setup().get();
        assertFalse(info.isFinishing());
        waitFor("the account", () -> text(info, R.id.tv_member_number).length() > 0);
        return info;
    }

    @Test
    public void rewardsShowsTheAccountAndTheBarcodeOpensFullScreen() throws Exception {
        UserInfoTabActivity info = openRewards();
        assertEquals("7081-0000-1234-5678", text(info, R.id.tv_member_number));
        assertEquals("PIN # 4321", text(info, R.id.tv_pin));
        assertEquals("13,250", text(info, R.id.tv_available_points));

        info.findViewById(R.id.ib_barcode).performClick();
        Intent barcode = shadowOf(info).getNextStartedActivity();
        FullScreenBarcodeActivity full = Robolectric.buildActivity(FullScreenBarcodeActivity.class, barcode).setup().get();
        assertEquals("Pin # 4321", text(full, R.id.barcode_text_view));
        assertEquals("7081-0000-1234-5678", text(full, R.id.member_text_view));
        assertTrue(barcode.getStringExtra("Barcode_URL").contains("7081000012345678"));
    }

    @Test
    public void historyForEachPeriodAndAPurchaseOpensItsDetails() throws Exception {
        UserInfoTabActivity info = openRewards();
        info.getSupportActionBar().setSelectedNavigationItem(1);
        waitFor("three months", () -> text(info, R.id.account_history_order_count).equals("4"));
        shadowOf(info).clickMenuItem(R.id.account_history_one_year);
        waitFor("one year", () -> text(info, R.id.account_history_order_count).equals("6"));
        shadowOf(info).clickMenuItem(R.id.account_history_six_months);
        waitFor("six months", () -> text(info, R.id.account_history_order_count).equals("5"));

        ListView transactions = (ListView) info.findViewById(R.id.transaction_list);
        transactions.getAdapter().getView(2, null, transactions).performClick(); // points redeemed: no details
        assertEquals("No details found for this transaction", latestToastText());
        assertNull(shadowOf(info).getNextStartedActivity());

        transactions.getAdapter().getView(1, null, transactions).performClick(); // the latest purchase
        Intent details = shadowOf(info).getNextStartedActivity();
        TransactionDetailsActivity order = Robolectric.buildActivity(TransactionDetailsActivity.class, details).setup().get();
        waitFor("the order", () -> text(order, R.id.transaction_salescheck).length() > 0);
        assertEquals("SC-400-118822", text(order, R.id.transaction_salescheck));
        assertEquals("Visa ending 4242", text(order, R.id.transaction_payment_method));
        ListView items = (ListView) order.findViewById(R.id.transaction_purchased_items_list);
        assertEquals(3, items.getAdapter().getCount()); // the header and two items
    }

    @Test
    public void surprisePointsLinkOpensItsTabOnTheUsersPage() throws Exception {
        SectionizedMainActivity home = signInToHome("dana@example.com", "dana-pass");
        new PageInvoker().startActivityForUrl(home, "syw://account_info/surprise-points");
        Intent intent = shadowOf(home).getNextStartedActivity();
        UserInfoTabActivity info = Robolectric.buildActivity(UserInfoTabActivity.class, intent).setup().get();

        assertEquals(2, ((ViewPager) info.findViewById(R.id.pager)).getCurrentItem());
        String url = null;
        for (Fragment tab : info.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AppsWebFragment) url = tab.getArguments().getString(AppsWebFragment.appEndpointTargetUrl);
        }
        assertTrue(url, url.startsWith("http://localhost:18080/secured/m/surprise-points-page"));
    }

    @Test
    public void rewardsShowTheServersFailure() throws Exception {
        Intent rewards = openFromDrawer(signInToHome("dana@example.com", "dana-pass"), "Rewards");
        server.stop();
        ActivityController<UserInfoTabActivity> controller = Robolectric.buildActivity(UserInfoTabActivity.class, rewards);
        try {
            UserInfoTabActivity info = controller.setup().get();
            waitFor("the failure", () -> "Error getting history from server".equals(latestToastText()));
            waitFor("the maintenance dialog", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals("We are sorry, currently our rewards program is under maintenance",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(View.GONE, info.findViewById(R.id.loading_view).getVisibility());
        } finally {
            server = ReplacementServer.start();
        }
        // back on the screen once the server answers again, the account is asked for anew
        controller.pause().resume();
        TextView memberNumber = (TextView) controller.get().findViewById(R.id.tv_member_number);
        waitFor("the account", () -> memberNumber.getText().length() > 0);
        assertEquals(View.GONE, controller.get().findViewById(R.id.loading_view).getVisibility());
    }
}
