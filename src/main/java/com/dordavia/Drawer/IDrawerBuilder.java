/*
 * Contract for attaching a drawer to an activity, opening the left or right menu from the action
 * bar, and closing or cleaning up on pause and destroy.
 */
package com.dordavia.Drawer;

import android.view.View;

import com.dordavia.activities.BaseActivityWithActionBar;

public interface IDrawerBuilder
{
	void setDrawer(BaseActivityWithActionBar activity, View contentView);

	void setDrawer(BaseActivityWithActionBar activity, int layoutResID);

	void leftMenuItemPressed();

	void rightMenuItemPressed();

	void initDrawerActionBar();

	void onPause();

	void onDestroy();

}
