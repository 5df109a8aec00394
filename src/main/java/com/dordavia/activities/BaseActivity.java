/*
 * Common base for the app's activities. It ties each lifecycle step to crash-report keys, the
 * shared lifecycle manager, location and analytics start/stop calls, and a page-view report on
 * resume. On creation it validates application state until validation succeeds, tracked in a
 * static flag shared by all activities. If state is invalid while a user is signed in, the
 * activity opens the main menu and finishes instead of continuing. It also keeps a single progress
 * dialog that is shown only while active, closes itself when a left-menu selection is broadcast
 * locally, and forwards activity results and new intents to one registered listener.
 */
package com.dordavia.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.android.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.kl.kitlocate.KLApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.IActivityEventListener;
import com.dordavia.entities.IResult;
import com.dordavia.services.AppStateService.AppStateValidateService;
import com.dordavia.services.SessionManager;
import com.dordavia.services.SywApplicationLifeCycleManager;
import com.dordavia.services.pageInvoker.PopUpStarter;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

public abstract class BaseActivity extends ActionBarActivity implements ICommandCallBack
{
	/**
	 * Values for getSupportedMenu; the base class returns NO_MENU_SUPPORT, and subclasses may
	 * override to pick another menu type.
	 */
	public static final int NO_MENU_SUPPORT = 0;
	public static final int PUBLIC_FIGURE_MENU_SUPPORT = 1;
	public static final int SHOPIN_OVER_MENU_SUPPORT = 2;

	protected ProgressDialog pDialog;
	/**
	 * Set true in onCreate and onResume and false in onPause and onDestroy; showProgressbar checks
	 * it so no dialog is shown on a paused activity.
	 */
	protected boolean active = false;
	protected String SCREEN_NAME;
	protected boolean autoReportPageViewToOmniture;
	/**
	 * Static, so one successful validation covers every later activity; while validation fails it
	 * stays false and is retried in each onCreate.
	 */
	protected static boolean applicationStateValid = false;
	/**
	 * Set only in the onCreate that first validates successfully with a user signed in; it makes
	 * that activity's first back press open the main menu.
	 */
	private boolean needToResetToMainMenuOnBackPress = false;
	public ActionBar actionBar;
    /**
     * Only one listener is kept; registering another replaces it.
     */
    private IActivityEventListener activityEventListener;

	public void showProgressbar(String msg)
	{
		showProgressbar(msg, false);
	}

	public void showProgressbar(String msg, boolean cancelable)
	{
		// Does nothing when inactive or finishing; an exception from showing the dialog is logged
		// and leaves pDialog null, so stopProgressbar has nothing to dismiss.
		if (active) {
			if (msg == null) {
				msg = getResources().getString(R.string.loading_dialog_text);
			}

			if (!isFinishing()) {
				try {
					pDialog = ProgressDialog.show(this, "", msg, true, cancelable);
				} catch (Exception ex) {
					Log.d("BaseActivity", "Unable to show progress bar", ex);
					pDialog = null;
				}
			}
		}
	}

	public void showProgressbar()
	{
		showProgressbar(false);
	}

	public int getSupportedMenu()
	{
		return NO_MENU_SUPPORT;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SywApplicationLifeCycleManager.getInstance().onWindowFocusChanged(this, hasFocus);
	}

	public void showProgressbar(boolean cancelable)
	{
		// Passes the default loading text explicitly, so the two-argument overload's null check is
		// not reached on this path.
		showProgressbar(getResources().getString(R.string.loading_dialog_text), cancelable);
	}

	protected void showToast(String msg)
	{
		showToast(msg, Toast.LENGTH_SHORT);
	}

	protected void showToast(String msg, int duration)
	{
		Toast message = Toast.makeText(this, msg, duration);
		message.show();
	}

	protected void showServerErrorToast()
	{
		showToast("The information you have requested isn't avaliable at this time, please try again later.", Toast.LENGTH_LONG);
	}

