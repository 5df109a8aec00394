/*
 * Recognises Commerce cards and builds a CommerceCardController constructed with false, the same
 * class that the in-store commerce provider builds with true. Failures while binding the model are
 * caught and turned into a null result.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.CommerceCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class CommerceCardControllerProvider implements ICardControllerProvider {
    private final String TAG = "CommerceCardControllerProvider";
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.Commerce.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        CommerceCardController commerceCardController = new CommerceCardController(false);
        // Any exception from setModel is logged and swallowed, so callers must treat a null return
        // as an unusable card.
        try {
            commerceCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to provide card");
            commerceCardController = null;
        }
        return commerceCardController;
    }
}
