/*
 * Recognises InStoreCommerce cards and builds a CommerceCardController constructed with true, the
 * same class that the Commerce provider builds with false. Binding the card is guarded, so a
 * failing setModel yields null instead of an exception.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import android.util.Log;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.CommerceCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class InStoreCommerceCardControllerProvider implements ICardControllerProvider {
    private final String TAG = "InStoreCommerceCardControllerProvider";
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.InStoreCommerce.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        CommerceCardController inStoreCommerceCardController = new CommerceCardController(true);
        // The exception is printed and logged at debug level under this class's tag, and the
        // partly built controller is discarded.
        try {
            inStoreCommerceCardController.setModel(card);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "unable to provide card");
            inStoreCommerceCardController = null;
        }
        return inStoreCommerceCardController;
    }
}
