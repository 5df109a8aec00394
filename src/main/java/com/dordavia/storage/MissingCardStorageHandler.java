/*
 * Storage handler that claims only non-null MissingCard instances whose card type is set, and
 * writes their inner card to storage with an expiration date in the past.
 */
package com.dordavia.storage;

import android.text.format.DateUtils;

import com.dordavia.Cache.IStorage;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.MissingCard;
import com.dordavia.shopyourway.SharedApp;

import java.util.Date;

import javax.inject.Inject;

public class MissingCardStorageHandler implements ICardStorageHandler {

    @Inject
    protected IStorage storage;

    public MissingCardStorageHandler() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean canHandle(CardBase cardBase) {
        // Cards without a card type are refused even when they are MissingCard instances.
        return cardBase != null && cardBase.getCardType() != null ? cardBase instanceof MissingCard :false;
    }

    @Override
    public void Handle(CardBase cardBase) {
        MissingCard missingCard = (MissingCard) cardBase;
        // Date one day in the past.
        long yesterday = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS;

        // Save the inner card, not the wrapper.
        storage.save(missingCard.getMissingCard().getClass().getName(), missingCard.getMissingCard(), new Date(yesterday));
    }
}
