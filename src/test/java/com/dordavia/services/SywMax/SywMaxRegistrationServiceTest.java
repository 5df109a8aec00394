package com.dordavia.services.SywMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.Cache.SharedPreferencesStorage;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.entities.Cards.SywMaxCard;
import com.dordavia.shopyourway.platform.plugins.NotificationPlugin;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SYW Max enrolment on its web page: the page's Notification plugin sends the local broadcast that the registration
 * service of the home page's Max card receives; the card is marked invisible and hides.
 */
public class SywMaxRegistrationServiceTest extends AppTest {

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String get(String url) throws Exception {
        return serverPage(url.replace("&amp;", "&"));
    }

    private static String first(String regex, String html) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /** Dana (a rewards member, not in Max) on the home page, with its Max card shown. */
    private SectionizedMainActivity homeWithMaxCard() throws Exception {
        SectionizedMainActivity home = signInToHome("dana@example.com", "dana-pass");
        waitFor("the Max card", () -> findText(home.getWindow().getDecorView(), "Join Max") != null);
        return home;
    }

    @Test
    public void joiningOnTheMaxPageEnrolsAndItsNotificationHidesTheCard() throws Exception {
        SectionizedMainActivity home = homeWithMaxCard();
        TextView cardTitle = findText(home.getWindow().getDecorView(), "Join Max");
        assertTrue(cardTitle.isShown());

        new PageInvoker().startActivityForUrl(home, "syw://hybrid/%2Fsecured%2Fm%2Fhybrid%2Fmax-enroll"); // the card's link
        Intent page = shadowOf(home).getNextStartedActivity();
        AppsWebActivity web = Robolectric.buildActivity(AppsWebActivity.class, page).setup().get();
        // the page as its browser runs it: Join is followed, and the answer's script calls the Notification plugin
        String joinPage = get(page.getStringExtra("targetUrl"));
        String answer = get(first("id=\"join\" href=\"([^\"]+)\"", joinPage));
        assertTrue(server.isMaxMember(1001));
        String args = first("'notify', (\\[.*?\\])\\);", answer);
        CordovaWebView webView = (CordovaWebView) web.findViewById(R.id.apps_web_view);
        webView.exec("Notification", "notify", args, "notify1");

        waitFor("the card to hide", () -> !cardTitle.isShown());
    }

    @Test
    public void onlyTheMaxNotificationCountsAndAnEmptyMessageGivesTheDefault() throws Exception {
        SectionizedMainActivity home = homeWithMaxCard();
        TextView cardTitle = findText(home.getWindow().getDecorView(), "Join Max");
        NotificationPlugin plugin = new NotificationPlugin();

        plugin.execute("notify", new JSONArray("[\"SYW_MAX_REGISTERED\", \"Welcome\"]"), new CallbackContext("n1", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cardTitle.isShown());

        plugin.execute("notify", new JSONArray("[\"SYW_MAX_REGISTER\", \"\"]"), new CallbackContext("n2", null));
        waitFor("the card to hide", () -> !cardTitle.isShown());
        assertEquals(home.getString(R.string.syw_max_registration_success_default_message), latestToastText());
        assertTrue(((SywMaxCard) new SharedPreferencesStorage().get(SywMaxCard.class.getName())).isInvisible());
    }
}
