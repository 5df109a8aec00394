/*
 * Deals screen that loads its tab list from the deals type service for the tag id passed in the
 * intent and shows a progress bar while it waits. The service calls back createTabs with the tabs,
 * which replaces the layout with a tabbed ViewPager, or noDealsErrorhandler with a message to
 * toast. The same tag id is exposed to fragments as the store id.
 */
package com.dordavia.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.facebook.android.R;
import com.dordavia.Adapters.TabsAdapter;
import com.dordavia.entities.Deals.DealTypeServiceProvider;
import com.dordavia.fragments.ILocalDealVenueProvider;
import com.dordavia.services.Callbacks.IDealsTypeServiceCallBack;
import com.dordavia.services.Deals.DealsTypeService;
import com.dordavia.services.SYWToastService;

import java.util.ArrayList;
import java.util.Iterator;

public class DealsActivity extends BaseActivityWithActionBar implements IDealsTypeServiceCallBack, ILocalDealVenueProvider, ILightThemeActivity
{
	/**
	 * Read from the intent extra "tagId"; 0 when the extra is missing.
	 */
	private long tagId;
	private TabsAdapter tabsAdapter;
	private ViewPager viewPager;
		
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // Clears the inherited automatic page-view reporting flag for this screen.
	    autoReportPageViewToOmniture = false;
	    setContentView(R.layout.deals_activity_layout);
	    actionBar.setTitle("Deals");
	    
	    Intent intent = getIntent();
	    tagId = intent.getLongExtra("tagId",0);
	    if(tagId == 0)
	    {
	    }
	    showProgressbar();    
	    // Asynchronous request; the result comes back through createTabs or noDealsErrorhandler on
	    // this activity.
	    DealsTypeService.instance().getTabs(this,tagId);

	}

	@Override
	public void createTabs(ArrayList<DealTypeServiceProvider> tabs) 
	{
	    stopProgressbar();

	    // A pager built in code has no id, so one is assigned before it becomes the content view
	    // and its pages are attached.
	    viewPager = new ViewPager(this);
	    viewPager.setId(R.id.pager);
		// Replaces the loading layout; this goes through the overridden setContentView, so the
		// drawer is set up again around the pager for signed-in users.
		setContentView(viewPager);
		
		
		// Tab navigation must be on before tabs are added to the action bar.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		tabsAdapter = new TabsAdapter(this, viewPager);
		
		// Adds one action bar tab per service entry, in list order, titled with the deal name and
		// backed by that entry's fragment; an empty list leaves the pager with no tabs.
		Iterator<DealTypeServiceProvider> it = tabs.iterator();
		while(it.hasNext())
		{
			DealTypeServiceProvider tab = it.next();
			tabsAdapter.addTab(
					actionBar.newTab().setText(tab.getDealsTypesResult().getDealName()),
					tab.getFragment(), 
					null);
		}	    
	}

	@Override
	public void noDealsErrorhandler(String errorMessage) 
	{
	    // Hides the progress bar first so the toast is not shown over a spinner.
	    stopProgressbar();	

        SYWToastService syToast = new SYWToastService(this);
        syToast.showToast(errorMessage);
	}
	
	@Override
	public long getStoreId()
	{
		// Fragments asking for a store id get the tag id from the intent, 0 when none was passed.
		return tagId;
	}
	
	@Override
	public  int getSupportedMenu()
	{
		return SHOPIN_OVER_MENU_SUPPORT;
	}
}
