/*
 * Accepts exactly the CATALOG_ID entity type id and constructs a separate CatalogEntityType on
 * every provide() call; the provider itself keeps no state.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.CATALOG_ID;

import com.dordavia.entities.tag.entitytypes.CatalogEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class CatalogEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == CATALOG_ID;
    }

    @Override
    public IEntityType provide() {
        return new CatalogEntityType();
    }
}
