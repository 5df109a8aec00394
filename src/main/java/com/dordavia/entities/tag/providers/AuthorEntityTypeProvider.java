/*
 * Recognises just the AUTHOR_ID entity type id and creates a fresh AuthorEntityType each time
 * provide() is called, holding no state between calls.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.AUTHOR_ID;

import com.dordavia.entities.tag.entitytypes.AuthorEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class AuthorEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == AUTHOR_ID;
    }

    @Override
    public IEntityType provide() {
        return new AuthorEntityType();
    }
}
