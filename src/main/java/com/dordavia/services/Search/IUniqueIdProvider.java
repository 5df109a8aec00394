/*
 * Supplies a string id for the implementing class.
 */
package com.dordavia.services.Search;

public interface IUniqueIdProvider {

    String getUniqueClassId();
}
