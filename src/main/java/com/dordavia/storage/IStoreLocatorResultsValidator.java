/*
 * Validator type for store locator results, adding nothing to IRepositoryDataValidator.
 */
package com.dordavia.storage;

public interface IStoreLocatorResultsValidator  extends IRepositoryDataValidator{
}
