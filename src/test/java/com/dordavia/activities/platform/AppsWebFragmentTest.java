package com.dordavia.activities.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


public class AppsWebFragmentTest extends AppTest {
    @Test
    public void appLinkLoadsThePageTheServerGivesForTheAppWithTheLinksParameters() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        signIn("dana@example.com", "dana-pass");
        Intent homeIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class, homeIntent).setup().get();
        new PageInvoker().startActivityForUrl(home, "syw://app/902?storeId=400&p=spring");

        Intent appIntent = shadowOf(home).getNextStartedActivity();
        AppsWebActivity app = Robolectric.buildActivity(AppsWebActivity.class, appIntent).setup().get();
        WebView page = (WebView) app.findViewById(R.id.apps_web_view);
        waitFor("apps/RefreshAppUrl", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("http"));
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:18080/apps/902?UserID=1001&signature="));
        String html = serverPage(url);
        assertTrue(html, html.contains("Signed in as Dana"));
        assertTrue(html, html.contains("<p id=\"payload\">spring</p>"));
        assertTrue(html, html.contains("Main Street Store Downtown"));
        assertFalse(app.isFinishing());

        new PageInvoker().startActivityForUrl(home, "syw://app/999"); // an app the server does not know
        Robolectric.buildActivity(AppsWebActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor("the failure's notice", () -> home.getString(R.string.something_went_wrong).equals(latestToastText()));
    }
}
