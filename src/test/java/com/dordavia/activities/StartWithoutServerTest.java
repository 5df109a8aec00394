package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.view.View;

import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubserver.ReplacementServer;

/** The start with no server answering: the server is down before the app is created. */
public class StartWithoutServerTest extends AppTest {
    @BeforeClass
    public static void serverDown() {
        server.stop();
    }

    @AfterClass
    public static void serverUp() throws IOException {
        server = ReplacementServer.start();
    }

    @Test
    public void withoutServerTheLandingStaysWithDefaultsAndNoTerms() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor("the terms request to fail", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue("only the progress dialog showed", ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(landing).contains("ProtocolDetails"));
        assertEquals("localhost:18080", ProtocolDetailsManager.instance().getProtocolDetails().getDomains().getWebsite());
        assertEquals(View.VISIBLE, landing.findViewById(R.id.sign_in_button).getVisibility());
    }
}
