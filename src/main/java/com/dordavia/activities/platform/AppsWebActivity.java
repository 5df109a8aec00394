/*
 * Hosts an AppsWebFragment in a placeholder and reuses the restored fragment after recreation. It
 * forwards resume events to the fragment as page-view reports, and back presses to the fragment
 * first.
 */
package com.dordavia.activities.platform;

import android.os.Bundle;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;

public class AppsWebActivity extends BaseActivityWithActionBar
{

	AppsWebFragment fragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.apps_web_view_activity_layout);
		
		// After recreation the fragment manager has already restored the fragment. Looking it up
		// here avoids adding a second copy.
		if (savedInstanceState != null)
			fragment = (AppsWebFragment) getSupportFragmentManager().findFragmentById(R.id.apps_web_view_place_holder);
		if (fragment == null)
		{
			fragment = new AppsWebFragment();
			// A new fragment is added only when none was restored.
			getSupportFragmentManager().beginTransaction()
			   .add(R.id.apps_web_view_place_holder, fragment).commit();
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Depends on onCreate having set fragment, either restored or new.
		fragment.pageViewReport();
	}
	
	@Override
	public void onBackPressed()
	{
		// A page that pushed onto its navigation stack (NavigationPlugin) pops it first.
		if (!fragment.handleBack())
			super.onBackPressed();
	}
	
	@Override
	public boolean supportRightSideMenu()
	{
		return true;
	}
	
	@Override
	public int getSupportedMenu()
	{
		return PUBLIC_FIGURE_MENU_SUPPORT;
	}
}
