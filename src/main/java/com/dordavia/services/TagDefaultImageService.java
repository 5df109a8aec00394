package com.dordavia.services;

import com.dordavia.entities.tag.entitytypes.IEntityType;
import com.dordavia.shopyourway.SharedApp;

public class TagDefaultImageService implements ITagDefaultImageService {

	
	@Override
	public int getDefaultImageByType(IEntityType entityType, String sizeSuffix) {
		
		// Builds a name such as "drawable/<resource><sizeSuffix>"; getIdentifier returns 0 when no such
		// drawable exists.
		String uri = "drawable/" + entityType.getDefaultImageResource() + sizeSuffix; 
		int imageResource = SharedApp.getContext().getResources().getIdentifier(uri, null, SharedApp.getContext().getPackageName());		
		return imageResource;
	}

}
