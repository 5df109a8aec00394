/*
 * Describes the brand tag type: getName returns "BRAND" and getDefaultImageResource returns
 * "brand", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.BRAND_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.BRAND_NAME;

public class BrandEntityType implements IEntityType {
    @Override
    public String getName() {
        return BRAND_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return BRAND_ICON_NAME;
    }
}
