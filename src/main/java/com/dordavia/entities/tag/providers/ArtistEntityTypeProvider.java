package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.ArtistEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class ArtistEntityTypeProvider implements IEntityTypeProvider {

    /**
     * Matches only entity type id 15; provide() builds a new ArtistEntityType on every call.
     */
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 15;
    }

    @Override
    public IEntityType provide() {
        return new ArtistEntityType();
    }
}
