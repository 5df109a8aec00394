/*
 * Describes the category tag type: getName returns "CATEGORY" and getDefaultImageResource returns
 * "category", an icon the sub-category type also uses.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.CATEGORY_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.CATEGORY_NAME;

public class CategoryEntityType implements IEntityType {
    @Override
    public String getName() {
        return CATEGORY_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return CATEGORY_ICON_NAME;
    }
}
