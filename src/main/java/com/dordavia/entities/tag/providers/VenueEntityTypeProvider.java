package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.VenueEntityType;

public class VenueEntityTypeProvider implements IEntityTypeProvider {
    /**
     * Matches only entity type id 22; provide() builds a new VenueEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 22;
    }

    @Override
    public IEntityType provide() {
        return new VenueEntityType();
    }
}
