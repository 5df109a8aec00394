package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings, opened from the home page's drawer: the version, the push and location switches, the static pages. */
public class SettingsActivityTest extends AppTest {

    @Test
    public void settingsShowVersionAndSwitchesKeepTheirStateAndLocationOffShutsKitLocateInBackground() throws Exception {
        SectionizedMainActivity main = signInToHome("dana@example.com", "dana-pass");
        Intent intent = openFromDrawer(main, "settings");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity settings = controller.get();
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.settings_page_app_version)).getText().toString());
        assertTrue(settings.findViewById(R.id.enable_disable_push_notification_button).isSelected());
        assertTrue(settings.findViewById(R.id.enable_disable_location_service_button).isSelected());

        settings.findViewById(R.id.enable_disable_push_notification_button).performClick();
        settings.findViewById(R.id.enable_disable_location_service_button).performClick();
        controller.pause().stop().destroy();

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertFalse(reopened.findViewById(R.id.enable_disable_push_notification_button).isSelected());
        assertFalse(reopened.findViewById(R.id.enable_disable_location_service_button).isSelected());

        SharedPreferences kitLocate = RuntimeEnvironment.getApplication().getSharedPreferences("kitlocate", 0);
        assertTrue(kitLocate.getBoolean("p300", false)); // KitLocate's "enabled" entry
        // every screen of the app stops: the app goes to the background, where KitLocate is shut as location is off
        for (android.app.Activity screen : new android.app.Activity[] {reopened, main}) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        }
        waitFor("KitLocate to shut", () -> !kitLocate.getBoolean("p300", true));
    }

    @Test
    public void termsAndPrivacyOpenTheirStaticPagesFromTheServer() throws Exception {
        Intent intent = openFromDrawer(signInToHome("dana@example.com", "dana-pass"), "settings");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        int[] buttons = {R.id.terms_of_service, R.id.privacy_policy};
        String[] titles = {"Terms Of Use", "Privacy Policy"};
        String[] starts = {"<p>These terms govern", "<p>This test server keeps"};
        for (int page = 0; page < 2; page++) {
            settings.findViewById(buttons[page]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(page, started.getIntExtra("staticPage", -1));
            StaticPageActivity staticPage = Robolectric.buildActivity(StaticPageActivity.class, started).setup().get();
            assertEquals(titles[page], staticPage.getSupportActionBar().getTitle());
            WebView web = (WebView) staticPage.findViewById(R.id.terms_web_view);
            waitFor("the page", () -> shadowOf(web).getLastLoadData() != null);
            assertTrue(shadowOf(web).getLastLoadData().data.startsWith(starts[page]));
        }
    }
}
