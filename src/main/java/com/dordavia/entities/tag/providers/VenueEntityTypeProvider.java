/*
 * Matches just VENUE_ID, and provide() returns a freshly built VenueEntityType on every call
 * without looking at any id or stored state.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.VENUE_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.VenueEntityType;

public class VenueEntityTypeProvider implements IEntityTypeProvider {
    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == VENUE_ID;
    }

    @Override
    public IEntityType provide() {
        return new VenueEntityType();
    }
}
