/*
 * Requests a loyalty account for a user id given by the caller, and marks the request as secured.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.AccountInfo;
import com.dordavia.entities.ResultContainer;

public class GetLoyaltyInfoCommand extends CommandBase<AccountInfo> {
    private long userId;

    public GetLoyaltyInfoCommand(long _userId) {
        typeToken = new TypeToken<ResultContainer<AccountInfo>>() {
        };
        userId = _userId;
    }

    @Override
    public String getUrl() {
        // The id in the URL is the caller's, while the signature is built from the session's own
        // id and token.
        return "loyalty/GetLoyaltyAccount?UserID=" + userId + "&signature=" + getSignature();
    }

    @Override
    public boolean isSecured() {
        return true;
    }
}
