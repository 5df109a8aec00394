/*
 * Describes the auto-created tag type: getName returns "AUTO CREATED", and getDefaultImageResource
 * returns "brand", the same icon as the brand type.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.AUTO_CREATED_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.AUTO_CREATED_NAME;

public class AutoCreatedEntityType implements IEntityType {
    @Override
    public String getName() {
        return AUTO_CREATED_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return AUTO_CREATED_ICON_NAME;
    }
}
