/*
 * Says yes only to CATEGORY_ID, and each provide() call returns its own new CategoryEntityType, so
 * two calls never yield the same object.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.CATEGORY_ID;

import com.dordavia.entities.tag.entitytypes.CategoryEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class CategoryEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == CATEGORY_ID;
    }

    @Override
    public IEntityType provide() {
        return new CategoryEntityType();
    }
}
