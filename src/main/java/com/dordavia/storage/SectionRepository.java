/*
 * Stores home page sections in two layers: a section is mapped to a DAO kept under its title, and
 * its cards go through the cards repository. get reverses this by mapping the DAO back and
 * rebuilding the card list from the stored card keys, so a section read back holds only cards the
 * cards repository can still return. getAll applies get to a list of keys and keeps their order.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.CardsSectionsTypes;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.dao.CardsSectionDao;
import com.dordavia.storage.mappers.ICardsSectionDaoMap;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SectionRepository
        implements ISectionRepository {

      private static final int RESULT_CACHE_TIME = 60 * 60 * 12;

      @Inject
      protected IStorage storage;

      @Inject
      protected ICardsSectionDaoMap sectionDaoMap;

      @Inject
      protected ICardsRepository cardsRepository;

      public SectionRepository(){
        SharedApp.getmContext().inject(this);
      }

      @Override
      public void save(CardsSectionResult sectionResult){
            if (sectionResult == null ) return;
            CardsSectionDao sectionDao = sectionDaoMap.toDao(sectionResult);
            if (sectionDao == null) return;
            String sectionTitle = sectionDao.getSectionTitle();
            if (sectionTitle == null || sectionTitle.isEmpty()) return;
            // The section title is the storage key that get and getAll expect; 43200 seconds is
            // twelve hours.
            storage.save(sectionTitle, sectionDao, RESULT_CACHE_TIME);
            saveCards(sectionResult);
      }

      private void saveCards(CardsSectionResult sectionResult){
            List<CardBase> cards = sectionResult.getResults();
            if (cards == null  || cards.isEmpty()) return;
            for (CardBase card : cards){
                  cardsRepository.saveCard(card);
            }
      }

      @Override
      public CardsSectionResult get(String sectionKey){
            CardsSectionDao sectionDao = (CardsSectionDao) storage.get(sectionKey);
            if (sectionDao == null ) return null;
            CardsSectionResult sectionResult = sectionDaoMap.fromDao(sectionDao);
            if(sectionResult == null) return null;
            populateSectionCards(sectionResult, sectionDao);
            return sectionResult;
      }

      private void populateSectionCards(CardsSectionResult section,  CardsSectionDao sectionDao){
            // regular cards section
            if(!CardsSectionsTypes.CanvasGroupSection.getTypeAsString().equals(sectionDao.getSectionType())){
                  List<CardBase> sectionCards = new LinkedList<>();
                  List<String> cardsKeys = sectionDao.getCardKeys();
                  // With no card keys the method returns before setResults, leaving whatever
                  // results fromDao produced.
                  if (cardsKeys == null  || cardsKeys.isEmpty()) return;
                  // Missing cards are skipped: keys a, b, c with b absent give results for a and c
                  // only.
                  for (String cardKey : cardsKeys){
                        CardBase card = cardsRepository.getCardData(cardKey);
                        if (card != null){
                              sectionCards.add(card);
                        }
                  }
                  section.setResults(sectionCards);
            }
            else {// canvas group section
                  // Canvas group sections get no card list here; only their action URL is
                  // restored.
                  section.setActionUrl(sectionDao.getActionUrl());
            }
      }

      @Override
      public List<CardsSectionResult> getAll(List<String> sectionsKeys){
            // Never returns null: a null or empty key list gives an empty list, and sections that
            // get cannot load are dropped.
            List<CardsSectionResult> ret = new LinkedList<>();
            if (sectionsKeys == null || sectionsKeys.isEmpty())
                  return ret;
            for (String sectionKey : sectionsKeys){
                  CardsSectionResult section = get(sectionKey);
                  if (section != null){
                        ret.add(section);
                  }
            }
             return ret;
      }
}
