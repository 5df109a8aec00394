/*
 * Requests the deal types available for one store, signed with the session user id and token.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.Deals.DealsTypesResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class GetDealsTypeCommand extends CommandBase<DealsTypesResult> {
    /**
     * Sent as a plain number; its range is not checked here.
     */
    private long storeId;

    public GetDealsTypeCommand(long _storeId) {
        storeId = _storeId;
        typeToken = new TypeToken<ResultContainer<DealsTypesResult>>(){};
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: storeId 5 gives Deals/GetDealsTypes?UserId=<id>&signature=<sig>&storeId=5.
        builder.append("Deals/GetDealsTypes?UserId=")
                .append(SessionManager.instance().getEntityId())
                .append("&signature=")
                .append(getSignature())
                .append("&storeId=")
                .append(storeId);
        return builder.toString();
    }
}
