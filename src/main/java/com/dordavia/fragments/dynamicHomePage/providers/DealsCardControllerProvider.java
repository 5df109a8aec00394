/*
 * Maps two card types, Deals and InStoreDeals, onto one carousel controller. The controller is
 * typed with DealResult items and a DealsCardBase model, and it renders through a
 * DealsPagerAdapterViewBuilder.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.Adapters.DealsPagerAdapterViewBuilder;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.DealsCardBase;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.fragments.dynamicHomePage.controllers.CarouselCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class DealsCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        // Either type string matches, ignoring case; a card of any other type, or a null card or
        // type, yields false.
        return card.getCardType().equalsIgnoreCase(Cards.Deals.getStringRepresentation())
                || card.getCardType().equalsIgnoreCase(Cards.InStoreDeals.getStringRepresentation());

    }

    @Override
    public ICardController provide(ICard card) {
        CarouselCardController<DealResult, DealsCardBase> dealsCardController =
                new CarouselCardController<DealResult, DealsCardBase>(new DealsPagerAdapterViewBuilder());
        // Unlike the commerce providers, this provider does not catch exceptions from setModel.
        dealsCardController.setModel(card);
        return dealsCardController;
    }
}
