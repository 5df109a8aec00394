package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.VerticalEntityType;

public class VerticalEntityTypeProvider implements IEntityTypeProvider {
    /**
     * Matches only entity type id 18; provide() builds a new VerticalEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 18;
    }

    @Override
    public IEntityType provide() {
        return new VerticalEntityType();
    }
}
