package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.AuthorEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class AuthorEntityTypeProvider implements IEntityTypeProvider {

    /**
     * Matches only entity type id 14; provide() builds a new AuthorEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 14;
    }

    @Override
    public IEntityType provide() {
        return new AuthorEntityType();
    }
}
