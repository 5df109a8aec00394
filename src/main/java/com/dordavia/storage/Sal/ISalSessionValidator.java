/*
 * Marker interface that types the SAL session cache validator for injection.
 */
package com.dordavia.storage.Sal;

import com.dordavia.storage.IRepositoryDataValidator;

public interface ISalSessionValidator extends IRepositoryDataValidator {
}
