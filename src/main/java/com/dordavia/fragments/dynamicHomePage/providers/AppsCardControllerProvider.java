/*
 * Matches cards whose type string equals the Apps representation, ignoring case, and builds an
 * AppsCardController bound to that card.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.AppsCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class AppsCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        // A null card or null type is rejected here, so the case-insensitive comparison below
        // never runs on null.
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.Apps.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        AppsCardController appsCardController = new AppsCardController();
        appsCardController.setModel(card);
        return appsCardController;
    }
}
