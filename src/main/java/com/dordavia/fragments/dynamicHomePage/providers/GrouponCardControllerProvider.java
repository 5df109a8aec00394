/*
 * Recognises cards of one type by a case-insensitive match against that type's string
 * representation. It returns a new controller of the matching class with the card set as its
 * model.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.GrouponCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class GrouponCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        // Null cards or types return false before any comparison.
        return card.getCardType().equalsIgnoreCase(Cards.Groupon.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        GrouponCardController grouponCardController = new GrouponCardController();
        grouponCardController.setModel(card);
        return grouponCardController;
    }
}
