/*
 * Recognises the single id SUB_CATEGORY_ID and hands out a fresh SubCategoryEntityType on each
 * provide() call, keeping no state; check canProvide before calling provide.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.SUB_CATEGORY_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.SubCategoryEntityType;

public class SubCategoryEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == SUB_CATEGORY_ID;
    }

    @Override
    public IEntityType provide() {
        return new SubCategoryEntityType();
    }
}
