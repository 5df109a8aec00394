/*
 * Drives a ViewPager of home-page section fragments and keeps it in step with action bar tabs.
 * Each addSection call adds both a pager page and a tab tagged with its SectionInfo. Swiping to a
 * page selects the matching tab, and clicking a tab moves the pager and sends analytics reports.
 * Fragments created in getItem are stored by section title, so updateSections can later push fresh
 * data into them. The analytics reporter field is filled by injection at the end of the
 * constructor.
 */
package com.dordavia.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.Log;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.fragments.dynamicHomePage.CardsSectionFragment;
import com.dordavia.fragments.dynamicHomePage.SectionInfo;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.inject.Inject;

public class CardsSectionsAdapter extends FragmentPagerAdapter implements
		ActionBar.TabListener, ViewPager.OnPageChangeListener,
		ICardsSectionsAdapter {
	/**
	 * Set by SharedApp's injection in the constructor; reportTabSelected relies on it.
	 */
	@Inject
	IOmnitureReporter omnitureReporter;

	private final ArrayList<SectionInfo> mTabs = new ArrayList<>();
	private final ActionBar mActionBar;
	private final ViewPager mViewPager;
	private final BaseActivity mContext;
	/**
	 * Keyed by section title, so two sections with the same title share one entry and the fragment
	 * stored later replaces the earlier one.
	 */
	private Hashtable<String, Fragment> fragmentHashtable;

	/**
	 * Creates the adapter and attaches it to the given pager.
	 * 
	 * @param activity
	 *            The host Activity, used to instantiate the fragment
	 * @param pager
	 *            The ViewPager used to display the fragment
	 */
	public CardsSectionsAdapter(FragmentActivity activity,
			ViewPager pager) {
		super(activity.getSupportFragmentManager());
		// The activity must be a BaseActivity, or both casts fail.
		mContext = (BaseActivity) activity;
		mActionBar = ((BaseActivity) activity)
				.getSupportActionBar();
		mViewPager = pager;
		// The adapter registers itself with the pager, so callers only construct it and then add
		// sections.
		mViewPager.setAdapter(this);
		mViewPager.setOnPageChangeListener(this);
		fragmentHashtable = new Hashtable<>();
		SharedApp.getmContext().inject(this);
	}

	/**
	 * Adds new section.
	 * 
	 * @param sectionInfo
	 *            section info
	 */
	public void addSection(SectionInfo sectionInfo) {
		mTabs.add(sectionInfo);
		ActionBar.Tab tab = mActionBar.newTab().setText(
				sectionInfo.getSection().getSectionTitle());
		// The SectionInfo tag lets onTabSelected find the tab's page by identity.
		tab.setTag(sectionInfo);
		tab.setTabListener(this);
		mActionBar.addTab(tab);

		// Tells the pager that the page count, taken from mTabs, has grown.
		notifyDataSetChanged();
	}

	@Override
	public void updateSections(CardsSectionResult section) {
		// Nothing is updated until getItem has created at least one fragment.
		if (fragmentHashtable != null && !fragmentHashtable.isEmpty()) {

            // Only a CardsSectionFragment is refreshed; an AppsWebFragment stored under the same
            // title is left alone.
            CardsSectionFragment cardsSectionFragment = getRelatedFragment(section);

            if (cardsSectionFragment != null)
            {
                cardsSectionFragment.setModel(section);
                cardsSectionFragment.loadCardViews();
            }

		}
	}

	private CardsSectionFragment getRelatedFragment(CardsSectionResult section) {
		Fragment retVal = fragmentHashtable.get(section.getSectionTitle());

		if (retVal == null) {
			retVal = null;
		} else if (retVal instanceof CardsSectionFragment) {
			retVal = (CardsSectionFragment) retVal;
		} else {
			retVal = null;
		}
		
		return (CardsSectionFragment) retVal;
	}

	/**
	 * Gets fragment related to section.
	 * 
	 * @param section
	 *            Section result
	 * @return fragment
	 */
	public Fragment getFragment(CardsSectionResult section) {
		return fragmentHashtable.get(section.getSectionTitle());
	}

	@Override
	public Fragment getItem(int position) {
		// Each page is built from the class name and arguments in its SectionInfo; the pager calls
		// this only when it holds no fragment for the position.
		SectionInfo info = mTabs.get(position);
		Fragment fragment;
		if (info.getClss().getName()
				.equals(AppsWebFragment.class.getName())) {
			fragment = Fragment.instantiate(mContext, info.getClss()
					.getName(), info.getArgs());
			fragmentHashtable.put(info.getSection().getSectionTitle(),
					fragment);
		} else {
			// Any class other than AppsWebFragment must be a CardsSectionFragment, since the
			// fragment is cast to receive its section model.
			fragment = Fragment.instantiate(mContext, info.getClss()
					.getName(), info.getArgs());
			((CardsSectionFragment) fragment).setModel(info
					.getSection());
			fragmentHashtable.put(info.getSection()
					.getSectionTitle(), fragment);

		}
		return fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the selected tab matched to the page the user swiped to.
		mActionBar.setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public int getCount() {

		return mTabs.size();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		mViewPager.setCurrentItem(tab.getPosition());

		Log.v("TAG", "clicked");

		Object tag = tab.getTag();
		// Finds the tab's section by identity, and reports only when the tag is one of the entries
		// in mTabs.
		for (int i = 0; i < mTabs.size(); i++) {
			if (mTabs.get(i) == tag) {
				mViewPager.setCurrentItem(i);
				reportTabSelected((SectionInfo) tag);
			}
		}
	}

	private void reportTabSelected(SectionInfo sectionInfo) {
		// Any failure while reporting is logged and swallowed, so tab selection still completes.
		try {
			String selectedSectionTitle = sectionInfo.getSection()
					.getSectionTitle();
			OmnitureReport report = new OmnitureReport();
			report.setChannel("Sectionized Home Page");
			report.setEntityLevel1(selectedSectionTitle);
			report.setEntityLevel2(selectedSectionTitle);
			report.setPageName(selectedSectionTitle);
			// Each selection sends a page view report and a button click report, both named by the
			// section title.
			OmnitureReporter.getInstance().reportPageView(report);
			omnitureReporter
					.reportGeneralButtonClickAction("Sectionized Home Page > tab selected > "
							+ selectedSectionTitle);
		} catch (Exception ex) {
			Log.d("CardsSectionsAdapter", "Unable to report to omniture");
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

	}

	public SectionInfo getSectionInfo(int index) {
		// An index at or past the end yields null; only the upper bound is checked.
		return index >= mTabs.size() ? null : mTabs.get(index);
	}

}
