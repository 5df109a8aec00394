package com.dordavia.storage.dao;

import com.dordavia.entities.GeoLocationResult;

import java.util.Date;
import java.util.List;

/**
 * Stored form of one cards section. Cards are kept apart and referenced here by their keys (card
 * class names); a canvas section keeps its action URL instead.
 */
public class CardsSectionDao {

    private int timeSpanSec;
    private int cardCount;
    private Date expirationDate;
    private GeoLocationResult location;
    private String sectionImage;
    private String sectionTitle;
    private String sectionType;
    private String actionUrl;
    private List<String> cardKeys;

    public int getTimeSpanSec()
    {
        return timeSpanSec;
    }

    public void setTimeSpanSec(int timeSpanSec)
    {
        this.timeSpanSec = timeSpanSec;
    }

    public int getCardCount()
    {
        return cardCount;
    }

    public void setCardCount(int cardCount)
    {
        this.cardCount = cardCount;
    }

    public Date getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public GeoLocationResult getLocation()
    {
        return location;
    }

    public void setLocation(GeoLocationResult location)
    {
        this.location = location;
    }

    public String getSectionImage()
    {
        return sectionImage;
    }

    public void setSectionImage(String sectionImage)
    {
        this.sectionImage = sectionImage;
    }

    public String getSectionTitle()
    {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle)
    {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionType()
    {
        return sectionType;
    }

    public void setSectionType(String sectionType)
    {
        this.sectionType = sectionType;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl)
    {
        this.actionUrl = actionUrl;
    }

    /**
     * Null for canvas sections, which store an action URL instead.
     */
    public List<String> getCardKeys()
    {
        return cardKeys;
    }

    public void setCardKeys(List<String> cardKeys)
    {
        this.cardKeys = cardKeys;
    }
}
