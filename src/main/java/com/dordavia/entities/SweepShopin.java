/*
 * Describes one sweep read from JSON: an id, a name, a terms link and its text, a description and
 * two message strings, each with a plain getter and setter. Absent keys leave sweepId at 0 and the
 * strings null. It reaches callers directly as an IResult or nested in SweepShopinWrapper.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class SweepShopin implements IResult {
    @SerializedName("SweepId")
    private long sweepId;
    @SerializedName("Name")
    private String name;
    @SerializedName("TermsAndConditionsLink")
    private String termsAndConditionsLink;
    /**
     * Bound to the SweepTermsDescription key rather than one matching the field name, so renaming
     * the field changes nothing, but editing the annotation changes which key is read.
     */
    @SerializedName("SweepTermsDescription")
    private String sweepDescription;
    /**
     * The three single-line declarations below map their keys the same way as the fields above;
     * only their layout differs.
     */
    @SerializedName("TermsAndConditionsLinkText") private String termsAndConditionsLinkText;
    @SerializedName("ShareShopinDefaultMessage") private String shareShopinDefaultMessage;
    @SerializedName("SkippedSweepEnteringMessage") private String skippedSweepEnteringMessage;

    public String getTermsAndConditionsLinkText() {
        return termsAndConditionsLinkText;
    }

    public void setTermsAndConditionsLinkText(final String termsAndConditionsLinkText) {
        this.termsAndConditionsLinkText = termsAndConditionsLinkText;
    }

    public long getSweepId() {
        return sweepId;
    }

    public void setSweepId(final long sweepId) {
        this.sweepId = sweepId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getSweepDescription() {
        return sweepDescription;
    }

    public void setSweepDescription(final String sweepDescription) {
        this.sweepDescription = sweepDescription;
    }

    public String getTermsAndConditionsLink() {
        return termsAndConditionsLink;
    }

    public void setTermsAndConditionsLink(final String termsAndConditionsLink) {
        this.termsAndConditionsLink = termsAndConditionsLink;
    }

    public String getShareShopinDefaultMessage() {
        return shareShopinDefaultMessage;
    }

    public void setShareShopinDefaultMessage(final String shareShopinDefaultMessage) {
        this.shareShopinDefaultMessage = shareShopinDefaultMessage;
    }

    public String getSkippedSweepEnteringMessage() {
        return skippedSweepEnteringMessage;
    }

    public void setSkippedSweepEnteringMessage(final String skippedSweepEnteringMessage) {
        this.skippedSweepEnteringMessage = skippedSweepEnteringMessage;
    }
}
