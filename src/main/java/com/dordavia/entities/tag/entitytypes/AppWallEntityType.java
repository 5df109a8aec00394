/*
 * Describes the app wall tag type: getName returns "APP WALL" and getDefaultImageResource returns
 * "app_wall", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.APP_WALL_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.APP_WALL_NAME;

public class AppWallEntityType implements IEntityType {
    @Override
    public String getName() {
        return APP_WALL_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return APP_WALL_ICON_NAME;
    }
}
