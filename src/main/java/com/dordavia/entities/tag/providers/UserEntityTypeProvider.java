package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.UserEntityType;

public class UserEntityTypeProvider implements IEntityTypeProvider {
    /**
     * Matches only entity type id 1; provide() builds a new UserEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 1;
    }

    @Override
    public IEntityType provide() {
        return new UserEntityType();
    }
}
