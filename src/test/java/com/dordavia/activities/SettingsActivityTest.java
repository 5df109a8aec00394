package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.UserInfoCommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.SessionManager;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

/** Settings, opened from the home page's drawer: the version, the push and location switches, the static pages, sign out. */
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

    @Test
    public void signOutFromSettingsClearsTheSessionAndShowsTheLanding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("dana@example.com", "dana-pass");
        SessionManager session = SessionManager.instance();
        waitFor("user info", () -> "LM345678".equals(session.getLoyaltyMemberId()));
        shadowOf(app).clearNextStartedActivities();
        SearchHistoryProvider.getInstance().addSearchTerm("boots");
        assertNotNull("the device cookies of the start", CookieManager.getInstance().getCookie("localhost"));

        new PageInvoker().getActivityStarterForUrl("syw://settings").startActivity(app); // the drawer's Settings
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        button(settings.getWindow().getDecorView(), "Sign out").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(session.isUserSignedIn());
        assertEquals(0L, (long) session.getEntityId());
        assertTrue("the terms stay accepted", session.getDidApproveDisclaimer());
        assertTrue(SearchHistoryProvider.getInstance().getRecentSearchesAsList().isEmpty());
        assertNull(CookieManager.getInstance().getCookie("localhost"));
        assertTrue("nor do the requests' cookies", ((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies().isEmpty());
        assertTrue(settings.isFinishing());
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue((landing.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LandingActivity screen = Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_button).getVisibility());

        // Later signed requests carry no user, and the server gives no user info for them.
        UserInfoCommand userInfo = new UserInfoCommand();
        assertTrue(userInfo.getUrl(), userInfo.getUrl().startsWith("User/UserInfo?UserID=0&"));
        List<Object> answers = new ArrayList<>();
        new CommandExecutor(new ICommandCallBack() {
            @Override public void resultReceived(IResult result) { answers.add(result); }
            @Override public void handleError(String message) { answers.add(message); }
        }).execute(new ICommand[]{userInfo});
        waitFor("the server's answer", () -> !answers.isEmpty());
        assertTrue(answers.toString(), answers.get(0) instanceof String);
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
