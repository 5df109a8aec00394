/*
 * Converts a sectioned home page result to and from its DAO. On the way in, the sections collapse
 * to their titles. On the way back, only the time span, the section count and the location are
 * restored.
 */
package com.dordavia.storage.mappers;

import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.storage.dao.SectionizedHomePageDao;

import java.util.LinkedList;
import java.util.List;

public class SectionizedHomePageDaoMap implements ISectionizedHomePageDaoMap {
    @Override
    public SectionizedHomePageDao toDao(SectionizedHomePageResult sectionizedHomePageResult) {
	if (sectionizedHomePageResult == null)
	    return null;

	SectionizedHomePageDao dao = new SectionizedHomePageDao();
	dao.setSectionsCount(sectionizedHomePageResult.getSectionsCount());
	dao.setTimeSpanSec(sectionizedHomePageResult.getTimeSpanSec());
	dao.setGeoLocationResult(sectionizedHomePageResult.getLocation());

	List<String> sectionsTitles = new LinkedList<String>();
	List<CardsSectionResult> sections = sectionizedHomePageResult.getSections();
	// With a null or empty section list the titles stay unset (null) on the DAO. The local list is
	// discarded.
	if (sections != null && !sections.isEmpty()) {
	    for (CardsSectionResult sectionResult : sections) {
		// Titles keep the section order, and a null title is added as null.
		sectionsTitles.add(sectionResult.getSectionTitle());
	    }
	    dao.setSectionsTitles(sectionsTitles);
	}

	return dao;
    }

    @Override
    public SectionizedHomePageResult fromDao(SectionizedHomePageDao d) {
	if (d == null)
	    return null;

	SectionizedHomePageResult c = new SectionizedHomePageResult();
	c.setTimeSpanSec(d.getTimeSpanSec());
	c.setSectionsCount(d.getSectionsCount());
	c.setLocation(d.getGeoLocationResult());

	return c;

    }
}
