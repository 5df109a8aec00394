/*
 * Contract for adapters that add sections one by one and refresh them from a CardsSectionResult.
 */
package com.dordavia.Adapters;

import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.fragments.dynamicHomePage.SectionInfo;

public interface ICardsSectionsAdapter {
	void addSection(SectionInfo sectionInfo);
	void updateSections(CardsSectionResult result);
}
