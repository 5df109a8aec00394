/*
 * Answers true for ARTIST_ID alone, and hands back a newly constructed ArtistEntityType on every
 * provide() call without keeping any state.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.ARTIST_ID;

import com.dordavia.entities.tag.entitytypes.ArtistEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;

public class ArtistEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == ARTIST_ID;
    }

    @Override
    public IEntityType provide() {
        return new ArtistEntityType();
    }
}
