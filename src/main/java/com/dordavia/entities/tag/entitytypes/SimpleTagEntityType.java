/*
 * Describes the simple tag type: getName returns "TOPIC" and getDefaultImageResource returns
 * "topic", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.SIMPLE_TAG_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.SIMPLE_TAG_NAME;

public class SimpleTagEntityType implements IEntityType {
    @Override
    public String getName() {
        return SIMPLE_TAG_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return SIMPLE_TAG_ICON_NAME;
    }
}
