package com.dordavia.services;

import com.dordavia.entities.tag.entitytypes.IEntityType;

/**
 * Returns the default image, as an int, for a tag type and a size suffix such as "_50".
 */
public interface ITagDefaultImageService {
	int getDefaultImageByType(IEntityType tagType, String sizeSuffix);
}
