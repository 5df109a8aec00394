/*
 * Follows or unfollows a tag for the session user with a GET; the flag chooses the path segment.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.FollowStatus;
import com.dordavia.entities.ResultContainer;

public class FollowTagCommand extends CommandBase<FollowStatus> {
    public boolean followAction;
    public long tagId;

    public FollowTagCommand(boolean isFollowAction, long _tagId) {
        typeToken = new TypeToken<ResultContainer<FollowStatus>>() {};
        followAction = isFollowAction;
        tagId = _tagId;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: followAction true and tagId 42 give
        // Tag/Follow?tagid=42&UserId=<id>&signature=<sig>; false gives Tag/UnFollow. The public
        // fields are read here, so changing them after construction changes the URL.
        builder.append("Tag/")
                .append(followAction ? "Follow" : "UnFollow")
                .append("?tagid=")
                .append(tagId)
                .append("&UserId=")
                .append(getUserId())
                .append("&signature=")
                .append(getSignature());
        return builder.toString();
    }
}
