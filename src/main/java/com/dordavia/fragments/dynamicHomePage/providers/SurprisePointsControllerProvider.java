/*
 * Recognises cards whose type matches the SurprisePointsCard representation, ignoring case, and
 * builds a SurprisePointsCardController for them. A failure while binding the card is caught and
 * logged, and null is returned in place of the controller.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SurprisePointsCardController;

public class SurprisePointsControllerProvider implements ICardControllerProvider {
    private final String TAG = "SurprisePointsControllerProvider";
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        // The constant compared here is SurprisePointsCard; null cards or types return false
        // first.
        return card.getCardType().equalsIgnoreCase(Cards.SurprisePointsCard.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        SurprisePointsCardController surprisePointsCardController = new SurprisePointsCardController();
        try {
            surprisePointsCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG,"unable to provide card");
            surprisePointsCardController = null;
        }
        return surprisePointsCardController;

    }
}
