/*
 * Marker type for the department-browse repository, adding nothing to IRepository.
 */
package com.dordavia.storage;

public interface IBrowseDepartmentsRepository extends IRepository {
}
