/*
 * Recognises ShopIn cards by a case-insensitive type match and returns a new ShopInCardController
 * bound to the card.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ShopInCardController;

public class ShopInCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.ShopIn.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        // A new controller is created on every call, so two cards never share one; exceptions from
        // setModel propagate to the caller.
        ShopInCardController shopInCardController = new ShopInCardController();
        shopInCardController.setModel(card);
        return shopInCardController;
    }
}
