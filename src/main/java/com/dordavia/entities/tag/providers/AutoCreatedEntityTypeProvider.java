/*
 * Claims only the AUTO_CREATED_ID type id; provide() ignores any id and always returns a new
 * AutoCreatedEntityType, so callers should check canProvide first.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.AUTO_CREATED_ID;

import com.dordavia.entities.tag.entitytypes.AutoCreatedEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class AutoCreatedEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == AUTO_CREATED_ID;
    }

    @Override
    public IEntityType provide() {
        return new AutoCreatedEntityType();
    }
}
