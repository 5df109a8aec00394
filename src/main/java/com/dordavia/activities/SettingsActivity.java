/*
 * Runs the settings screen. It shows the app version name and two toggle buttons whose selected
 * state mirrors, and on click writes back, the location-service and push-notification flags held
 * by SessionManager. The terms and privacy rows open static pages by handing a URL to the injected
 * page invoker. Sign-out asks for confirmation first. Injection runs in onCreate after
 * super.onCreate, and the injected fields are read only inside click listeners, so they are set
 * before any click can reach them.
 */
package com.dordavia.activities;

import com.dordavia.enums.StaticPageType;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.services.Kitlocate.IKitLocateManagerListener;
import com.dordavia.services.SessionManager;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivityWithActionBar {

    private Button locationServiceButton;
    private Button notificationButton;
    @Inject IKitLocateManagerListener kitLocateManagerListener;
    @Inject IPageInvoker pageInvoker;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ((SharedApp)SharedApp.getContext()).inject(this);
        // Set the view layout resource to use.
        setContentView(R.layout.settings_activity_layout);

        String versionName = null;
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView appVersionTextView = (TextView) findViewById(R.id.settings_page_app_version);
        // Shows the label string followed directly by the version name, with no separator.
        appVersionTextView.setText(getResources().getString(R.string.settings_screen_app_version) + versionName);
        actionBar.setTitle("Settings");
        // Each setup method looks up its views with findViewById, so it must run after
        // setContentView above.
        setNotificationCallBack();
        setLocationServiceCallBack();
        setButtonsCallBacksAndStyle();
    }

    private void setButtonsCallBacksAndStyle() {

        findViewById(R.id.terms_of_service).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStaticPage(StaticPageType.STATIC_PAGE_TYPE_TERMS_OF_AGREEMENT);
            }
        });

        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStaticPage(StaticPageType.STATIC_PAGE_TYPE_PRIVACY_POLICY);
            }
        });
        // Both rows get the same four colours, and each id array holds only the row's own id.
        findViewById(R.id.privacy_policy).setOnTouchListener(new ViewBgStyleTouchListener(getResources().getColor(R.color.filter_list_item_selected_bg),
                                                                                          getResources().getColor(R.color.transparent_color), getResources().getColor(R.color.default_background),
                                                                                          getResources().getColor(R.color.app_search_result_row_color), new int[] { R.id.privacy_policy },
                                                                                          new int[] { R.id.privacy_policy }));

        findViewById(R.id.terms_of_service).setOnTouchListener(new ViewBgStyleTouchListener(getResources().getColor(R.color.filter_list_item_selected_bg),
                                                                                            getResources().getColor(R.color.transparent_color), getResources().getColor(R.color.default_background),
                                                                                            getResources().getColor(R.color.app_search_result_row_color), new int[] { R.id.terms_of_service },
                                                                                            new int[] { R.id.terms_of_service }));

    }

    private void setLocationServiceCallBack() {
        locationServiceButton = (Button) findViewById(R.id.enable_disable_location_service_button);
        // The button's selected state is the on/off state, seeded from the stored flag.
        locationServiceButton.setSelected(SessionManager.instance().isEnableLocationService());
        locationServiceButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) {
                // The state is flipped before it is read, so both calls below see the new value;
                // for example, with the stored flag true the button starts selected, and one click
                // makes it unselected, passes false to the listener and stores false.
                locationServiceButton.setSelected(!locationServiceButton.isSelected());
                // The listener is told about the change before the new value is stored.
                kitLocateManagerListener.locationStateChanged(locationServiceButton.isSelected());
                SessionManager.instance().setEnableLocationService(locationServiceButton.isSelected());
            }
        });
    }

    private void setNotificationCallBack() {
        notificationButton = (Button) findViewById(R.id.enable_disable_push_notification_button);
        notificationButton.setSelected(SessionManager.instance().getEnablePushNotification());
        notificationButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) {
                // Same flip-then-store pattern as the location toggle, but no listener is notified
                // here.
                notificationButton.setSelected(!notificationButton.isSelected());
                SessionManager.instance().setEnablePushNotification(notificationButton.isSelected());
            }
        });
    }

    /**
     * The View parameter gives this method the signature Android requires for a click handler
     * named in a layout.
     */
    public void signOutClicked(View view) {

        this.showDialog(getResources().getString(R.string.settings_screen_are_you_sure), "", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Only the positive button signs out; any other button dismisses the dialog and
                // leaves the session as it is.
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    SharedApp.signOut(SettingsActivity.this);
                }
            }
        }, true, R.string.settings_screen_yes);
    }

    /**
     * All four of these overrides return the same fixed "Settings" string.
     */
    @Override
    public String getOmnitureEntityLevelTwo() {
        return "Settings";
    }

    @Override
    public String getOmniturePageName() {
        return "Settings";
    }

    @Override
    public String getOmnitureEntityLevelOne() {
        return "Settings";
    }

    @Override
    public String getOmnitureChannel() {
        return "Settings";
    }

    private void openStaticPage(int pageId) {
        // The id is appended as the last path segment, so an id n gives a URL ending in /pageId/n.
        pageInvoker.startActivityForUrl(this, "syw://StaticPage/pageId/" + pageId);
    }

}
