/*
 * Entry screen that sends a signed-in user on to the main menu and shows an anonymous user sign-in
 * and join buttons plus a terms notice. onCreate starts crash and analytics tracking, injects the
 * network checker and hybrid page, then initScreen picks a path from the session. The signed-in
 * path shows a splash layout and sets needToOpenMainActivity, which onWindowFocusChanged consumes
 * once to open the main menu after a delay. The anonymous path, when the network is active, wires
 * the buttons and, until the disclaimer is approved, requests the notice; resultReceived caches a
 * StaticPageResult and shows it in a non-cancelable dialog.
 */
package com.dordavia.activities;

import com.dordavia.enums.StaticPageType;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.AppEventsLogger;
import com.facebook.Settings;
import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.HybridPages.HybridJoinPage;
import com.dordavia.activities.HybridPages.HybridSignInOrRegisterPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.commands.GetStaticPageCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.StaticPageResult;
import com.dordavia.services.Connectivity.INetworkStateChecker;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class LandingActivity extends BaseActivity {
    Button signInButton;
    Button joinButton;

    /**
     * Holds the fetched notice; while it is null, initAnonymousScreenState requests the notice
     * instead of showing it.
     */
    StaticPageResult tosResult = null;
    /**
     * Set only on the signed-in path and cleared by onWindowFocusChanged, so the main menu is
     * opened once per activity instance.
     */
    boolean needToOpenMainActivity = false;

    @Inject
    protected INetworkStateChecker networkStateChecker;

    @Inject
    protected IHybridPage hybridPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedApp.shutDownApp =false;

        super.onCreate(savedInstanceState);
        // Automatic page-view reporting is switched off; only the anonymous, connected path
        // reports a view, through pageViewreport.
        this.autoReportPageViewToOmniture = false;
        OmnitureReporter.getInstance().startTracking();

        crashlyticsInit();

        // Injection must come before initScreen: initAnonymousScreenState reads
        // networkStateChecker and the button handlers use hybridPage, both null until injected.
        injectMembers();
        initScreen();


    }

    private void injectMembers()
    {
        SharedApp.getmContext().inject(this);
    }


    private void crashlyticsInit()
    {
        // Crashlytics Init
        Crashlytics.start(this);
        // Tags crash reports with the target name and host name taken from string resources.
        Crashlytics.setString("appVersion",SharedApp.getContext().getString(R.string.target_name));
        Crashlytics.setString("hostName",SharedApp.getContext().getString(R.string.host_name));
    }

    private void initScreen() {
        // check if user signed
        if(SessionManager.instance().isUserSignedIn()){
            setContentView(R.layout.splash_screen);
            needToOpenMainActivity =true;
        }else{
            initAnonymousScreenState();
        }



        try{

        // App activation is logged only when an attribution id is available; an
        // IllegalStateException from the check or the activation is logged and swallowed so screen
        // setup is not aborted.
        if ( Settings.getAttributionId(getContentResolver()) != null ) {
            AppEventsLogger.activateApp(this,SharedApp.getContext().getString(R.string.fb_id));
        }

        }catch (IllegalStateException e)
        {
            Log.d("SYW", "Facebook Setting Exception again!");
        }


    }

    private void initAnonymousScreenState()
    {
        setContentView(R.layout.landing_view);
        if(!networkStateChecker.isActive()){
            // Offline, only a toast is shown: the buttons get no listeners, the notice is not
            // requested and no page view is reported.
            showToast("No internet connection", Toast.LENGTH_LONG);
        }
        else
        {
            initOutlets();
            // The notice is handled only while the session reports no approval; the dialog's
            // Accept button records that approval.
            if(!SessionManager.instance().getDidApproveDisclaimer()){
                if(tosResult==null)
                {
                    showProgressbar();
                    getTOSInfo();
                }else
                {
                    showTOSDialog(tosResult);
                }
            }
            pageViewreport();
        }
    }


    private void openSignInPage(){
        // Context and provider are set on every open because the one injected hybridPage serves
        // both the sign-in and the join actions.
        hybridPage.setContext(this);
        hybridPage.setHybridPageProvider(new HybridSignInOrRegisterPage());
        hybridPage.openHybridPage();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus&&needToOpenMainActivity){
            needToOpenMainActivity =false;
            // open the main screen after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainMenuScreen();
                }
            }, 800);
        }


    }

    private void getTOSInfo()
    {
        CommandExecutor task = new CommandExecutor(this);
        GetStaticPageCommand command = new GetStaticPageCommand(StaticPageType.STATIC_PAGE_TYPE_ANDROID_NOTICE);
        task.execute(new ICommand[]{command});
    }

    private void initOutlets() {
        signInButton = (Button)findViewById(R.id.sign_in_button);
        joinButton = (Button)findViewById(R.id.join_button);

        // assign click listeners
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSignInPage();
            }
        });

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openJoinPage();
            }
        });


    }

    private void openJoinPage(){
        hybridPage.setContext(this);
        hybridPage.setHybridPageProvider(new HybridJoinPage());
        hybridPage.openHybridPage();




    }

    public void showTOSDialog(final StaticPageResult result)
    {
        // The dialog is built only while the base class's active flag is set; otherwise a result
        // passed from resultReceived stays cached in tosResult without being shown.
        if (active) {
            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.web_content_view, null);

            // set web content layout to alert dialog builder
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            // set staticContentWebview
            WebView webView = (WebView) promptsView.findViewById(R.id.staticContentWebview);
            // The notice body is rendered as HTML with no base URL.
            webView.loadDataWithBaseURL(null, result.getBody(), "text/html", "utf-8", null);
            // set dialog message
            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton("Accept",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Accepting is the only way out of the non-cancelable dialog,
                                    // and the stored approval makes initAnonymousScreenState skip
                                    // the notice whenever the session reports it.
                                    SessionManager.instance().setDidApproveDisclaimer(true);
                                    dialog.dismiss();
                                }
                            })
                    .setTitle(result.getTitle());


            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();

        }

    }


    @Override
    public void resultReceived(IResult resultReceived) {
        // The progress bar shown before getTOSInfo is stopped for any result; only a
        // StaticPageResult is cached and shown.
        stopProgressbar();

        if(resultReceived instanceof StaticPageResult)
        {
            tosResult = (StaticPageResult)resultReceived;
            showTOSDialog((StaticPageResult)resultReceived);
        }
    }

    private void pageViewreport()
    {
        OmnitureReport report = new OmnitureReport();
        // All four report fields carry the same screen name.
        report.setChannel("Anonymous Landing Screen");
        report.setEntityLevel1("Anonymous Landing Screen");
        report.setEntityLevel2("Anonymous Landing Screen");
        report.setPageName("Anonymous Landing Screen");
        OmnitureReporter.getInstance().reportPageView(report);
    }

}
