/*
 * Handles tag buttons whose action type is "in_vehicle_pickup" by adding only a name to the base
 * class, so the base invoke path runs unchanged.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;

import com.dordavia.entities.tag.TagActionButton;

public class InVehiclePickupInvoker extends TagActionInvokerBase {
    public static final String IN_VEHICLE_PICKUP_ACTION_NAME = "in_vehicle_pickup";

    @Override
    public String getName() {
        return IN_VEHICLE_PICKUP_ACTION_NAME;
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton) {
        return super.invoke(context, tagActionButton);
    }
}
