/*
 * Requests the app presences for one tag, signed with the session user id and token, and parses
 * them as an AppPresencesList.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.appList.AppPresencesList;

public class GetAppPresencesCommand extends CommandBase<AppPresencesList> {
    private long tagId;

    public GetAppPresencesCommand(long _tagId) {
        tagId = _tagId;
        typeToken = new TypeToken<ResultContainer<AppPresencesList>>() {
        };
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: tagId 7 ends the URL with &tagId=7, after the user id and signature.
        builder.append("Tag/GetTagPresences?UserId=")
                .append(getUserId())
                .append("&signature=")
                .append(getSignature())
                .append("&tagId=")
                .append(tagId);
        return builder.toString();
    }
}
