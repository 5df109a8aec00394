/*
 * Describes the product tag type: getName returns "PRODUCT" and getDefaultImageResource returns
 * "productd", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.PRODUCT_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.PRODUCT_NAME;

public class ProductEntityType implements IEntityType {
    @Override
    public String getName() {
        return PRODUCT_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return PRODUCT_ICON_NAME;
    }
}
