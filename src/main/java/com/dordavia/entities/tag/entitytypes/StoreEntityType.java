/*
 * Describes the store tag type: getName returns "STORE" and getDefaultImageResource returns
 * "store", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.STORE_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.STORE_NAME;

public class StoreEntityType  implements IEntityType {
    @Override
    public String getName() {
        return STORE_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return STORE_ICON_NAME;
    }
}
