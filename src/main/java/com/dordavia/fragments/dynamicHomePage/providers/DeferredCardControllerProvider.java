/*
 * Resolves Deferred cards by asking the injected providers for one that accepts the card's missing
 * card, then returns that controller in deferred mode. If the provider set is still null, it is
 * first injected through the application context.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.DeferredCard;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class DeferredCardControllerProvider implements ICardControllerProvider {
    @Inject
    protected Set<ICardControllerProvider> controllerProviders;

    @Override
    public boolean canProvide(ICard card) {
        if (card == null || card.getCardType() == null) return false;
        return card.getCardType().equalsIgnoreCase(Cards.Deferred.getStringRepresentation());

    }

    @Override
    public ICardController provide(ICard card) {
        if (controllerProviders == null) injectMemebers();

        // The cast assumes canProvide accepted this card; a card of any other class throws
        // ClassCastException.
        DeferredCard deferredCard = (DeferredCard) card;
        ICard missingCard = deferredCard.getMissingCard();

        // The first accepting provider in set iteration order wins. If it returns null the search
        // stops; otherwise the controller's model is cleared before setDeferred receives the
        // missing card.
        for (ICardControllerProvider p : controllerProviders) {
            if (p.canProvide(missingCard)) {
                ICardController controller = p.provide(missingCard);
                if (controller == null) return null;
                controller.setModel(null);
                controller.setDeferred(missingCard);
                return controller;
            }
        }

        return null;
    }

    private void injectMemebers(){
        if (controllerProviders==null)
        {
            ((SharedApp) SharedApp.getContext()).inject(this);
        }
    }
}
