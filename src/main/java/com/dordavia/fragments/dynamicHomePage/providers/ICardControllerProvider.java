/*
 * Contract for providers: canProvide tests whether a card fits, and provide builds that card's
 * controller.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import com.dordavia.entities.Cards.ICard;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;

public interface ICardControllerProvider {
    boolean canProvide(ICard c);
    ICardController provide(ICard c);
}
