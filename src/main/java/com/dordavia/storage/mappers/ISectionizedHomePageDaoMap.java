/*
 * Fixes the generic mapper's types to SectionizedHomePageDao and SectionizedHomePageResult for the
 * sectioned home page.
 */
package com.dordavia.storage.mappers;

import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.storage.dao.SectionizedHomePageDao;

public interface ISectionizedHomePageDaoMap extends IDaoMapper<SectionizedHomePageDao, SectionizedHomePageResult> {
}
