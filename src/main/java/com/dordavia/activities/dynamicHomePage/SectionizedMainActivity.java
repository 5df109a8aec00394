/*
 * Home screen that shows its content as sections inside a tabbed pager. onCreate injects the
 * dependencies, installs a SectionsPager as the whole content view, switches the action bar to
 * tabs and registers with the application state manager. It then asks the repository for data and
 * passes itself as the callback. resultReceived hands the result to the sections initiator, or
 * toasts an error when the result is null. onDestroy unregisters from the state manager.
 */
package com.dordavia.activities.dynamicHomePage;

import android.support.v7.app.ActionBar;
import android.os.Build;
import android.os.Bundle;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.entities.IResult;
import com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator;
import com.dordavia.services.IToastService;
import com.dordavia.services.SywApplicationStateManager;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.ISectionizedHomePageRepository;

import javax.inject.Inject;

public class SectionizedMainActivity extends BaseActivityWithActionBar implements ICommandCallBack, ILightThemeActivity, ITabActivity
{
	protected @Inject IToastService toastService;
	protected @Inject ICardsSectionsInitiator sectionsInitiator;
	protected @Inject ISectionizedHomePageRepository homePageRepository;

	private SectionsPager sectionsPager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Passes null instead of the saved bundle, so the base class always starts as on a fresh
		// launch.
		super.onCreate(null);
		// Injection comes first, because loadViews uses homePageRepository and the callbacks use
		// toastService and sectionsInitiator.
		initMembers();
		initViewPager();
		initActionBar();
		SywApplicationStateManager.getInstance().mainMenuOpened(this);
		loadViews();
	}

    private void initMembers()
    {
        // Fills the three @Inject fields through the adapter above.
        SharedApp.getmContext().inject(this);
    }

    private void initViewPager()
    {
        sectionsPager = new SectionsPager(this);
		// Below API 14 (Ice Cream Sandwich) swiping between pages is turned off. On newer versions
		// the pager keeps its default.
		lockViewPagerForOldVersion();
        sectionsPager.setId(R.id.pager);
        setContentView(sectionsPager);
    }

	private void lockViewPagerForOldVersion()
	{
		int currentapiVersion = Build.VERSION.SDK_INT;
		if (Build.VERSION_CODES.ICE_CREAM_SANDWICH  > currentapiVersion)
		{
			sectionsPager.setPagingEnabled(false);
		}
	}

	private void initActionBar()
    {
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        disableBackFromMainActionBarIcon();
        setActionBarBgDrawable(getResources().getDrawable(R.drawable.dhp_actionbar_with_syw_logo_bg));
    }

    private void loadViews()
	{
	   showProgressbar();
	   // The repository reports back through resultReceived, or through handleError.
	   homePageRepository.getData(this);
	}

    private void setSections(SectionizedHomePageResult model)
	{
        // The limit equals the section count, so every page stays alive. With 4 sections the limit
        // is 4, and no page is ever dropped.
        sectionsPager.setOffscreenPageLimit(model.getSectionsCount());
        sectionsInitiator.initiateSections(this, sectionsPager, model);
	}

	@Override
	public void resultReceived(IResult result)
	{
		super.resultReceived(result);
		if (result == null)
		{
			handleError("An error has occurred while trying to fetch data");
			return;
		}
		// Any non-null result is assumed to be a SectionizedHomePageResult. Any other type would
		// fail the cast.
		setSections((SectionizedHomePageResult) result);
	}

	@Override
	public void handleError(String cause)
	{
		toastService.toast(cause);
	}
	
	@Override
    protected boolean shouldCloseAfterLeftMenuAction()
    {
        // Keeps this screen open after a left-menu action.
        return false;
    }

	@Override
	public boolean supportRightSideMenu()
	{
		return true;
	}

	@Override
	public boolean supportRightSideMenuActionBarIcon()
	{
		return true;
	}

	@Override
	public void actionBarMainIconClickBehavior()
	{
		drawerBuilder.leftMenuItemPressed();
	}

	@Override
	public void setActionBarMainIcon()
	{
		actionBar.setIcon(R.drawable.menu_icon);
	}

	@Override
	public void disableBackFromMainActionBarIcon()
	{
		// The main icon is the bar's navigation button, so its tap opens the left menu.
		actionBar.setHomeAsUpIndicator(R.drawable.menu_icon);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SywApplicationStateManager.getInstance().mainMenuDestroy(this);
		this.applicationStateValid = false;
	}

	@Override
	public void setPagingEnabled(boolean pagingEnabled)
	{
		// Guards calls that arrive before initViewPager has created the pager.
		if(sectionsPager != null)
		{
			sectionsPager.setPagingEnabled(pagingEnabled);
		}
	}
}
