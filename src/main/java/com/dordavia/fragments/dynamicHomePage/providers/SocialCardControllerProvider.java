/*
 * Recognises Social cards and returns a SocialCardController with the card as its model, or null
 * when setModel throws.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SocialCardController;

public class SocialCardControllerProvider implements ICardControllerProvider {
    private final String TAG = "SocialCardControllerProvider";
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.Social.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        SocialCardController socialCardController = new SocialCardController();
        try {
            // On failure the exception is printed, a debug message is logged under the class tag,
            // and the controller reference is cleared. The caller then sees null instead of a
            // partly initialised controller.
            socialCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to provide card");
            socialCardController = null;
        }
        return socialCardController;
    }
}
