/*
 * Recognises Rewards cards and builds a RewardsCardController with false, the same class that the
 * in-store rewards provider builds with true. If setModel throws, the stack trace is printed, a
 * debug log line is written and null is returned.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.RewardsCardController;

public class RewardsCardControllerProvider implements ICardControllerProvider {
    private final String TAG = "RewardsCardControllerProvider";

    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        // The comparison ignores case, so differently cased type strings still select this
        // provider.
        return card.getCardType().equalsIgnoreCase(Cards.Rewards.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        RewardsCardController rewardsCardController = new RewardsCardController(false);
        try {
            rewardsCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to provide card");
            rewardsCardController = null;
        }
        return rewardsCardController;
    }
}
