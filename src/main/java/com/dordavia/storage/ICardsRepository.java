/*
 * Card access: synchronous lookup by storage key, callback lookup by card type with an optional
 * cache-only mode, and saving a card.
 */
package com.dordavia.storage;

import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.shopyourway.ICommandCallBack;

public interface ICardsRepository {
    public CardBase getCardData(String cardKey);
    public void getCardData(Cards cardType, ICommandCallBack callBack);
    public void getCardData(Cards cardType, ICommandCallBack callBack, boolean useCacheCopyOnly );

    void saveCard(CardBase cardToSave);
}
