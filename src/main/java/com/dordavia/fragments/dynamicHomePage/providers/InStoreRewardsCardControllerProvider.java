/*
 * Recognises InStoreRewards cards and returns a RewardsCardController built with true, the flag
 * that the plain Rewards provider sets to false. A failure while setting the model is caught,
 * logged and reported to the caller as null.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.RewardsCardController;

public class InStoreRewardsCardControllerProvider implements ICardControllerProvider {
    private final String TAG = "InStoreRewardsCardControllerProvider";

    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.InStoreRewards.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        RewardsCardController rewardsCardController = new RewardsCardController(true);
        try {
            // When this yields null, the deferred provider also returns null for a wrapped card of
            // this type.
            rewardsCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to provide card");
            rewardsCardController = null;
        }
        return rewardsCardController;
    }
}
