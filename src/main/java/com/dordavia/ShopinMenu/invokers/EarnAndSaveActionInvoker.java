/*
 * Handles tag buttons whose action type is "earn_and_save" by adding only a name to the base
 * class, so the base invoke path runs unchanged.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

public class EarnAndSaveActionInvoker extends TagActionInvokerBase {
    public static final String EARN_AND_SAVE_ACTION_NAME = "earn_and_save";

    @Override
    public String getName() {
        return EARN_AND_SAVE_ACTION_NAME;
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton) {
        return super.invoke(context, tagActionButton);
    }
}
