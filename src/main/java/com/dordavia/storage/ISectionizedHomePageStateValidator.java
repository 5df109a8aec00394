/*
 * Validator type for sectionized home-page state, adding nothing to IRepositoryDataValidator.
 */
package com.dordavia.storage;

public interface ISectionizedHomePageStateValidator extends IRepositoryDataValidator {
}
