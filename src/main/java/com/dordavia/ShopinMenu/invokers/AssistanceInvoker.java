/*
 * Handles tag buttons whose action type is "assistance" by adding only a name to the base class,
 * so the base invoke path runs unchanged.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

public class AssistanceInvoker extends TagActionInvokerBase {
    public static final String ASSISTANCE_ACTION_NAME = "assistance";

    @Override
    public String getName() {
        return ASSISTANCE_ACTION_NAME;
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton)
    {
        return super.invoke(context, tagActionButton);
    }
}
