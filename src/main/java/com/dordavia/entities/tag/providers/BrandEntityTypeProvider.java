/*
 * Reports support for BRAND_ID and nothing else, returning a brand-new BrandEntityType instance
 * from each provide() call, with no caching or fields.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.BRAND_ID;

import com.dordavia.entities.tag.entitytypes.BrandEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class BrandEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == BRAND_ID;
    }

    @Override
    public IEntityType provide() {
        return new BrandEntityType();
    }
}
