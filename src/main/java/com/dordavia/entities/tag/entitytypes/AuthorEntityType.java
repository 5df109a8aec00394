/*
 * Describes the author tag type: getName returns "AUTHOR" and getDefaultImageResource returns
 * "author", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.AUTHOR_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.AUTHOR_NAME;

public class AuthorEntityType implements IEntityType {
    @Override
    public String getName() {
        return AUTHOR_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return AUTHOR_ICON_NAME;
    }
}
