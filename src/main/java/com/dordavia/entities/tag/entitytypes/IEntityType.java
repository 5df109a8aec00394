/*
 * Contract for a tag type: a display name and the base name of its default image resource.
 */
package com.dordavia.entities.tag.entitytypes;

public interface IEntityType {
    String getName();
    String getDefaultImageResource();
}
