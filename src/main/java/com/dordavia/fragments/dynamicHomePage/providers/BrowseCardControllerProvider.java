/*
 * Recognises cards of the Browse type by a case-insensitive comparison of the type string, and
 * wraps each such card in a new BrowseCardController.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.BrowseCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class BrowseCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.Browse.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        // A fresh controller is built on each call, and any exception thrown by setModel reaches
        // the caller uncaught.
        BrowseCardController browseCardController = new BrowseCardController();
        browseCardController.setModel(card);
        return browseCardController;
    }
}
