/*
 * Deals-of-the-day screen with the deals_view layout and a translated title. It turns on the
 * right-side menu, so signed-in users get the shell with both left and right drawers.
 */
package com.dordavia.activities;

import android.os.Bundle;

import com.facebook.android.R;
import com.dordavia.shopyourway.ICommandCallBack;

public class HotDealsActivity extends BaseActivityWithActionBar implements ICommandCallBack, ILightThemeActivity
{

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         autoReportPageViewToOmniture = false;
         setContentView( R.layout.deals_view );
         actionBar.setTitle( R.string.deals_of_the_day);
     }

     @Override
     public boolean supportRightSideMenu() {
         // Makes setContentViewWithMenu pick the layout with both left and right menus; the action
         // bar icon hook stays false, so no store menu item is added.
         return true;
     }

    @Override
    public int getSupportedMenu() {
        return SHOPIN_OVER_MENU_SUPPORT;
    }


}
