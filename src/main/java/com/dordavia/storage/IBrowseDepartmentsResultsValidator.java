/*
 * Validator type for department-browse results, adding nothing to IRepositoryDataValidator.
 */
package com.dordavia.storage;

public interface IBrowseDepartmentsResultsValidator extends IRepositoryDataValidator {

}
