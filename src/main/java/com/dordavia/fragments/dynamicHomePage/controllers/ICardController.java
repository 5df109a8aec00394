package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;

import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.dynamicHomePage.IRefreshableDataContext;
import com.dordavia.entities.Cards.ICard;

/**
 * One home-page card: it builds its view from its model, or fetches the model first for a
 * deferred card, and follows the hosting screen's lifecycle.
 */
public interface ICardController {

    /**
     * The card's data is not in the page result and must be fetched for this card's type.
     */
    void setDeferred(ICard deferredCard);

    /**
     * The card's view, built on the first call; null when it cannot be built.
     */
    View getView(BaseActivity context);

    void setModel(ICard card);

    void onResume(BaseActivity context);

    void onPause(BaseActivity context);

    void onDestroy(BaseActivity context);

    /**
     * The screen whose pull-to-refresh the card may switch off while it handles a drag.
     */
    void setRefreshableDataContext(IRefreshableDataContext refreshableDataContext);
}
