/*
 * Describes the site tag type: getName returns "SITE" and getDefaultImageResource returns
 * "website", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.SITE_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.SITE_NAME;

public class SiteEntityType  implements IEntityType {
    @Override
    public String getName() {
        return SITE_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return SITE_ICON_NAME;
    }
}
