package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.AutoCreatedEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class AutoCreatedEntityTypeProvider implements IEntityTypeProvider {
    /**
     * Matches only entity type id 21; provide() builds a new AutoCreatedEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 21;
    }

    @Override
    public IEntityType provide() {
        return new AutoCreatedEntityType();
    }
}
