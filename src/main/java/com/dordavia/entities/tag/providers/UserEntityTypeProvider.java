/*
 * Answers true only for USER_ID and creates a new UserEntityType each time provide() runs, so the
 * provider holds nothing between calls.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.USER_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.UserEntityType;

public class UserEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == USER_ID;
    }

    @Override
    public IEntityType provide() {
        return new UserEntityType();
    }
}
