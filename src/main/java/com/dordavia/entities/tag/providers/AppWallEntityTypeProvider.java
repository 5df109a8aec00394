/*
 * Matches only the id APP_WALL_ID, and each provide() call builds a new AppWallEntityType, so
 * nothing is cached or shared between callers.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.APP_WALL_ID;

import com.dordavia.entities.tag.entitytypes.AppWallEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class AppWallEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == APP_WALL_ID;
    }

    @Override
    public IEntityType provide() {
        return new AppWallEntityType();
    }
}
