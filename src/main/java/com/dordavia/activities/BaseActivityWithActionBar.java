/*
 * Base for screens that show an action bar and, for signed-in users, a navigation drawer. Both
 * setContentView overloads decide whether to wrap the screen's content in a drawer shell, and the
 * drawer builder created in onCreate holds the shell. The builder then receives the content, menu
 * presses and the pause and destroy events. Subclasses override the supportLeftSideMenu,
 * supportRightSideMenu and supportRightSideMenuActionBarIcon hooks to choose the shell layout and
 * the action bar menu.
 */
package com.dordavia.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.android.R;
import com.dordavia.Drawer.DrawerBuilder;
import com.dordavia.Drawer.IDrawerBuilder;
import com.dordavia.services.SessionManager;

public abstract class BaseActivityWithActionBar extends BaseActivity {
    /**
     * Created only in onCreate, after super.onCreate, so a subclass must call super.onCreate
     * before setContentView or the drawer branch will dereference null.
     */
    protected IDrawerBuilder drawerBuilder;


    @Override
    public void setContentView(View view) {
        // The drawer shell is used only when the subclass allows a left menu and a user is signed
        // in; otherwise the content is set directly with no drawer.
        if (supportLeftSideMenu() && SessionManager.instance().isUserSignedIn()) {
            setContentViewWithMenu();

            // The shell layout must already be set by the previous line so the builder can place
            // this view inside it before it wires the action bar toggle.
            drawerBuilder.setDrawer( this, view );
            drawerBuilder.initDrawerActionBar();
        }else {
            super.setContentView( view );
        }
        // Runs in both branches, so the main icon is set whether or not a drawer exists.
        setActionBarMainIcon();
    }

    @Override
    public void setContentView(int contentLayoutId) {
        if (supportLeftSideMenu() && SessionManager.instance().isUserSignedIn()) {
            setContentViewWithMenu();

            drawerBuilder.setDrawer( this, contentLayoutId );
            drawerBuilder.initDrawerActionBar();
        }else {
            super.setContentView( contentLayoutId );
        }
        setActionBarMainIcon();
    }

    /**
     * Picks the shell layout: a right-side menu adds a second drawer area next to the left one.
     */
    private void setContentViewWithMenu() {
        if (supportRightSideMenu()){
            super.setContentView( R.layout.main_with_left_and_right_menu );
        }else {
            super.setContentView( R.layout.main_with_left_menu );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled( true );
        // The builder is created after super.onCreate and before any subclass calls
        // setContentView, which it needs.
        drawerBuilder = new DrawerBuilder();
        overrideScreenTheme();
    }

    protected void overrideScreenTheme() {
        // The empty ILightThemeActivity marker interface alone switches the action bar to the
        // light background.
        if (this instanceof ILightThemeActivity){
            //override the action bar background
            setActionBarBgDrawable(getResources().getDrawable(R.drawable.dhp_actionbar_bg));

        }
    }

    /**
     * Default for the home icon is plain back navigation; subclasses may override it.
     */
    public void actionBarMainIconClickBehavior() {
        onBackPressed();
    }


    /**
     * Hook: true by default, so every subclass gets the left drawer when signed in unless it
     * returns false.
     */
    public boolean supportLeftSideMenu() {
        return true;
    }



    /**
     * Hook: when true, the shell layout with both left and right menus is used.
     */
    public boolean supportRightSideMenu() {
        return false;
    }

    /**
     * Hook: when true, onCreateOptionsMenu adds the store menu item whose press opens the right
     * menu.
     */
    public boolean supportRightSideMenuActionBarIcon()
    {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (supportRightSideMenuActionBarIcon())
        {
            getMenuInflater().inflate( R.menu.store_locater_right_menu, menu );
        }
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the drawer react to the pause after the activity's own handling.
        drawerBuilder.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        drawerBuilder.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // A null item or any id other than home and the store item returns false and is not passed
        // to the superclass handler.
        if (item != null ) {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    actionBarMainIconClickBehavior();
                    result = true;
                    break;
                }
                case R.id.store_menu_item: {

                    //open menu
                    drawerBuilder.rightMenuItemPressed();

                    result = true;
                    break;
                }
            }
        }
        return result;
    }

}
