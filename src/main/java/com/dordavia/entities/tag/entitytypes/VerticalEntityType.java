/*
 * Describes the vertical tag type: getName returns "VERTICAL", and getDefaultImageResource returns
 * "brand", the same icon as the brand type.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.VERTICAL_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.VERTICAL_NAME;

public class VerticalEntityType implements IEntityType {
    @Override
    public String getName() {
        return VERTICAL_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return VERTICAL_ICON_NAME;
    }
}
