/*
 * Holds the stored form of a sectioned home page. It keeps the time span in seconds, the section
 * count, the geo location and only the titles of the sections, not their cards.
 * SectionizedHomePageDaoMap fills it, and each setter keeps the reference it is given.
 */
package com.dordavia.storage.dao;

import com.dordavia.entities.GeoLocationResult;

import java.util.List;

public class SectionizedHomePageDao {

    private int timeSpanSec;
    private int sectionsCount;
    private GeoLocationResult geoLocationResult;
    /**
     * SectionizedHomePageDaoMap leaves this null, not an empty list, when the result's section
     * list is null or empty.
     */
    private List<String> sectionsTitles;

    public GeoLocationResult getGeoLocationResult() {
        return geoLocationResult;
    }

    public void setGeoLocationResult(GeoLocationResult geoLocationResult) {
        this.geoLocationResult = geoLocationResult;
    }

    public int getTimeSpanSec()
    {
        return timeSpanSec;
    }

    public void setTimeSpanSec(int timeSpanSec)
    {
        this.timeSpanSec = timeSpanSec;
    }

    public int getSectionsCount()
    {
        return sectionsCount;
    }

    public void setSectionsCount(int sectionsCount)
    {
        this.sectionsCount = sectionsCount;
    }

    public List<String> getSectionsTitles() {
        return sectionsTitles;
    }

    public void setSectionsTitles(List<String> sectionsTitles) {
        this.sectionsTitles = sectionsTitles;
    }
}
