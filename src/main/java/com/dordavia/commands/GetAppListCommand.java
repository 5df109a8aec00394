/*
 * Requests the user's app list with the session user id and signature, and parses it as an
 * AppList.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.appList.AppList;

public class GetAppListCommand extends CommandBase<AppList> {

    public GetAppListCommand() {
        typeToken = new TypeToken<ResultContainer<AppList>>() {
        };
    }

    @Override
    public String getUrl() {
        return "apps/get?UserId=" + getUserId() + "&signature=" + getSignature();
    }
}
