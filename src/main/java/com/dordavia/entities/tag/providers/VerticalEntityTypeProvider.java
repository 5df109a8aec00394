/*
 * Recognises only VERTICAL_ID and constructs a separate VerticalEntityType whenever provide() is
 * called; since it has no fields, any instance behaves the same.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.VERTICAL_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.VerticalEntityType;

public class VerticalEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == VERTICAL_ID;
    }

    @Override
    public IEntityType provide() {
        return new VerticalEntityType();
    }
}
