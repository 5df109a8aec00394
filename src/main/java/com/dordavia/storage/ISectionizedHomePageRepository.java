/*
 * Names the sectionized home-page repository type; it declares nothing beyond IRepository.
 */
package com.dordavia.storage;

public interface ISectionizedHomePageRepository extends IRepository {
}
