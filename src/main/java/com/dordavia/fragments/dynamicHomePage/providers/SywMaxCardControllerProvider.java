/*
 * Recognises SywMax cards by comparing the type string to that constant's representation without
 * regard to case. It returns a new SywMaxCardController with the card as its model.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SywMaxCardController;

public class SywMaxCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.SywMax.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        SywMaxCardController sywMaxCardController = new SywMaxCardController();
        // There is no exception handling here, so errors from setModel reach the caller.
        sywMaxCardController.setModel(card);
        return sywMaxCardController;
    }
}
