/*
 * Accepts just SITE_ID and returns a newly made SiteEntityType from every provide() call, with no
 * fields, caching or dependence on call order.
 */
package com.dordavia.entities.tag.providers;

import static com.dordavia.entities.tag.EntityTypesSettings.SITE_ID;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.entitytypes.SiteEntityType;

public class SiteEntityTypeProvider implements IEntityTypeProvider {

    @Override
    public boolean canProvide(int entityTypeId) {
        return entityTypeId == SITE_ID;
    }

    @Override
    public IEntityType provide() {
        return new SiteEntityType();
    }
}
