/*
 * Marker interface that types the SAL session repository for injection.
 */
package com.dordavia.storage.Sal;

import com.dordavia.storage.IRepository;

public interface ISalSessionRepository extends IRepository {
}
