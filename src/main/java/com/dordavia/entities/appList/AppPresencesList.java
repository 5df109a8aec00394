/*
 * Gson container that reads the "Apps" key as GetHelpPresence entries and returns them as an
 * IResult. Its accessors share AppList's names, getAppListItems and setAppListItems, but they
 * expose the presence list.
 */
package com.dordavia.entities.appList;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;
import com.dordavia.entities.platform.GetHelpPresence;

import java.util.List;

public class AppPresencesList implements IResult {

    @SerializedName("Apps")
    List<GetHelpPresence> appPresenceItems;

    public List<GetHelpPresence> getAppListItems() {
        return appPresenceItems;
    }

    public void setAppListItems(List<GetHelpPresence> appListItems) {
        this.appPresenceItems = appListItems;
    }
}
