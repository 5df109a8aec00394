/*
 * Single check deciding whether an entity is usable; both shown implementations return false for
 * null.
 */
package com.dordavia.storage;

public interface IRepositoryDataValidator {
    public boolean isValid( Object  entity);
}
