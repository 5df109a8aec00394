package com.dordavia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The member number of the rewards account, edited from its Info tab (the edit menu item opens the dialog). */
public class EditMemberNumberServiceTest extends AppTest {

    private UserInfoTabActivity info;

    private String memberNumber() {
        return ((TextView) info.findViewById(R.id.tv_member_number)).getText().toString();
    }

    /** Dana opens Rewards from the drawer and, once her account is shown, the member number dialog. */
    private AlertDialog openEditMemberNumber() throws Exception {
        Intent rewards = openFromDrawer(signInToHome("dana@example.com", "dana-pass"), "Rewards");
        info = Robolectric.buildActivity(UserInfoTabActivity.class, rewards).setup().get();
        waitFor("the account", () -> memberNumber().length() > 0);
        shadowOf(info).clickMenuItem(R.id.edit_menu_item);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void editedMemberNumberIsLinkedAtTheServerAndShown() throws Exception {
        AlertDialog dialog = openEditMemberNumber();
        ((EditText) dialog.findViewById(R.id.edit_membership_number_edit_text)).setText("7081000055556666");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor("the new number", () -> memberNumber().equals("7081-0000-5555-6666"));
        assertFalse(dialog.isShowing());
        assertEquals(info.getString(R.string.change_your_membership_success_message), latestToastText());
    }

    @Test
    public void numberIsRefusedWhenEmptyMalformedUnchangedOrTakenAtTheServer() throws Exception {
        AlertDialog dialog = openEditMemberNumber();
        String current = memberNumber();
        EditText number = (EditText) dialog.findViewById(R.id.edit_membership_number_edit_text);
        TextView error = (TextView) dialog.findViewById(R.id.edit_membership_number_error_text_view);
        String malformed = info.getString(R.string.change_your_membership_error_message1);
        String notChanged = info.getString(R.string.change_your_membership_error_message2);

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(malformed, error.getText().toString());

        for (String refused : new String[] {"708100001234567", "1234000012345678"}) {
            number.setText(refused);
            assertEquals("an edit hides the error", View.GONE, error.getVisibility());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(refused, View.VISIBLE, error.getVisibility());
            assertEquals(refused, malformed, error.getText().toString());
        }

        number.setText(current.replace("-", ""));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(notChanged, error.getText().toString());

        number.setText("7081000098765432"); // Lee's number: the server refuses it
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the server's refusal", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(notChanged, error.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(current, memberNumber());
    }
}
