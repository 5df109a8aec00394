/*
 * Looks up the entity type object for an integer id; EntityTypeServiceProvider implements it.
 */
package com.dordavia.services;

import com.dordavia.entities.tag.entitytypes.IEntityType;

public interface IEntityTypeServiceProvider {
	IEntityType GetTypeById(int entityType);
}
