package com.dordavia.activities.platform;

import android.graphics.drawable.Drawable;

/**
 * An action-bar button a web page adds through the navigation plugin: its title (also its key),
 * the action to run when tapped, its MenuItem SHOW_AS_ACTION_* value, and its icon once loaded.
 */
public class MenuItemWithIcon {

    private final String title;
    private final Runnable action;
    private final int position;
    /**
     * Where the icon comes from: an http URL or a drawable name. The host loads it and hands the
     * result to setIcon.
     */
    private final String iconUrl;
    private Drawable icon;

    public MenuItemWithIcon(String title, Runnable action, int position, String iconUrl) {
        this.title = title;
        this.action = action;
        this.position = position;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Null until an icon has been loaded.
     */
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
