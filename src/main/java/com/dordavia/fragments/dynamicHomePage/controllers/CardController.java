/*
 * Shared base for home-page card controllers. It holds the card model, the root view created once
 * and reused, the injected repository, analytics reporter and page invoker, and visible and
 * destroyed flags driven by the activity lifecycle. getView creates the view through the
 * subclass's createView, or detaches the existing one so it can be placed again. Deferred cards
 * ask the repository for their data with this controller as the callback. resultReceived then
 * stores the model, calls initSubviews and hides the view if the model is marked invisible.
 */
package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;
import android.view.ViewGroup;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.dynamicHomePage.IRefreshableDataContext;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.CardTypeUtil;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.ICard;
import com.dordavia.entities.IResult;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.ICardsRepository;

import javax.inject.Inject;

public abstract class CardController<T extends CardBase> implements ICardController, ICommandCallBack {

    BaseActivity context;
    @Inject
    protected ICardsRepository cardsRepository;
    T model;
    @Inject
    IOmnitureReporter omnitureReporter;
    @Inject
    protected IPageInvoker pageInvoker;
    protected IRefreshableDataContext refreshableDataContext;
    protected View rootContainer;
    protected boolean cardVisible = false;
    protected boolean cardDestroyed = false;

    protected CardController() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }


    @Override
    public void setDeferred(ICard deferredCard) {
        // Turns the card's type name into a Cards value and hands this controller to the
        // repository as the callback. The data then returns through resultReceived or handleError.
        Cards deferredCardByType = CardTypeUtil.getCardTypeByName(deferredCard.getCardType());
        cardsRepository.getCardData(deferredCardByType, this);
    }

    @Override
    public View getView(BaseActivity context) {
        if (rootContainer == null) {
            this.context = context;
            rootContainer = createView(context);
        } else {
            // A View can have only one parent, so the reused root is removed from its previous
            // parent before being returned. Adding it elsewhere while still attached would throw
            // an IllegalStateException.
            ViewGroup parent = (ViewGroup) rootContainer.getParent();
            if (parent != null) {
                parent.removeView(rootContainer);
            }
        }
        // Checked on every call, so a card whose model is marked invisible stays GONE each time it
        // is placed again.
        if (model != null && model.isInvisible()) {
            if (rootContainer != null) {
                rootContainer.setVisibility(View.GONE);
            }
        }
        return rootContainer;
    }

    @Override
    public void setModel(ICard cardResult) {
        try {
            model = (T) cardResult;
        } catch (Exception e) {
            model = null;
        }
    }

    @Override
    public void onResume(BaseActivity context) {
        cardVisible = true;
    }

    @Override
    public void onPause(BaseActivity context) {
        cardVisible = false;
    }

    @Override
    public void onDestroy(BaseActivity context) {
        // After this, resultReceived ignores late results, so no views are refilled for a card
        // that has been destroyed.
        cardDestroyed = true;
        cardVisible = false;
    }

    protected void preformAction() {
        if (model != null) {
            // Falls back to the controller's class name for the analytics label when the model has
            // no card type. For example, type "Deals" gives "DHP Flow > Deals > More Info Button".
            String cardName = model.getCardType() == null ? this.getClass().getName() : model.getCardType();
            omnitureReporter.reportGeneralButtonClickAction("DHP Flow > " + cardName + " > More Info Button");
            // context is set only by getView, so the action URL opens only after the view has been
            // requested.
            if (context != null)
                pageInvoker.startActivityForUrl(context, model.getActionUrl());
        }
    }

    @Override
    public void handleError(String errorMessage) {

    }

    @Override
    public void resultReceived(IResult result) {
        if (!cardDestroyed)
            if (result instanceof CardBase) {
                // This local variable shadows the model field. setModel stores the result in the
                // field.
                CardBase model = (CardBase) result;
                setModel(model);
                initSubviews();

                // The view may not exist yet if the data came first. createView then fills it
                // through initSubviews.
                if (rootContainer != null) {
                    if (model.isInvisible())
                        rootContainer.setVisibility(View.GONE);

                    rootContainer.invalidate();
                    rootContainer.requestLayout();
                }
            } else
                handleError("");
    }

    @Override
    public void setRefreshableDataContext(IRefreshableDataContext refreshableDataContext) {
        this.refreshableDataContext = refreshableDataContext;
    }

    protected abstract View createView(BaseActivity context);

    protected abstract void initSubviews();
}
