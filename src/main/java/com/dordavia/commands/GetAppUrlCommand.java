/*
 * Asks the server for a refreshed URL for one app id and marks the request as secured. The
 * relative path, p value and extra key-value parameters are added to the query only when present.
 */
package com.dordavia.commands;

import com.google.gson.reflect.TypeToken;
import com.dordavia.entities.ResultContainer;
import com.dordavia.entities.platform.AppRefreshResult;
import com.dordavia.utils.TextUtil;

import java.util.Map;

public class GetAppUrlCommand extends CommandBase<AppRefreshResult> {

    private long appId;
    private String relativePath;
    private String pParameter;
    /**
     * Sent as key:value pairs; the keys are appended as given, without encoding.
     */
    private Map<String, String> extraParameters;

    public GetAppUrlCommand(long appId, String relativePath, String pParameter, Map<String, String> extraParameters) {
        this.appId = appId;
        this.relativePath = relativePath;
        this.pParameter = pParameter;
        this.extraParameters = extraParameters;
        this.typeToken = new TypeToken<ResultContainer<AppRefreshResult>>() {
        };
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();

        builder.append("apps/RefreshAppUrl")
                .append("?UserId=")
                .append(getUserId())
                .append("&signature=")
                .append(getSignature())
                .append("&appId=")
                .append(appId);

        // Optional parameters are left out when null. relativePath is URL-encoded here; p and the
        // extra values arrive already encoded (AppModel).
        if (this.relativePath != null) {
            builder.append("&relativePath=")
                    .append(TextUtil.encode(this.relativePath));
        }
        if (this.pParameter != null) {
            builder.append("&p=")
                    .append(this.pParameter);
        }
        // A null map and an empty map both leave extraParameters out entirely, rather than sending
        // an empty value.
        if (this.extraParameters != null && !this.extraParameters.isEmpty()) {
            builder.append("&extraParameters=");
            // Puts a comma before every pair except the first; the pairs follow the map's
            // iteration order.
            boolean isFirst = true;

            for (Map.Entry<String, String> entry : this.extraParameters.entrySet()) {
                if (!isFirst) {
                    builder.append(',');
                } else {
                    isFirst = false;
                }
                // Example: entries a=1 then b=2 give &extraParameters=a:1,b:2.
                builder.append(entry.getKey())
                        .append(":")
                        .append(entry.getValue());
            }
        }
        return builder.toString();
    }

    @Override
    public boolean isSecured() {
        return true;
    }
}
