/*
 * Describes the clique tag type: getName returns "CLIQUE" and getDefaultImageResource returns
 * "clique", both taken from EntityTypesSettings.
 */
package com.dordavia.entities.tag.entitytypes;

import static com.dordavia.entities.tag.EntityTypesSettings.CLIQUE_ICON_NAME;
import static com.dordavia.entities.tag.EntityTypesSettings.CLIQUE_NAME;

public class CliqueEntityType  implements IEntityType {
    @Override
    public String getName() {
        return CLIQUE_NAME;
    }

    @Override
    public String getDefaultImageResource() {
        return CLIQUE_ICON_NAME;
    }
}
