/*
 * Hosts the store locator screen. It inflates a layout that contains a StoreLocatorFragment. When
 * the launching intent carries a "shopin" extra, it tells that fragment to open the shop-in-store
 * page. It turns off the left side menu and returns fixed strings from the getOmniture overrides.
 */
package com.dordavia.activities;

import android.os.Bundle;

import com.facebook.android.R;
import com.dordavia.fragments.StoreLocatorFragment;
import com.dordavia.shopyourway.ICommandCallBack;

public class StoreLocatorActivity extends BaseActivityWithActionBar implements ICommandCallBack {

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_locator_activity);
        actionBar.setTitle("Store Locator");
        StoreLocatorFragment locator = (StoreLocatorFragment) getSupportFragmentManager().findFragmentById(R.id.store_locator_view);
        // If the layout holds no fragment with this id, the shopin extra is ignored.
        if (locator != null) {
            // Only the presence of the key matters; its value is never read.
            if (getIntent().hasExtra("shopin")) {
                locator.setPerformShopinInStorePage(true);
            }
        }
    }

    /**
     * Returning false turns the left side menu off for this screen.
     */
    public boolean supportLeftSideMenu() {
        return false;
    }

    @Override
    public String getOmnitureEntityLevelOne() {
        return "Store Locator";
    }

    @Override
    public String getOmnitureEntityLevelTwo() {
        return "Store Locator";
    }

    @Override
    public String getOmniturePageName() {
        return "Store Locator";
    }

    @Override
    public String getOmnitureChannel() {
        // The channel is "Shopin Flow", unlike the other three strings, which all name the store
        // locator.
        return "Shopin Flow";
    }

}
