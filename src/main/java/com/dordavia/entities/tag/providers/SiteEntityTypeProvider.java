package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.SiteEntityType;

public class SiteEntityTypeProvider implements IEntityTypeProvider {

    /**
     * Matches only entity type id 16; provide() builds a new SiteEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 16;
    }

    @Override
    public IEntityType provide() {
        return new SiteEntityType();
    }
}
