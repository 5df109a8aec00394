/*
 * IResult that carries the single "Url" string from JSON and offers a getter but no setter.
 */
package com.dordavia.entities.platform;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

public class AppRefreshResult implements IResult {
    @SerializedName("Url")
    private String url;

    public String getUrl() {
        return url;
    }
}
