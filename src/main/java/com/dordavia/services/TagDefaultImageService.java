package com.dordavia.services;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.shopyourway.SharedApp;

public class TagDefaultImageService implements ITagDefaultImageService {

	
	@Override
	public int getDefaultImageByType(IEntityType entityType, String size) {
		
		// Builds a name such as "drawable/<resource><size>"; getIdentifier returns 0 when no such
		// drawable exists.
		String uri = "drawable/" + entityType.getDefaultImageResource() + size; 
		int imageResource = SharedApp.getContext().getResources().getIdentifier(uri, null, SharedApp.getContext().getPackageName());		
		return imageResource;
	}

}
