package com.dordavia.activities.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ReplacementServer;

public class AppsListActivityTest extends AppTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerAppsListsTheServersAppsAndATapOpensTheAppPage() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        signIn("dana@example.com", "dana-pass");
        Intent homeIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class, homeIntent).setup().get();
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getCount(); i++) {
            IDrawerItem item = (IDrawerItem) drawer.getItemAtPosition(i);
            if ("Apps".equals(item.getItemText())) item.onItemSelected();
        }

        Intent appsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppsListActivity apps = Robolectric.buildActivity(AppsListActivity.class, appsIntent).setup().get();
        ListView list = (ListView) apps.findViewById(R.id.app_list);
        waitFor("apps/get", () -> list.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("Apps", apps.getSupportActionBar().getTitle());
        assertEquals(3, list.getChildCount());
        assertEquals("Store Assistant", text(list.getChildAt(0), R.id.app_title));
        assertEquals("My Coupons", text(list.getChildAt(1), R.id.app_title));
        assertEquals("Your saved coupons and offers", text(list.getChildAt(1), R.id.app_description));
        assertEquals("3", text(list.getChildAt(1), R.id.app_notification));
        assertEquals("Gift Registry", text(list.getChildAt(2), R.id.app_title));

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent appIntent = shadowOf(apps).getNextStartedActivity();
        AppsWebActivity app = Robolectric.buildActivity(AppsWebActivity.class, appIntent).create().start().get();
        WebView page = (WebView) app.findViewById(R.id.apps_web_view);
        assertEquals("http://localhost:18080/apps/902?UserID=1001&signature=" + ReplacementServer.signature(1001, server.token(1001)),
                shadowOf(page).getLastLoadedUrl());
    }
}
