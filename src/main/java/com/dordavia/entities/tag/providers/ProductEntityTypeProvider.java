/*
 * Matches PRODUCT_ID alone, and provide() returns a fresh ProductEntityType on each call without
 * consulting the id, so canProvide should be checked first.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.PRODUCT_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.ProductEntityType;

public class ProductEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == PRODUCT_ID;
    }

    @Override
    public IEntityType provide() {
        return new ProductEntityType();
    }
}
