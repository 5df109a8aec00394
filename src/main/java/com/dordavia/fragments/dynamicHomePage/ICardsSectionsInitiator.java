/*
 * Fills a view pager with one page per section of a sectioned home page result.
 */
package com.dordavia.fragments.dynamicHomePage;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;

public interface ICardsSectionsInitiator {
    void initiateSections(FragmentActivity activity, ViewPager viewPager, SectionizedHomePageResult sectionizedHomePageResult);
}
