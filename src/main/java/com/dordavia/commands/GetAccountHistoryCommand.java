/*
 * Requests the loyalty account history between two dates, sends the dates as Unix seconds, and
 * marks the request as secured.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.AccountHistory;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

import java.util.Date;

public class GetAccountHistoryCommand extends CommandBase<AccountHistory> {
    private Date fromDate;
    private Date toDate;

    public GetAccountHistoryCommand(Date dateFrom, Date dateTo) {
        typeToken = new TypeToken<ResultContainer<AccountHistory>>(){};
        fromDate = dateFrom;
        toDate = dateTo;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // getTime()/1000 drops the milliseconds, so 12,999 ms becomes 12. Both dates must be
        // non-null when the URL is built.
        builder.append("loyalty/GetLoyaltyAccountHistory?UserId=")
                .append(SessionManager.instance().getEntityId())
                .append("&signature=")
                .append(getSignature())
                .append("&timestampFrom=")
                .append(fromDate.getTime()/1000)
                .append("&timestampTo=")
                .append(toDate.getTime()/1000);
        return builder.toString();
    }

    @Override
    public boolean isSecured() {
        return true;
    }
}
