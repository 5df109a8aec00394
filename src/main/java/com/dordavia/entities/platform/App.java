package com.dordavia.entities.platform;

import com.google.gson.annotations.SerializedName;

/**
 * A platform app as named in an app presence. Read-only; set only by Gson.
 */
public class App {
    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("IconUrl")
    private String iconUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
