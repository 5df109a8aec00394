/*
 * provide() takes no id, so only canProvide tells callers which type they get.
 */
package com.dordavia.entities.tag.providers;

import com.dordavia.entities.tag.entitytypes.IEntityType;

public interface IEntityTypeProvider {
    boolean canProvide(int entityTypeId);
    IEntityType provide();
}
