/*
 * Turns a sectioned home page result into pages of a view pager. The first call with a non-null
 * result creates the adapter for the given activity and pager and adds one page description per
 * section. Later calls reuse that adapter and pass each non-null section to its update method
 * instead. Canvas group sections become web fragments pointed at a converted URL, and all others
 * become card section fragments.
 */
package com.dordavia.fragments.dynamicHomePage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dordavia.Adapters.CardsSectionsAdapter;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.entities.Cards.CardsSectionsTypes;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.services.IDirectHybridPageUrlProvider;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

import javax.inject.Inject;

public class CardsSectionsInitiator implements ICardsSectionsInitiator {
    @Inject protected IDirectHybridPageUrlProvider hybridPageUrlProvider;

    private CardsSectionsAdapter sectionsAdapter;

    public CardsSectionsInitiator() {
        SharedApp.getmContext().inject(this);
    }

    @Override
    public void initiateSections(FragmentActivity activity, ViewPager viewPager, SectionizedHomePageResult sectionizedHomePageResult) {
        if (sectionizedHomePageResult != null) {
            // The adapter is created once per initiator, so the activity and pager passed to later
            // calls are not used.
            boolean isFirstInit = sectionsAdapter == null;
            if (!isFirstInit) {
                updateSections(sectionizedHomePageResult);
            } else {
                sectionsAdapter = new CardsSectionsAdapter(activity, viewPager);
                initiateNewSections(sectionizedHomePageResult);
            }
        }
    }

    private void initiateNewSections(SectionizedHomePageResult sectionedHomePageResult) {
        List<CardsSectionResult> sections = sectionedHomePageResult.getSections();
        // An empty or missing section list adds no pages, but the adapter already exists, so later
        // calls take the update path.
        if (sections == null || sections.isEmpty()) return;
        for (CardsSectionResult section : sections) {
            SectionInfo sectionInfo = buildSectionInfo(section);
            if (sectionInfo != null) {
                sectionsAdapter.addSection(sectionInfo);
            }
        }
    }

    private void updateSections(SectionizedHomePageResult sectionedHomePageResult) {
        List<CardsSectionResult> sections = sectionedHomePageResult.getSections();
        if (sections == null || sections.isEmpty()) return;
        for (CardsSectionResult section : sections) {
            if (section != null) {
                sectionsAdapter.updateSections(section);
            }
        }
    }

    private SectionInfo buildSectionInfo(CardsSectionResult section) {
        SectionInfo sectionInfo;
        // The constant is compared first, so a section with a null type falls through to a card
        // section fragment.
        if (CardsSectionsTypes.CanvasGroupSection.getTypeAsString().equals(section.getSectionType())) {
            Bundle args = new Bundle();
            // The section's action URL is passed through the injected provider and handed to the
            // web fragment under targetUrl, together with two fixed flags.
            String convertedUrl = hybridPageUrlProvider.provide(section.getActionUrl());
            args.putString("targetUrl", convertedUrl);
            args.putBoolean("skipAddingEmptyMenuOption", true);
            args.putBoolean("showProgressBarOnHostingActivity", false);
            sectionInfo = new SectionInfo(AppsWebFragment.class, section, args);
        } else {
            // Card sections carry a null argument bundle; only the section itself is stored with
            // the fragment class.
            sectionInfo = new SectionInfo(CardsSectionFragment.class, section, null);
        }
        return sectionInfo;
    }
}