	public void showDialog(String message, String title)
	{
		// The default listener only cancels the dialog, and the dialog is not cancelable by the
		// user.
		showDialog(message, title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}, false);
	}

	public void showDialog(String message, String title, DialogInterface.OnClickListener onClickListener, final boolean isCancelable)
	{
		// The positive button text defaults to the popup_ok string.
		showDialog(message, title, onClickListener, isCancelable, R.string.popup_ok);
	}

	public void showDialog(String message, String title, DialogInterface.OnClickListener onClickListener, final boolean isCancelable, int positiveButtonTextId)
	{
		PopUpStarter.showDialog(this, onClickListener, title, message, positiveButtonTextId, isCancelable);
	}

	public void stopProgressbar()
	{
		// Dismiss errors are ignored and the reference is cleared in every case, so repeated calls
		// do nothing further.
		try
		{
			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();
		}
		catch (Exception e)
		{
		}
		pDialog=null;
	}

	public boolean isRouteDisplayed()
	{
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Validation and theme come before super.onCreate because Android needs the theme set
		// before the window content is created.
		validateApplicationState();
		Crashlytics.setString("ActivityName", this.getClass().getSimpleName());
		Crashlytics.setString("ActivityState", "onCreate");
		active = true;
		setScreenTheme();
		super.onCreate(savedInstanceState);
		actionBar = getSupportActionBar();
        // The support action bar is hidden for every activity; the action-bar setters below still
        // work on it while hidden.
        actionBar.hide();


		// In the reset case the main menu was already opened inside applicationResetToMainMenu,
		// and this activity finishes without registering the left-menu receiver.
		if (applicationResetToMainMenu()) {
            finish();
		} else {
			// Activities created while signed out are recorded in the pre-login list kept by
			// SharedApp.
			if (!SessionManager.instance().isUserSignedIn())
				SharedApp.getmContext().addActivityToPreLoginActivitiesList(this);
			createShutDownListener();
			autoReportPageViewToOmniture = true;
		}
	}

	private void validateApplicationState()
	{
		//call for Service and get the application status
		if(!applicationStateValid)
		{
			// The launching intent is passed to the state validator together with this activity.
			applicationStateValid = AppStateValidateService.instance().validateAppState(this, getIntent());
			// True only when validation just succeeded and a user is signed in; for example, valid
			// state with a signed-out user leaves it false.
			needToResetToMainMenuOnBackPress = applicationStateValid && SessionManager.instance().isUserSignedIn();
		}
	}

	protected void setScreenTheme() {
		// Activities implementing ILightThemeActivity get the light theme; all others get the dark
		// one.
		if (this instanceof ILightThemeActivity)
			setTheme(R.style.Theme_Syw_light);
		else
			setTheme(R.style.Theme_Syw_dark);
	}

	private void createShutDownListener()
	{
		// Register to receive messages from Left Menu in order to know to close 
		// The Activity
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
				new IntentFilter("LEFT_MENU_ITEM_SELECTED"));
	}

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Subclasses can return false from shouldCloseAfterLeftMenuAction to stay open after a
			// left-menu selection.
			if(shouldCloseAfterLeftMenuAction()){
				BaseActivity.this.finish();				
			}
		}
	};

	@Override
	public void onBackPressed()
	{
		// The flag is cleared first so only one back press is redirected; if the user has signed
		// out by then, openMainMenuScreen does nothing and this press has no effect.
		if (needToResetToMainMenuOnBackPress) {
			needToResetToMainMenuOnBackPress = false;
			openMainMenuScreen();
		} else {
			super.onBackPressed();
		}
	}



	@Override
	protected void onResume()
	{
		super.onResume();
		// A static shutdown flag on SharedApp makes every activity finish as soon as it resumes.
		if(SharedApp.shutDownApp)
			finish();
		else{
			active = true;
			SywApplicationLifeCycleManager.getInstance().onResume(this);
			Crashlytics.setString("ActivityState-applicationStateValid", "" + applicationStateValid);
			// Skips the page view when the state check sends the user to the main menu; this call
			// itself may open the menu and finish the activity.
			if (!applicationResetToMainMenu()) {
				Crashlytics.setString("ActivityState", "onResume");
				reportPageView();
			}
		}
	}

	protected boolean applicationResetToMainMenu() {
		//application state is not valid while the user is signed in, need to go to the main-menu.
		boolean applicationResetToMainMenu = !applicationStateValid && SessionManager.instance().isUserSignedIn();
        Log.i("SYW","applicationResetToMainMenu="+applicationResetToMainMenu);
		if(applicationResetToMainMenu){
			openMainMenuScreen();
		}
		return applicationResetToMainMenu;
	}

	protected void reportPageView () {
		OmnitureReport omnitureReport = generateOmnitureReportData();
		// Sent only when the flag is set, which onCreate does on its normal path, and the report
		// is valid; a subclass can clear the flag to report on its own.
		if(autoReportPageViewToOmniture && omnitureReport.isValidReport()) {
			OmnitureReporter.getInstance().reportPageView(omnitureReport);
		}
	}

	public OmnitureReport generateOmnitureReportData() {
		// Built from four overridable getters whose defaults are empty channel and levels and a
		// page name taken from the class name.
		OmnitureReport omnitureReport = new OmnitureReport();
		omnitureReport.setChannel(getOmnitureChannel());
		omnitureReport.setEntityLevel1(getOmnitureEntityLevelOne());
		omnitureReport.setEntityLevel2(getOmnitureEntityLevelTwo());
		omnitureReport.setPageName(getOmniturePageName());
		return omnitureReport;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		Crashlytics.setString("ActivityState", "onStart");
		SywApplicationLifeCycleManager.getInstance().onStart(this);
		KLApplication.onActivityStart(this);
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		active = false;
		SywApplicationLifeCycleManager.getInstance().onPause(this);
		// The progress dialog is dismissed on every pause, so none stays up while the activity is
		// in the background.
		stopProgressbar();
		Crashlytics.setString("ActivityState", "onPause");
	}

	@Override
	protected void onDestroy()
	{
		active = false;
		super.onDestroy();
		// The receiver is unregistered, and the image loader's memory cache is cleared on every
		// destroy; errors from clearing are printed and ignored.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		Crashlytics.setString("ActivityState", "onDestroy");
		try {
			ImageLoader.getInstance().clearMemoryCache();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}	

	@Override
	public void resultReceived(IResult result)
	{
		// Both command callbacks only dismiss the progress dialog; subclasses override them to use
		// the result or the error.
		stopProgressbar();
	}

	@Override
	public void handleError(String cause)
	{
		stopProgressbar();
	}


	protected void goToMainMenu()
	{
		// Unlike openMainMenuScreen, this starts the main activity without CLEAR_TOP and whether
		// or not a user is signed in.
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		Intent intent = new Intent(this, SectionizedMainActivity.class);
		startActivity(intent);
		this.finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Makes sure the bundle has at least one entry before the framework saves it.
		if (outState.isEmpty()) {
			outState.putBoolean("bug:fix", true);
		}
		super.onSaveInstanceState(outState);
	}
	
	public String getOmnitureEntityLevelOne() {
		return "";
	}
	
	public String getOmnitureEntityLevelTwo() {
		return "";
	}
	
	public String getOmniturePageName() {
		return TextUtil.getClassName(this);
	}
	
	public String getOmnitureChannel() {
		return "";
	}

	protected void openMainMenuScreen() {
		if (SessionManager.instance().isUserSignedIn()) {
			Intent menuIntent = new Intent(SharedApp.getContext(), SectionizedMainActivity.class);
			// CLEAR_TOP removes any activities above an existing main-menu activity. The whole
			// step runs only for a signed-in user.
			menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(menuIntent);
			finish();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		KLApplication.onActivityStop(this);
		SywApplicationLifeCycleManager.getInstance().onStop(this);
		EasyTracker.getInstance(this).activityStop(this);
	}

	public boolean isActive() {
		return active;
	}

	protected boolean shouldCloseAfterLeftMenuAction(){
		return true;
	}

	public void disableBackFromMainActionBarIcon() {
		// actionBar is assigned in onCreate, so the action-bar helpers must be called after it.
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

    public void setActionBarMainIcon(){
        actionBar.setIcon(R.drawable.header_logo);
    }

	@SuppressWarnings("deprecation")
	public void setActionBarBgDrawable(Drawable barColor) {
		actionBar.setBackgroundDrawable(barColor);
	}
    public void registerActivityEventListener(IActivityEventListener listener) {
        activityEventListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener sees the result only after the superclass has handled it, and only if one
        // has been registered.
        if (activityEventListener!=null)
            activityEventListener.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (activityEventListener!=null)
            activityEventListener.onNewIntent(intent);
    }
}
