/*
 * Validator type for cached home-page card sections, adding nothing to IRepositoryDataValidator.
 */
package com.dordavia.storage;

public interface IHomePageResultValidator extends IRepositoryDataValidator {
}
