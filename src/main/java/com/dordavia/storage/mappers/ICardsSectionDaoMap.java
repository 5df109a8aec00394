/*
 * Fixes the generic mapper's types to CardsSectionDao and CardsSectionResult.
 */
package com.dordavia.storage.mappers;

import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.storage.dao.CardsSectionDao;

public interface ICardsSectionDaoMap extends IDaoMapper<CardsSectionDao, CardsSectionResult> {
}
