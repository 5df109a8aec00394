package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dordavia.testsupport.AppTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The server's protocol details ask for a newer version than the app's (versionCode 1). */
public class ForceUpdateActivityTest extends AppTest {

    @BeforeClass
    public static void serverAsksForVersion2() {
        server.setMinimumSupportedVersion(2);
    }

    @Test
    public void outdatedAppOpensForceUpdateWhoseButtonOpensTheStoreOrTheDownloadUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor("the update screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), started.getComponent().getClassName());
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, started).setup().get();
        screen.onBackPressed();
        assertFalse("Back does not leave", screen.isFinishing());

        Button update = updateButton(screen.getWindow().getDecorView());
        update.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dordavia.shopyourway", store.getDataString());

        // No store app, only a browser: the download URL from the protocol details.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        update.performClick();
        assertEquals("http://localhost:18080/m/download", shadowOf(app).getNextStartedActivity().getDataString());
    }

    private static Button updateButton(View view) {
        if (view instanceof Button && "Update".contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = updateButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
