package com.dordavia.entities;

/**
 * Base of the legacy OldProductSearchResult; it adds no fields of its own.
 */
public class EntityDescriptor {

}
