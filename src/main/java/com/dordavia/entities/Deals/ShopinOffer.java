/*
 * Holds one offer as read by Gson from a JSON object, extending DealResult with text fields, two
 * action links, a barcode link, start and end times and a saved flag. Each field maps to the JSON
 * key in its annotation and is read and written through a plain getter and setter with no checks.
 * Object fields whose key is missing stay null, and saved stays false.
 */
package com.dordavia.entities.Deals;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ShopinOffer extends DealResult
{
    @SerializedName("Category")
    private String category;

    @SerializedName("OfferSource")
    private String offerSource;

    @SerializedName("OfferCode")
    private String offerCode;

    /**
     * Stored as raw text under the key as it stands; nothing in this class parses or checks it.
     */
    @SerializedName("Cso")
    private String cso;

    @SerializedName("Description")
    private String description;

    @SerializedName("OfferId")
    private String offerId;

    @SerializedName("Eligibility")
    private String eligibility;

    @SerializedName("ActionUrl")
    private String actionUrl;

    /**
     * A second action link kept apart from actionUrl; this class neither checks nor prefers either
     * one.
     */
    @SerializedName("ActionUrl2")
    private String actionUrl2;

    @SerializedName("BarcodeUrl")
    private String barcodeUrl;

    @SerializedName("Disclaimer")
    private String disclaimer;

    /**
     * Held as text, so a caller that needs a number must parse it and handle a missing or
     * non-numeric value.
     */
    @SerializedName("BarCodeSslPort")
    private String barCodeSslPort;

    /**
     * This class does not override the inherited getDealEndsAt and does not pass endDateTime to
     * it, so the two can differ.
     */
    @SerializedName("StartDateTime")
    private Date startDateTime;

    @SerializedName("EndDateTime")
    private Date endDateTime;

    /**
     * A primitive, so an absent or null "Saved" key leaves it false rather than null.
     */
    @SerializedName("Saved")
    private boolean saved;

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getOfferSource()
    {
        return offerSource;
    }

    public void setOfferSource(String offerSource)
    {
        this.offerSource = offerSource;
    }

    public String getOfferCode()
    {
        return offerCode;
    }

    public void setOfferCode(String offerCode)
    {
        this.offerCode = offerCode;
    }

    public String getCso()
    {
        return cso;
    }

    public void setCso(String cso)
    {
        this.cso = cso;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getOfferId()
    {
        return offerId;
    }

    public void setOfferId(String offerId)
    {
        this.offerId = offerId;
    }

    public String getEligibility()
    {
        return eligibility;
    }

    public void setEligibility(String eligibility)
    {
        this.eligibility = eligibility;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl)
    {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl2()
    {
        return actionUrl2;
    }

    public void setActionUrl2(String actionUrl2)
    {
        this.actionUrl2 = actionUrl2;
    }

    public String getBarcodeUrl()
    {
        return barcodeUrl;
    }

    public void setBarcodeUrl(String barcodeUrl)
    {
        this.barcodeUrl = barcodeUrl;
    }

    public String getDisclaimer()
    {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer)
    {
        this.disclaimer = disclaimer;
    }

    public String getBarCodeSslPort()
    {
        return barCodeSslPort;
    }

    public void setBarCodeSslPort(String barCodeSslPort)
    {
        this.barCodeSslPort = barCodeSslPort;
    }

    public Date getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime)
    {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime)
    {
        this.endDateTime = endDateTime;
    }

    public boolean isSaved()
    {
        return saved;
    }

    /**
     * Changes only this object in memory; nothing here writes the change back anywhere.
     */
    public void setSaved(boolean saved)
    {
        this.saved = saved;
    }
}
