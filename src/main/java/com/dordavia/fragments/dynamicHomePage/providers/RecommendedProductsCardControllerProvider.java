/*
 * Recognises RecommendedProducts cards and builds a generic carousel controller typed with
 * ProductDescriptor items and a RecommendedProductsCard model. Its pages come from a
 * ProductsCardPagerAdapterViewBuilder.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.Adapters.ProductsCardPagerAdapterViewBuilder;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.entities.Cards.RecommendedProductsCard;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.fragments.dynamicHomePage.controllers.CarouselCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public class RecommendedProductsCardControllerProvider implements ICardControllerProvider {
    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.RecommendedProducts.getStringRepresentation());
    }

    @Override
    public ICardController provide(ICard card) {
        // The view builder receives the same RecommendedProducts string that canProvide matches
        // against, so the card type and the builder's argument both come from one constant.
        CarouselCardController<ProductDescriptor, RecommendedProductsCard> carouselCardController =
                new CarouselCardController<ProductDescriptor, RecommendedProductsCard>(
                        new ProductsCardPagerAdapterViewBuilder(Cards.RecommendedProducts.getStringRepresentation()));
        carouselCardController.setModel(card);
        return carouselCardController;
    }
}
