package com.dordavia.entities.appList;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the apps list: the app, the link its page opens at and its notification count.
 * GetHelpActivity also builds these from app presences.
 */
public class AppListItem {

    @SerializedName("Id")
    private long id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("IconUrl")
    private String iconUrl;

    @SerializedName("Link")
    private String link;

    @SerializedName("NotificationCount")
    private int notificationCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getNotificationCount() {
        return notificationCount;
    }
}
