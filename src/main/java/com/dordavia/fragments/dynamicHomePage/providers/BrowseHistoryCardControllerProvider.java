/*
 * Recognises BrowseHistory cards and builds a generic carousel controller for them. The controller
 * is typed with BrowsedProduct items and a BrowseHistoryCard model, and its pages come from a
 * BrowseHistoryPagerAdapterViewBuilder. Matching ignores case and rejects null cards or types.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.Adapters.BrowseHistoryPagerAdapterViewBuilder;
import com.dordavia.entities.Cards.BrowseHistoryCard;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.entities.Products.BrowsedProduct;
import com.dordavia.fragments.dynamicHomePage.controllers.CarouselCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class BrowseHistoryCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.BrowseHistory.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        // This generic carousel differs from the ones built by the deals and recommended-products
        // providers only in its type arguments and the view builder passed in.
        CarouselCardController<BrowsedProduct, BrowseHistoryCard> carouselCardController =
                new CarouselCardController<BrowsedProduct, BrowseHistoryCard>(new BrowseHistoryPagerAdapterViewBuilder());
        carouselCardController.setModel(card);
        return carouselCardController;
    }
}
