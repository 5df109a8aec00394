package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    @Test
    public void signedOutStartShowsLandingWithTermsFromServer() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor("protocol details from the server", () -> PreferenceManager.getDefaultSharedPreferences(landing).contains("ProtocolDetails"));
        waitFor("terms dialog", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        Button signIn = (Button) landing.findViewById(R.id.sign_in_button);
        Button join = (Button) landing.findViewById(R.id.join_button);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.VISIBLE, join.getVisibility());
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(terms.isShowing());
    }
}
