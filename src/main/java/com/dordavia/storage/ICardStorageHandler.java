/*
 * Lets a handler take over storing a card; shown callers check canHandle before Handle.
 */
package com.dordavia.storage;

import com.dordavia.entities.Cards.CardBase;

public interface ICardStorageHandler {
    boolean canHandle(CardBase cardBase);
    void Handle(CardBase cardBase);

}
