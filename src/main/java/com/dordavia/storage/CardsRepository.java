/*
 * Serves cards from storage and fetches missing ones through the command executor, acting as its
 * own command callback. getCardData by type looks in storage under the card class name and answers
 * at once on a hit; otherwise a CardCommand runs and its result comes back to resultReceived,
 * which saves the card and forwards it to the stored listener.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.commands.CardCommand;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class CardsRepository implements ICardsRepository,ICommandCallBack {


    @Inject
    protected ICommandExecutor commandExecutor;
    @Inject
    protected IStorage storage;
    @Inject
    protected Set<ICardStorageHandler> cardStorageHandlers;

    /**
     * Only one listener is held; each getCardData call with a callback replaces it, and
     * resultReceived and handleError report to whichever was set last.
     */
    ICommandCallBack listener;

    public CardsRepository(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public CardBase getCardData(String cardKey) {
        return (CardBase) storage.get(cardKey);
    }

    @Override
    public void getCardData(Cards cardType , ICommandCallBack callBack ){
        getCardData(cardType, callBack, false);
    }

    @Override
    public void getCardData(Cards cardType , ICommandCallBack callBack, boolean getCacheCopyOnly ){
        if(callBack != null){
            listener = callBack;
            Object card = storage.get(cardType.getClassType().getName());
            if (card != null){
                listener.resultReceived((IResult)card);
            }else if (!getCacheCopyOnly){
                commandExecutor.executeCommand(new CardCommand(cardType), this );
            }
        }
    }

    @Override
    public synchronized void resultReceived(IResult e) {
        CardBase cardBase = (CardBase)e;
        saveCard(cardBase);
        if(listener != null){
            listener.resultReceived(cardBase);
        }
    }

    @Override
    public void saveCard(CardBase cardToSave) {
        if (cardToSave != null){
            // The first handler that accepts the card stores it and ends the method; with several
            // able handlers, which wins depends on the set's iteration order.
            for (ICardStorageHandler cardStorageHandler : cardStorageHandlers) {
                if ( cardStorageHandler.canHandle(cardToSave)){
                    cardStorageHandler.Handle(cardToSave);
                    return;
                }
            }

            storage.save(cardToSave.getClass().getName(), cardToSave, cardToSave.getTimeSpanSec());
        }
    }

    @Override
    public void handleError(String cause) {
        if (listener != null){
            listener.handleError(cause);
        }
    }
}
