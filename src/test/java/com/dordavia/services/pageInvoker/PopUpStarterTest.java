package com.dordavia.services.pageInvoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.testsupport.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A syw://popup link (from a card, a page or a push) shows its title and body, decoded, in a dialog. */
public class PopUpStarterTest extends AppTest {

    @Test
    public void popupLinkShowsItsDialog() throws Exception {
        SectionizedMainActivity home = signInToHome("sam@example.com", "sam-pass");
        new PageInvoker().startActivityForUrl(home, "syw://popup/title/Store hours/body/Open until 9 tonight");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Store hours", shadowOf(dialog).getTitle().toString());
        assertEquals("Open until 9 tonight", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        new PageInvoker().startActivityForUrl(home, "syw://popup/title/Store%20notice/body/Closes%20at%206%20today");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Store notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Closes at 6 today", shadowOf(dialog).getMessage().toString());

        new PageInvoker().startActivityForUrl(home, "syw://popup/title/Store hours"); // no body: no page, no dialog
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
