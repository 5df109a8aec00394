package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Feedback, opened from the home page's drawer, is posted to the server with the email it is checked for. */
public class FeedbackActivityTest extends AppTest {

    @Test
    public void feedbackIsPostedOnceItsEmailIsValidAndItsMessageNotEmpty() throws Exception {
        Intent intent = openFromDrawer(signInToHome("dana@example.com", "dana-pass"), "feedback");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        EditText email = (EditText) feedback.findViewById(R.id.feedback_user_email);
        View wrongEmail = feedback.findViewById(R.id.feedback_user_email_error_message);
        ViewGroup form = (ViewGroup) email.getParent();
        View send = form.getChildAt(form.getChildCount() - 1); // the Send button
        EditText description = (EditText) feedback.findViewById(R.id.feedback_message);
        description.setText("The barcode is hard to scan");

        email.setText("dana@example");
        send.performClick();
        assertEquals(View.VISIBLE, wrongEmail.getVisibility());
        assertNull(server.lastFeedback());

        email.setText("dana.miller@example.com");
        assertEquals(View.INVISIBLE, wrongEmail.getVisibility());
        description.setText("");
        send.performClick(); // an empty message is sent, and the server refuses it
        waitFor("the refusal", () -> feedback.getString(R.string.something_went_wrong).equals(latestToastText()));
        assertFalse(feedback.isFinishing());
        assertNull(server.lastFeedback());

        description.setText("The barcode on the crème brûlée is hard to scan");
        send.performClick();
        waitFor("the answer", feedback::isFinishing);
        Map<String, String> sent = server.lastFeedback();
        assertEquals("dana.miller@example.com", sent.get("email"));
        assertEquals("the accented letters arrive as typed", "The barcode on the crème brûlée is hard to scan", sent.get("description"));
        assertEquals("1001", sent.get("userId"));
        assertEquals(feedback.getString(R.string.success_feedback_message), latestToastText());
    }
}
