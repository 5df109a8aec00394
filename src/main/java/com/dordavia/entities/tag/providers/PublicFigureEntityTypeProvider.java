/*
 * Recognises only PUBLIC_FIGURE_ID and creates a new PublicFigureEntityType for every provide()
 * call; the provider has no fields, so instances are interchangeable.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.PUBLIC_FIGURE_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.PublicFigureEntityType;

public class PublicFigureEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == PUBLIC_FIGURE_ID;
    }

    @Override
    public IEntityType provide() {
        return new PublicFigureEntityType();
    }
}
