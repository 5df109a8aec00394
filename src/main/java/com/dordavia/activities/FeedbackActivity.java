/*
 * Feedback form that collects an email address and a message and posts them together with the
 * Android release version. The email field is prefilled from the saved feedback email or the user
 * name and is validated when the user sends. A valid send runs a PostFeedbackCommand through a
 * CommandExecutor; resultReceived saves the email for next time and closes the screen, while
 * handleError only shows a toast.
 */
package com.dordavia.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.commands.ICommand;
import com.dordavia.commands.PostFeedbackCommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.RegistrationValidatorService;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.CommandExecutor;

public class FeedbackActivity extends BaseActivityWithActionBar
{
	private EditText email;
	private EditText description;
	private TextView wrongEmail;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.feedback_activity_layout);
	    actionBar.setTitle("Feedback");
	    setEmailField();
	    description = (EditText) findViewById(R.id.feedback_message);
	}

	@Override
	public void onResume() {
        super.onResume();

    }
	
	private void setEmailField()
	{
	    email = (EditText) findViewById(R.id.feedback_user_email);
        String usersEmail = SessionManager.instance().getFeedbackEmail();
        // The saved feedback email takes priority; the user name is tried only when that is null
        // or empty, and the field stays blank if both are.
        if (usersEmail != null && !usersEmail.equals( "" ))
        { //Set user's email we previously saved
            email.setText( usersEmail );
        }
        else
        { //Set username email
            usersEmail = SessionManager.instance().getUserName();
            if (usersEmail != null && !usersEmail.equals( "" ))
            {
                email.setText( usersEmail );
            }
        }
        // Email input type so the keyboard offers an address layout.
        email.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        wrongEmail = (TextView) findViewById(R.id.feedback_user_email_error_message);
        // Any edit hides the invalid-email message, so it shows only until the user starts
        // correcting the address.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wrongEmail.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The cursor is hidden when the screen opens and appears only after the field is tapped.
        email.setOnClickListener( new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v)
                    {
                        email.setCursorVisible(true);
                    }
                } );
        email.setCursorVisible( false );
	}
	
	public void onSendFeedbackClicked(View v)
	{
        // Only a valid address sends; an invalid one scrolls the page to the top and shows the
        // error message under the email field.
        boolean isEmailAddress = RegistrationValidatorService.isValidEmail(email.getText().toString());
        if (isEmailAddress)
        {
            sendFeedBack();
        }
        else
        {
            ScrollView scrollView = (ScrollView) findViewById( R.id.feedback_page);
            scrollView.fullScroll( View.FOCUS_UP);
            wrongEmail.setVisibility(View.VISIBLE);
        }

	}

    @Override
    public void resultReceived(IResult result)
    {
        stopProgressbar();

        SYWToastService syToast = new SYWToastService(this);
        syToast.showToast(R.string.success_feedback_message);
        // The address is stored only after a successful post, so the next visit prefills the one
        // that worked.
        SessionManager.instance().setFeedbackEmail( email.getText().toString());
        // Closes the screen once feedback is sent; on error the screen stays open with its text
        // for a retry.
        finish();
    }

    @Override
    public void handleError(String message)
    {
        stopProgressbar();

        SYWToastService syToast = new SYWToastService(this);
        syToast.showToast(R.string.something_went_wrong);
    }

    private void sendFeedBack()
    {
        CommandExecutor cmd = new CommandExecutor(this);
        // The command takes the field texts as they are when Send is pressed, plus the OS release
        // string.
        PostFeedbackCommand command = new PostFeedbackCommand(email.getText().toString(), description.getText().toString(), Build.VERSION.RELEASE);
        cmd.execute(new ICommand[] {command});
        showProgressbar();

    }

    /**
     * Each of the four page-tracking getters reports the same "Feedback" label.
     */
    @Override
    public String getOmnitureEntityLevelTwo() {
        return "Feedback";
    }

    @Override
    public String getOmniturePageName() {
        return "Feedback";
    }

    @Override
    public String getOmnitureEntityLevelOne() {
        return "Feedback";
    }

    @Override
    public String getOmnitureChannel() {
        return "Feedback";
    }
}
