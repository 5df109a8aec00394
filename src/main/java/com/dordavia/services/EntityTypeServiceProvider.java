/*
 * Maps an integer entity type id to an IEntityType. It asks the injected providers in turn and
 * caches the first match in a static map that every instance shares.
 */
package com.dordavia.services;

import com.dordavia.entities.tag.entitytypes.BrandEntityType;
import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.entities.tag.providers.IEntityTypeProvider;
import com.dordavia.shopyourway.SharedApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class EntityTypeServiceProvider implements IEntityTypeServiceProvider {

	/*
	 * cache of all the entities
	 */
	private static Map<Integer, IEntityType> entities = new HashMap<Integer, IEntityType>();
	
	@Inject protected Set<IEntityTypeProvider> providers;
	
	/**
	 * Injection runs in the constructor, so providers is set before GetTypeById can be called.
	 */
	public EntityTypeServiceProvider()
	{
		((SharedApp)SharedApp.getContext()).inject(this);
	}
	
	@Override
	public IEntityType GetTypeById(int entityType) {
		
		IEntityType entity = entities.get(new Integer(entityType));
		
		if(entity == null){
			// The first provider whose canProvide returns true wins. Its result is cached under
			// the id and returned.
			for(IEntityTypeProvider provider : providers){
				if(provider.canProvide(entityType)){
					entity = provider.provide();
					entities.put(new Integer(entityType), entity);
					return entity;
				}
			}

			// When no provider matches, a new BrandEntityType is returned each time and is not
			// cached.
			entity = new BrandEntityType();
		}
		
		return entity;
	}

}
