/*
 * Describes the sub-category tag type: getName returns "SUB CATEGORY", and the icon comes from
 * CATEGORY_ICON_NAME, so it shares the "category" image with CategoryEntityType.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.CATEGORY_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.SUB_CATEGORY_NAME;

public class SubCategoryEntityType implements IEntityType {
    @Override
    public String getName() {
        return SUB_CATEGORY_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return CATEGORY_ICON_NAME;
    }
}
