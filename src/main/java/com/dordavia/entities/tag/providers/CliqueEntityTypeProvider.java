/*
 * Handles the single id CLIQUE_ID and builds a new CliqueEntityType whenever provide() is invoked,
 * keeping no fields or cached instance.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.CLIQUE_ID;

import com.dordavia.entities.tag.entitytypes.CliqueEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class CliqueEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == CLIQUE_ID;
    }

    @Override
    public IEntityType provide() {
        return new CliqueEntityType();
    }
}
