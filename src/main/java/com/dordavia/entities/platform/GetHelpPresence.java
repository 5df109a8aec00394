/*
 * Pairs the App decoded from the "App" key with the "TargetUrl" string; Gson fills both fields,
 * and both have getters only.
 */
package com.dordavia.entities.platform;

import com.google.gson.annotations.SerializedName;

public class GetHelpPresence {
    @SerializedName("App")
    private App app;

    @SerializedName("TargetUrl")
    private String targetUrl;

    public String getTargetUrl() {
        return targetUrl;
    }

    public App getApp() {
        return app;
    }
}
