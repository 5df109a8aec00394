/*
 * Describes the artist tag type: getName returns "ARTIST" and getDefaultImageResource returns
 * "artist", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.ARTIST_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.ARTIST_NAME;

public class ArtistEntityType implements IEntityType {
    @Override
    public String getName() {
        return ARTIST_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return ARTIST_ICON_NAME;
    }
}
