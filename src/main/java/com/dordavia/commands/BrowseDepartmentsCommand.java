/*
 * Requests the list of all departments for the session user, reading the reply as
 * ResultContainer<BrowseDepartmentsResult>.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.BrowseDepartmentsResult;
import com.dordavia.entities.ResultContainer;
import com.dordavia.services.SessionManager;

public class BrowseDepartmentsCommand extends CommandBase<BrowseDepartmentsResult> {

    public BrowseDepartmentsCommand()
    {
        super();
        typeToken = new TypeToken<ResultContainer<BrowseDepartmentsResult>>() {};
    }

    @Override
    public String getUrl() {
        // The user id and signature are filled in each time getUrl is called, not when the command
        // is built.
        String url = String.format("Browse/AllDepartments?UserID=%s&signature=%s",
                SessionManager.instance().getEntityId(), getSignature());
        return url;
    }
}
