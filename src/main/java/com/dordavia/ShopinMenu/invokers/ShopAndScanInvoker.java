/*
 * Handles tag buttons whose action type is "shop_and_scan" by adding only a name to the base
 * class, so the base invoke path runs unchanged.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

public class ShopAndScanInvoker extends TagActionInvokerBase {
    public static final String SHOP_AND_SCAN_ACTION_NAME = "shop_and_scan";

    @Override
    public String getName() {
        return SHOP_AND_SCAN_ACTION_NAME;
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton)
    {
        return super.invoke(context, tagActionButton);
    }
}
