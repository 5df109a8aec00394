/*
 * True only for SIMPLE_TAG_ID; each provide() call constructs a separate SimpleTagEntityType, and
 * the provider holds no state between calls or across instances.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.SIMPLE_TAG_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.SimpleTagEntityType;

public class SimpleTagEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == SIMPLE_TAG_ID;
    }

    @Override
    public IEntityType provide() {
        return new SimpleTagEntityType();
    }
}
