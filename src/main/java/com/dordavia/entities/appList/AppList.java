/*
 * Gson container that reads the "Apps" key into a list of AppListItem and returns it as an
 * IResult. The field is package-private, so this package can reach it without the accessors.
 */
package com.dordavia.entities.appList;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

import java.util.List;

public class AppList implements IResult {

    @SerializedName("Apps")
    List<AppListItem> appListItems;

    public List<AppListItem> getAppListItems() {
        return appListItems;
    }

    public void setAppListItems(List<AppListItem> appListItems) {
        this.appListItems = appListItems;
    }
}
