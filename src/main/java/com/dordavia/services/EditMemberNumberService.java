/*
 * Shows a dialog where the user enters a new membership number, checks it, and sends it to the
 * server through a command. openEditMembershipNumberAlert stores the caller's callback and the
 * current number, builds the dialog with createDialog, and swaps in its own Done click handler
 * once the dialog is shown. handleDoneButton either shows an inline error or runs
 * ChangeMembershipNumberCommand behind a progress dialog. The executor then calls resultReceived
 * or handleError, which close the progress dialog and either notify the caller and dismiss, or
 * show an error. The view fields are set by createDialog, so it must run before any handler reads
 * them.
 */
package com.dordavia.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.commands.ChangeMembershipNumberCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.Callbacks.IEditMemberNumberCallback;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

  public class EditMemberNumberService implements ICommandCallBack{
	
  	private Activity context;
  	private IEditMemberNumberCallback editMemberNumberCallback;
  	private AlertDialog alertDialog;
  	private TextView errorMessage;
  	private EditText membershipNumber;
  	private String currentAccountInfo;
  	private View promptsView;
  	protected ProgressDialog pDialog;

  	public EditMemberNumberService(Activity context) {
  		this.context = context;
  	}
  	
  	/**
  	 * Returns without showing anything when either the context or the callback is null.
  	 */
  	public void openEditMembershipNumberAlert(IEditMemberNumberCallback editMemberNumberCallback, String currentAccountInfo) {
  		if (context == null || editMemberNumberCallback == null)
  			return;
  		
  		this.editMemberNumberCallback = editMemberNumberCallback;
  		this.currentAccountInfo = currentAccountInfo;
  		alertDialog = createDialog();
  		// The positive button exists only once the dialog is shown. A listener set on it directly
  		// replaces the builder's handler, so the dialog stays open when the input is rejected.
  		alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
  			
  			public void onShow(DialogInterface dialog) {
  				Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
  				b.setOnClickListener(new View.OnClickListener() {
  					public void onClick(View view) {
  						handleDoneButton();
  					}
  				});
  			}
  		});
  		
  		// ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the scroll view can
  		// still bring the error text into sight.
  		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  		alertDialog.show();
  	}

  	private AlertDialog createDialog() {
  		LayoutInflater li = LayoutInflater.from(context);
  		// promptsView, errorMessage and membershipNumber are kept in fields because the text
  		// watcher, handleDoneButton and showErrorMessage use them later.
  		promptsView = li.inflate(R.layout.edit_member_number_layout, null);
  		errorMessage = (TextView) promptsView.findViewById(R.id.edit_membership_number_error_text_view);
  		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setView(promptsView);

  		TextView currentMembershipNumberText = (TextView) promptsView.findViewById(R.id.membership_number_id);
  		// String concatenation turns a null currentAccountInfo into the text "null".
  		String membershipText = context.getString(R.string.change_your_membership_message1) + " " + currentAccountInfo ;
  		currentMembershipNumberText.setText(membershipText);
  		membershipNumber = (EditText) promptsView.findViewById(R.id.edit_membership_number_edit_text);
  		membershipNumber.addTextChangedListener(new TextWatcher() {
  			public void onTextChanged(CharSequence s, int start, int before, int count) {
  				// Any edit hides an earlier error and scrolls back to the top.
  				errorMessage.setVisibility(View.GONE);
  				ScrollView scrollView = (ScrollView) promptsView.findViewById(R.id.alert_box_view);
  				scrollView.fullScroll(View.FOCUS_UP);
  			}
  			
  			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  			}
  			
  			public void afterTextChanged(Editable s) {
  			}
  		});
  		
  		membershipNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
  			
  			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
  				boolean handled = false;
  				// && binds tighter than ||. So this fires on an Enter key-down event, or on the Done
  				// action even when event is null.
  				if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_DONE) {
  					handleDoneButton();
  					// Returning true marks the key or editor action as consumed.
  					handled = true;
  				}
  						return handled;
  				}
  		});
  		
  		alertDialogBuilder .setCancelable(true)
  		.setPositiveButton("Done", new DialogInterface.OnClickListener() {
  			// Empty; Done is handled by the listener installed in onShow.
  			public void onClick(DialogInterface dialog, int id) {
  			}
  		})
  		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int id) {
  				// setCancelable(true) also lets the back key close the dialog.
  				dialog.cancel();
  			}
  		});
  		
  		return alertDialogBuilder.create();
  	}

  	/**
  	 * Checks run in this order: a number that fails the format check shows error message 1; a
  	 * valid number equal to the current one shows error message 2; anything else is sent. For
  	 * example, with current "123" and a valid entry "123", only message 2 appears.
  	 */
  	private void handleDoneButton() {
  		String newMemberShipNumber = membershipNumber.getText().toString();
  		if (newMemberShipNumber == null)
  			return;
  		
  		if (RegistrationValidatorService.isValidMemberNumber(newMemberShipNumber)) {
  			if (newMemberShipNumber.equals(currentAccountInfo)) {
  				showErrorMessage(context.getString(R.string.change_your_membership_error_message2));
  			} else {
  				executeCommand(newMemberShipNumber);
  			}
  		} else {
  			membershipNumber.setFocusable(true);
  			showErrorMessage(context.getString(R.string.change_your_membership_error_message1));
  		}
  	}

  	private void showErrorMessage(String errorMessageText) {
  		errorMessage.setText(errorMessageText);
  		errorMessage.setVisibility(View.VISIBLE);
  		View scrollView = promptsView.findViewById(R.id.alert_box_view);
  		// The scroll is posted so it runs after layout has applied the VISIBLE change, letting the
  		// scroll reach the error text.
  		scrollView.post(new Runnable() { 
  			public void run() { 
  				ScrollView myScroll = (ScrollView)promptsView.findViewById(R.id.alert_box_view);
  				myScroll.fullScroll(View.FOCUS_DOWN);
  			} 
  		});
  	}

  	/**
  	 * This object is the executor's callback, so the reply arrives in resultReceived or
  	 * handleError.
  	 */
  	private void executeCommand(String newMemberShipNumber) {
  		ICommand command = new ChangeMembershipNumberCommand(newMemberShipNumber);
  		CommandExecutor commandExecutor = new CommandExecutor(this);
  		commandExecutor.execute(command);
  		showProgressbar();
  	}

  	@Override
  	public void resultReceived(IResult result) {
  		// Any result counts as success; its content is not read.
  		stopProgressbar();
  		editMemberNumberCallback.updateAccount();
  		alertDialog.dismiss();
  	}
  

  	@Override
  	public void handleError(String error) {
  		stopProgressbar();
  		// Errors reuse the same text as the "same number" case.
  		showErrorMessage(context.getString(R.string.change_your_membership_error_message2));
  	}
  	  
  	public void showProgressbar(){
        // The progress dialog is indeterminate and cannot be cancelled by the user; it stays up
        // until stopProgressbar.
        pDialog = ProgressDialog.show(context, "", context.getString(R.string.loading_dialog_text), true, false);
  	}
  	
  	public void stopProgressbar(){
  		// The null check and the reset make a second call do nothing.
  		if(pDialog != null){
  			pDialog.dismiss();
  			pDialog = null;
  		}
  	}
  }
