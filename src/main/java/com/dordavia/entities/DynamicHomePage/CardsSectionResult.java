/*
 * Models one section of cards as read by Gson from JSON: its type, title, image, location, expiry
 * date, card count, time span in seconds, action link and list of CardBase cards. Every field goes
 * through a plain getter and setter with no checks or derived values. Most fields are
 * package-private, so classes in this package can also read them directly; only results is
 * private.
 */
package com.dordavia.entities.DynamicHomePage;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.GeoLocationResult;
import com.dordavia.entities.IResult;

import java.util.Date;
import java.util.List;

public class CardsSectionResult implements IResult
{
    @SerializedName("TabType")
    String sectionType;

    @SerializedName("Title")
    String sectionTitle;

    @SerializedName("ImageUrl")
    String sectionImage;

    @SerializedName("Location")
    GeoLocationResult location;

    /**
     * Gson parses this into a Date, so the accepted format depends on how the Gson instance was
     * set up; nothing here compares it with the current time.
     */
    @SerializedName("ValidUntilDate")
    Date expirationDate;

    /**
     * Comes from its own JSON key and is not derived from results, so it can differ from
     * results.size().
     */
    @SerializedName("CardsCount")
    int cardCount;

    /**
     * Stored as whole seconds from "TimeSpanSeconds"; this class does not convert it or relate it
     * to expirationDate.
     */
    @SerializedName("TimeSpanSeconds")
    int timeSpanSec;

    @SerializedName("ResultCards")
    private List<CardBase> results;

    @SerializedName("ActionUrl")
    String actionUrl;

    public String getActionUrl()
    {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl)
    {
        this.actionUrl = actionUrl;
    }

    public String getSectionType()
    {
        return sectionType;
    }

    public void setSectionType(String sectionType)
    {
        this.sectionType = sectionType;
    }

    public String getSectionTitle()
    {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle)
    {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionImage()
    {
        return sectionImage;
    }

    public void setSectionImage(String sectionImage)
    {
        this.sectionImage = sectionImage;
    }

    public GeoLocationResult getLocation()
    {
        return location;
    }

    public void setLocation(GeoLocationResult location)
    {
        this.location = location;
    }

    public Date getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public int getCardCount()
    {
        return cardCount;
    }

    public void setCardCount(int cardCount)
    {
        this.cardCount = cardCount;
    }

    public int getTimeSpanSec()
    {
        return timeSpanSec;
    }

    public void setTimeSpanSec(int timeSpanSec)
    {
        this.timeSpanSec = timeSpanSec;
    }

    public List<CardBase> getResults()
    {
        return results;
    }

    public void setResults(List<CardBase> results)
    {
        this.results = results;
    }
}
