/*
 * Describes the catalog tag type: getName returns "CATALOG" and getDefaultImageResource returns
 * "catalog", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.CATALOG_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.CATALOG_NAME;

public class CatalogEntityType implements IEntityType {
    @Override
    public String getName() {
        return CATALOG_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return CATALOG_ICON_NAME;
    }
}
