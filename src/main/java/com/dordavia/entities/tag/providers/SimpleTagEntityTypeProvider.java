package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.SimpleTagEntityType;

public class SimpleTagEntityTypeProvider implements IEntityTypeProvider {
    /**
     * Matches only entity type id 10; provide() builds a new SimpleTagEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 10;
    }

    @Override
    public IEntityType provide() {
        return new SimpleTagEntityType();
    }
}
