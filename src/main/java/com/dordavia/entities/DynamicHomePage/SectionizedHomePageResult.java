/*
 * Top-level home page response as read by Gson: a location, a time span in seconds, a section
 * count and the list of CardsSectionResult sections, each exposed through a plain getter and
 * setter.
 */
package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.GeoLocationResult;
import com.dordavia.entities.IResult;

import java.util.List;

public class SectionizedHomePageResult implements IResult
{
    @SerializedName("Location")
    GeoLocationResult location;

    @SerializedName("TimeSpanSeconds")
    int timeSpanSec;

    /**
     * The "TabCount" value is stored as given and is not checked against the length of sections.
     */
    @SerializedName("TabCount")
    int sectionsCount;

    /**
     * Stays null when the JSON has no "SectionResults" key.
     */
    @SerializedName("SectionResults")
    private List<CardsSectionResult> sections;

    public GeoLocationResult getLocation()
    {
        return location;
    }

    public void setLocation(GeoLocationResult location)
    {
        this.location = location;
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

    public List<CardsSectionResult> getSections()
    {
        return sections;
    }

    public void setSections(List<CardsSectionResult> sections)
    {
        this.sections = sections;
    }
}
