/*
 * Requests one home-page card of a given type. The constructor injects itself through the
 * application, then captures the location query string once. getUrl appends that string after the
 * signature and ends with the card type's name. The command reports itself as secured.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class CardCommand extends CommandBase<CardBase> implements IMarkuppedCommand {

    @Inject
    protected ISywLocationManager sywLocationManager;
    String latLong;
    Cards cardType;

    public CardCommand(Cards cardType) {
        super();
        typeToken = new TypeToken<ResultContainer<CardBase>>() {
        };
        ((SharedApp) SharedApp.getContext()).inject(this);
        // Runs after injection, since sywLocationManager is null before it. The location is read
        // once here, so later location changes do not alter this command's URL.
        latLong = sywLocationManager.getLocationAsQueryString();
        this.cardType = cardType;
    }

    @Override
    public boolean isSecured() {
        return true;
    }

    @Override
    public String getUrl() {

        return "Homepage/GetCard?" + "UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature() + latLong + "&cardName=" + cardType.getStringRepresentation();
    }
}
