/*
 * Claims only STORE_ID, and provide() always builds a new StoreEntityType regardless of id, so
 * pair it with a prior canProvide check.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.STORE_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.StoreEntityType;

public class StoreEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == STORE_ID;
    }

    @Override
    public IEntityType provide() {
        return new StoreEntityType();
    }
}
