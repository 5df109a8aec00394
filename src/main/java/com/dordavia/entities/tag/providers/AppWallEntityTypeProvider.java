package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.AppWallEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

/**
 * Matches only entity type id 17; provide() builds a new AppWallEntityType on every call.
 */
public class AppWallEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == 17;
    }

    @Override
    public IEntityType provide() {
        return new AppWallEntityType();
    }
}
