package com.dordavia.activities.dynamicHomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.dordavia.services.notifications.notificationhandlers.AppsPushNotificationHandler;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

public class MainActivityTest extends AppTest {

    @Test
    public void pushWithoutItsAppFallsBackToTheHomePageOfGetHomePage() throws Exception {
        signIn("dana@example.com", "dana-pass");
        // The user has had the home page open, so its deferred card is cached when the push comes.
        SectionizedMainActivity sections = startHome();
        waitFor("the deferred Groupon card", () -> HomePageTest.cards(sections, 0).get(11).startsWith("Groupon deals|"));

        Intent intent = new AppsPushNotificationHandler().getIntent(RuntimeEnvironment.getApplication(), "{\"t\":\"App\"}");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup cards = (ViewGroup) home.findViewById(R.id.home_page_cards_container);
        waitFor("the deferred Groupon card", () -> cards.getChildCount() == 12
                && HomePageTest.texts(cards.getChildAt(11), new StringBuilder()).indexOf("Groupon deals|Half off a cooking class|") == 0);
        assertFalse(home.isFinishing());
        assertTrue(HomePageTest.texts(cards.getChildAt(0), new StringBuilder()).toString().startsWith("Your rewards|7081-0000-1234-5678|"));
        assertEquals("Browse departments|Tools|Home|Outdoor|All departments|", HomePageTest.texts(cards.getChildAt(7), new StringBuilder()).toString());

        server.stop();
        try {
            HomePageTest.pullToRefresh((SwipeRefreshLayout) home.findViewById(R.id.pull_refresh_view)); // the failed refresh ends
        } finally {
            server = ReplacementServer.start();
        }
    }
}
