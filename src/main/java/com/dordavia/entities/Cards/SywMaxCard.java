/*
 * Card holding a list of strings that Gson reads from the JSON key SywMaxAdvantages.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SywMaxCard extends CardBase {

    /**
     * Stored as received: null if the key is absent, otherwise in the order given in the JSON.
     */
    @SerializedName("SywMaxAdvantages")
    private List<String> sywMaxAdvantages;

    public List<String> getSywMaxAdvantages() {
        return sywMaxAdvantages;
    }

    public void setSywMaxAdvantages(List<String> sywMaxAdvantages) {
        this.sywMaxAdvantages = sywMaxAdvantages;
    }
}
