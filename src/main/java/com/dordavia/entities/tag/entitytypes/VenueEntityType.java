/*
 * Describes the venue tag type: getName returns "PLACE" and getDefaultImageResource returns
 * "place", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.VENUE_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.VENUE_NAME;

public class VenueEntityType  implements IEntityType {
    @Override
    public String getName() {
        return VENUE_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return VENUE_ICON_NAME;
    }
}
