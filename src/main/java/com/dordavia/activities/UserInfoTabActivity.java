/*
 * Shows a three-tab user info screen. onCreate injects dependencies, replaces the content view
 * with a ViewPager, and adds one action-bar tab per FragmentMetadataHolder through TabsAdapter. It
 * selects the tab whose fragment class name matches the SelectedTabIndex extra. The third tab is a
 * web fragment whose URL comes from the injected surprise-points provider.
 */
package com.dordavia.activities;

import android.support.v7.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.facebook.android.R;
import com.fiksu.asotracking.FiksuTrackingManager;
import com.dordavia.Adapters.TabsAdapter;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.fragments.AccountHistoryFragment;
import com.dordavia.fragments.AccountInfoFragment;
import com.dordavia.fragments.FragmentMetadataHolder;
import com.dordavia.services.ISurprisePointsUrlProvider;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoTabActivity extends BaseActivityWithActionBar implements ILightThemeActivity {
    /**
     * Intent extra key; its value is compared with a fragment's full class name, not with an
     * index.
     */
    public static final String SelectedTabIndex = "SelectedTabIndex";
    private ViewPager viewPager;
    private TabsAdapter tabsAdapter;

    @Inject
    ISurprisePointsUrlProvider surprisePointsUrlProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SharedApp) SharedApp.getContext()).inject(this);
        String selectTabName = getIntent().getStringExtra(SelectedTabIndex);
        autoReportPageViewToOmniture = false;
        setContentView(R.layout.user_info_tab_activity_layout);
        actionBar.setTitle("User Info");

        viewPager = new ViewPager(this);
        viewPager.setId(R.id.pager);
        // With three pages, a limit of 2 keeps every page alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);

        // Replaces the layout set above; the pager is the actual content.
        setContentView(viewPager);

        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        tabsAdapter = new TabsAdapter(this, viewPager);
        List<FragmentMetadataHolder> fragmentMetadataHolders = getFragmentHolders();
        for (FragmentMetadataHolder fragmentMetadataHolder : fragmentMetadataHolders) {
            tabsAdapter.addTab(actionBar.newTab().setText(fragmentMetadataHolder.getTitle()), fragmentMetadataHolder.getClss(), fragmentMetadataHolder.getArgs());
            if(selectTabName!=null && fragmentMetadataHolder.getClss().getName().equals(selectTabName)) {
                // Example: an extra equal to AccountHistoryFragment's class name selects index 1,
                // right after that tab has been added.
                viewPager.setCurrentItem(fragmentMetadataHolder.getIndex());
            }
        }


        final Context c = SharedApp.getContext();
        FiksuTrackingManager.uploadPurchaseEvent(c, "", 0, "USD");

    }

    private List<FragmentMetadataHolder> getFragmentHolders() {

        ArrayList<FragmentMetadataHolder> fragmentMetadataHolders =  new ArrayList<FragmentMetadataHolder>();
        fragmentMetadataHolders.add(new FragmentMetadataHolder(AccountInfoFragment.class, "Info", 0, null));
        fragmentMetadataHolders.add(new FragmentMetadataHolder(AccountHistoryFragment.class, "History", 1, null));
        Bundle b = new Bundle();
        // Arguments for the web tab: it gets its target URL and is told not to show a progress bar
        // on this activity.
        b.putBoolean("showProgressBarOnHostingActivity",false)  ;
        b.putString("targetUrl", surprisePointsUrlProvider.provide());
        fragmentMetadataHolders.add(new FragmentMetadataHolder(AppsWebFragment.class, "Surprise Points", 2, b));

        return fragmentMetadataHolders;
    }

    public TabsAdapter getTabsAdapter() {
        return tabsAdapter;
    }


}
