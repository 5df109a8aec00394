/*
 * Recognises InStoreShopIn cards, matching the type string without regard to case, and returns a
 * new InStoreShopInCardController holding the card as its model.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.InStoreShopInCardController;

public class InStoreShopInCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.InStoreShopIn.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        InStoreShopInCardController instoreshopInCardController = new InStoreShopInCardController();
        // This call is not wrapped in a try block, so a failure in setModel propagates to the
        // caller rather than becoming null.
        instoreshopInCardController.setModel(card);
        return instoreshopInCardController;
    }
}
