/*
 * Makes card controllers, either delivered later to a receiver after fetching card data,
 * optionally bypassing a cache, or returned at once from a given card list.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.entities.Cards.CardBase;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

import java.util.List;

public interface IHomePageCardControllerBuilder {

    void build(ICardControllersReceiver controllersReceiver);
    void build(ICardControllersReceiver controllersReceiver, boolean invalidateCache);
    List<ICardController> extractControllersFromCards(List<CardBase> cards);
}
