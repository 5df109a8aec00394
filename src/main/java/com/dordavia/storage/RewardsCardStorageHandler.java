/*
 * Card handler that accepts rewards cards, caches the card and its user descriptor in storage, and
 * then announces the update with a local broadcast.
 */
package com.dordavia.storage;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dordavia.Cache.IStorage;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.RewardsCardBase;
import com.dordavia.entities.UserDescriptor;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class RewardsCardStorageHandler implements ICardStorageHandler {

@Inject
protected IStorage storage;

public RewardsCardStorageHandler(){
        ((SharedApp)SharedApp.getContext()).inject(this);
        }

@Override
public boolean canHandle(CardBase card){
       // A card with a null type is refused even when it is a rewards card.
       return card != null && card.getCardType() != null && (card instanceof RewardsCardBase);
       }

@Override
public void Handle(CardBase card){
        // Callers must check canHandle first: any other card type makes this cast throw
        // ClassCastException.
        RewardsCardBase rewardsCardBase = (RewardsCardBase) card;
        storage.save(card.getClass().getName(), card, card.getTimeSpanSec());
        UserDescriptor userDescriptor = rewardsCardBase.getUserDescriptor();
        // user descriptor is kept for 30 days
        storage.save(userDescriptor.getClass().getName(), userDescriptor, 2592000);
        // The broadcast is sent only after both save calls have been made.
        LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(new Intent("USER_INFO_UPDATE_EVENT_OCCURRED"));
        }
}
