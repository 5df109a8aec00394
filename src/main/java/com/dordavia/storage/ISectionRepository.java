/*
 * Reads and writes card sections by name: one section, a list for several names, or saving one
 * result.
 */
package com.dordavia.storage;

import com.dordavia.entities.DynamicHomePage.CardsSectionResult;

import java.util.List;

public interface ISectionRepository {
    public CardsSectionResult get(String cardSectionName);
    public List <CardsSectionResult> getAll(List<String> sectionsNames);
    public void save(CardsSectionResult result);

}
