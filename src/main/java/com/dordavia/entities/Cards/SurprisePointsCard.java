/*
 * Card with three amount display strings, each read by Gson from its own JSON key and exposed
 * through plain accessors.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;

public class SurprisePointsCard extends CardBase {

    /**
     * These keys match the amount fields in RewardsCardBase, but this class doesn't extend it, so
     * the two classes are filled and used separately.
     */
    @SerializedName("AmountText")
    private String amountText;

    @SerializedName("AmountDescriptor")
    private String amountDescriptor;

    @SerializedName("AmountSubtitle")
    private String amountSubtitle;

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getAmountDescriptor() {
        return amountDescriptor;
    }

    public void setAmountDescriptor(String amountDescriptor) {
        this.amountDescriptor = amountDescriptor;
    }

    public String getAmountSubtitle() {
        return amountSubtitle;
    }

    public void setAmountSubtitle(String amountSubtitle) {
        this.amountSubtitle = amountSubtitle;
    }
}
