/*
 * Requests a sal session for the session user and marks the request as secured.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.Sal.SalSession;

public class GetSalSessionCommand extends CommandBase<SalSession> {

    public GetSalSessionCommand() {
        typeToken = new TypeToken<ResultContainer<SalSession>>() {
        };
    }

    @Override
    public String getUrl() {
        // Relies on the base getUserId, so a session entity id must be present.
        return "auth/salSession?UserID=" + this.getUserId() + "&signature=" + getSignature();
    }

    @Override
    public boolean isSecured() {
        return true;
    }
}
