/*
 * Describes the public figure tag type: getName returns "PUBLIC FIGURE" and
 * getDefaultImageResource returns "public_figure", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.PUBLIC_FIGURE_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.PUBLIC_FIGURE_NAME;

public class PublicFigureEntityType implements IEntityType {
    @Override
    public String getName() {
        return PUBLIC_FIGURE_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return PUBLIC_FIGURE_ICON_NAME;
    }
}
