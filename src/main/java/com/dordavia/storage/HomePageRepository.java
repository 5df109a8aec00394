/*
 * Loads the home-page card section from storage, rebuilding it from individually stored cards, and
 * refetches it with a CardsCommand when the validator rejects what was found. getCardsData may
 * call the callback twice: first with the cached section, then with the command's result via
 * resultReceived. save stores each plain card through the storage handlers or directly, then
 * stores the section. callBack is shared state, replaced on every getCardsData call.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.commands.CardsCommand;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.DeferredCard;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.IResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class HomePageRepository implements IHomePageRepository ,ICommandCallBack{

    @Inject protected ICommandExecutor commandExecutor;
    @Inject protected IStorage storage;
    @Inject protected IHomePageResultValidator homePageResultValidator;
    @Inject protected Set<ICardStorageHandler> cardStorageHandlers;

    private ICommandCallBack callBack;

    public HomePageRepository(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public void getCardsData(ICommandCallBack callback ,boolean hardRefresh) {
        callBack = callback;
        // A hard refresh clears each card type's entry and skips the cache read, so result stays
        // null; HomePageResultValidator rejects null, which forces a fetch.
        if (hardRefresh){
            deleteAllCardData();
        }

        CardsSectionResult result = hardRefresh ? null: fetchHomePageFromCache() ;
        if (result != null && callback != null){
            callback.resultReceived(result);
        }

        // Runs even after a cached section was delivered, so a rejected cached section is shown
        // first and then refetched.
        validateHomePage(result);
    }

    private void deleteAllCardData() {
        // Entries are keyed by each Cards type's class name; the section entry under
        // CardsSectionResult's name stays in storage.
        for (Cards type : Cards.values()) {
            storage.delete(type.getClassType().getName());
        }
    }

    private void validateHomePage(CardsSectionResult cardsSectionResult) {
        if ( !homePageResultValidator.isValid(cardsSectionResult) ){
            commandExecutor.executeCommand(new CardsCommand() , this );
        }
    }

    private CardsSectionResult fetchHomePageFromCache() {
        CardsSectionResult res;
        Object homePageResultObj = storage.get(CardsSectionResult.class.getName());

        if (!(homePageResultObj instanceof CardsSectionResult)){
            res = null;
        } else {
            CardsSectionResult homePageResult = (CardsSectionResult)homePageResultObj;

            List<CardBase> cards = homePageResult.getResults();
            List<CardBase> extractedCards = new ArrayList<CardBase>();
            if (cards == null){
                res = null;
            } else {
                for (CardBase card : cards) {
                    if (card != null){
                          // Stored section cards serve only as keys: the full card is read under
                          // its class name, and cards no longer stored are dropped. Example: a
                          // section listing 5 cards with 4 still stored returns 4, and the
                          // validator's card-count check then fails.
                          CardBase cardBaseTemp  = (CardBase) storage.get(card.getClass().getName());
                        if(cardBaseTemp !=null) {
                            extractedCards.add(cardBaseTemp);
                        }
                    }
                }
                homePageResult.setResults(extractedCards);
                res = homePageResult;
            }
        }
        return res;
    }
    @Override
    public void resultReceived(IResult result) {
        if (result != null){
            // A null result is not saved but is still passed on to the callback.
            save((CardsSectionResult) result);
        }
        if (callBack != null){
            callBack.resultReceived(result);
        }
    }

    private void save(CardsSectionResult result){
        // Turns the section's time span in seconds into an absolute expiration date, later checked
        // by HomePageResultValidator.
        result.setExpirationDate(TimeUtil.getExpirationDate(result.getTimeSpanSec()));

        List<CardBase> cards = result.getResults();
        List<CardBase> tmpCardBases =new ArrayList<CardBase>();
        if (cards != null){
            for (int i=0 ; i< cards.size() ; ++i) {
                CardBase cardBase = cards.get(i);
                // tmpCardBases keeps the cards as received, since the loop may overwrite entries
                // of cards.
                tmpCardBases.add(i,cardBase);
                if (cardBase != null ){
                    CardBase cardToSave;
                    if (cardBase instanceof DeferredCard){
                        cardToSave =(CardBase)((DeferredCard)cardBase).getMissingCard();
                    }else{
                        cardToSave = cardBase;
                    }

                    // A DeferredCard is swapped in the list for its inner card and not saved on
                    // its own; any other card goes through saveCard.
                    if (cardToSave != cardBase){
                        cards.set(i, cardToSave);
                    }else{
                        saveCard(cardToSave);
                    }
                }
            }
            // The section is stored with deferred cards replaced by their inner cards, then its
            // list is set back to the received cards, so the callback sees the originals.
            storage.save(CardsSectionResult.class.getName(), result, result.getExpirationDate());
            result.setResults(tmpCardBases);
        }
    }

    private void saveCard(CardBase cardToSave) {
        for (ICardStorageHandler cardStorageHandler : cardStorageHandlers) {
            if ( cardStorageHandler.canHandle(cardToSave)){
                cardStorageHandler.Handle(cardToSave);
                return;
            }
        }

        storage.save(cardToSave.getClass().getName(), cardToSave, cardToSave.getTimeSpanSec());
    }

    @Override
    public void handleError(String cause) {
        if (callBack != null){
            callBack.handleError(cause);
        }
    }
}
