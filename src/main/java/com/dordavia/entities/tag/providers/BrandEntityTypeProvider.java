package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.BrandEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class BrandEntityTypeProvider implements IEntityTypeProvider {

    /**
     * Matches only entity type id 11; provide() builds a new BrandEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 11;
    }

    @Override
    public IEntityType provide() {
        return new BrandEntityType();
    }
}
