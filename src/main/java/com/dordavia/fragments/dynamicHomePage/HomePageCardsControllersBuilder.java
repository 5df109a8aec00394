/*
 * Builds card controllers from home page card data, either at once from a given card list or later
 * for a receiver. build stores the receiver and asks the repository for card data with this object
 * as callback. resultReceived turns a CardsSectionResult into controllers and hands them on, while
 * errors and other result types reach the receiver's errorReceived. For each card, the first
 * injected provider that accepts it makes the controller, and cards that no provider accepts are
 * dropped.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.IResult;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.IHomePageRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class HomePageCardsControllersBuilder implements IHomePageCardControllerBuilder, ICommandCallBack {

    /**
     * Only one pending receiver is held, so a second build before the reply replaces the first
     * receiver.
     */
    ICardControllersReceiver cardControllersReceiver;
    @Inject protected Set<ICardControllerProvider> controllerProviders;
    @Inject protected IHomePageRepository homePageRepository;

    public HomePageCardsControllersBuilder() {
        injectMembers();
    }

    private void injectMembers() {
        SharedApp sharedApp = (SharedApp) SharedApp.getContext();
        sharedApp.inject(this);
    }

    @Override
    public void build(ICardControllersReceiver receiver) {
        build(receiver, false);
    }

    @Override
    public void build(ICardControllersReceiver receiver, boolean invalidateCache) {
        cardControllersReceiver = receiver;
        // The reply comes back through resultReceived or handleError; invalidateCache is passed on
        // unchanged, and the one-argument build sends false.
        homePageRepository.getCardsData(this, invalidateCache);
    }

    private List<ICardController> buildCardsControllers(IResult result) {
        List<ICardController> cardsControllers = null;
        // Any other result, including null, is reported with an empty message and yields null,
        // which onControllersBuildFinished ignores.
        if (!(result instanceof CardsSectionResult)) {
            if(cardControllersReceiver != null) {
                cardControllersReceiver.errorReceived("");
            }
        } else {
            CardsSectionResult homePageResult = (CardsSectionResult) result;
            List<CardBase> cards = homePageResult.getResults();
            cardsControllers = extractControllersFromCards(cards);
        }
        return cardsControllers;
    }

    @Override
    public List<ICardController> extractControllersFromCards(List<CardBase> cards) {
        ArrayList<ICardController> controllers = new ArrayList<ICardController>();
        ICardController controller;

        for (ICard card : cards) {
            ICardControllerProvider provider = getProviderByCard(card);
            if(provider != null)        {
                controller = provider.provide(card);
                if(controller != null)          {
                    controllers.add(controller);
                }
            }
        }
        return controllers;
    }

    private ICardControllerProvider getProviderByCard(ICard card) {
        ICardControllerProvider provider = null;
        // Returns null when no provider accepts the card; if several would, the set's iteration
        // order decides which one is used.
        for (ICardControllerProvider controllerProvider : controllerProviders) {
            if(controllerProvider.canProvide(card)){
                provider = controllerProvider;
                break;
            }
        }
        return provider;
    }

    @Override
    public void resultReceived(IResult result) {
        // Replies that arrive with no receiver are discarded without building controllers.
        if(cardControllersReceiver != null) {
            List<ICardController> cardsControllers = buildCardsControllers(result);
            onControllersBuildFinished(cardsControllers);
        }
    }

    /**
     * The receiver is cleared only after a non-empty delivery. An empty list is reported as an
     * error with an empty message and the receiver is kept, so a fetch that follows a cached answer
     * still reaches it. A null list was already reported and gives no further callback.
     */
    private void onControllersBuildFinished(List<ICardController> cardsControllers) {
        if(cardsControllers != null && !cardsControllers.isEmpty()) {
            cardControllersReceiver.cardControllersReceived(cardsControllers);
            cardControllersReceiver = null;
        } else if(cardsControllers != null) {
            cardControllersReceiver.errorReceived("");
        }
    }

    @Override
    public void handleError(String errorMsg) {
        if(cardControllersReceiver != null){
            cardControllersReceiver.errorReceived(errorMsg);
        }
        // Cleared even when already null, so after an error later replies are discarded until
        // build runs again.
        cardControllersReceiver = null;
    }
}
