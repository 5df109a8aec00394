/*
 * Describes the user tag type: getName returns "USER" and getDefaultImageResource returns "user",
 * both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.USER_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.USER_NAME;

public class UserEntityType  implements IEntityType {
    @Override
    public String getName() {
        return USER_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return USER_ICON_NAME;
    }
}
