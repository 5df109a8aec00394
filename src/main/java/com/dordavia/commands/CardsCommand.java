/*
 * Requests the home page's card sections for the session user, adding to the URL the location
 * captured when the command was built.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class CardsCommand extends CommandBase<CardsSectionResult> implements IMarkuppedCommand {

    @Inject
    protected ISywLocationManager sywLocationManager;
    String latLong;

    public CardsCommand() {
        super();
        typeToken = new TypeToken<ResultContainer<CardsSectionResult>>() {
        };
        ((SharedApp) SharedApp.getContext()).inject(this);
        // Must follow the inject call above, which sets sywLocationManager. The location string is
        // read only once.
        latLong = sywLocationManager.getLocationAsQueryString();
    }

    @Override
    public String getUrl() {
        // latLong is appended as returned, directly after the signature value.
        return "Homepage/GetHomePage?" + "UserID=" + SessionManager.instance().getEntityId() + "&signature=" + getSignature() + latLong;
    }
}
