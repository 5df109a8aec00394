/*
 * Names the nearby-stores repository type; it declares nothing beyond IRepository.
 */
package com.dordavia.storage;

public interface INearByStoresRepository extends IRepository {
}
