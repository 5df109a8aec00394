/*
 * Repository for the sectioned home page that replaces the base cache handling. The page is stored
 * as a DAO listing section titles, each section is saved through the section repository, and
 * getData rebuilds the page from those parts. A fresh page arrives through Repository's command
 * callback, whose save call lands in the override here, so both cached layers are refreshed
 * together. The injected state validator checks cached pages and is also returned as the
 * repository validator.
 */
package com.dordavia.storage;

import com.dordavia.commands.ICommand;
import com.dordavia.commands.SectionizedHomePageCommand;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.dao.SectionizedHomePageDao;
import com.dordavia.storage.mappers.ISectionizedHomePageDaoMap;

import java.util.List;

import javax.inject.Inject;

public class SectionizedHomePageRepository
      extends Repository
      implements ISectionizedHomePageRepository {

      /**
       * 43200 seconds, twelve hours, used as the lifetime of the page DAO.
       */
      private static final int RESULT_CACHE_TIME = 60 * 60 * 12;

      @Inject
      protected ISectionRepository sectionRepository;

      @Inject
      protected ISectionizedHomePageDaoMap homePageDtoMap;

      @Inject
      protected ISectionizedHomePageStateValidator homePageStateValidator;


      public SectionizedHomePageRepository(){
            SharedApp.getmContext().inject(this);
      }

      @Override
      protected ICommand getCommand(){
            return new SectionizedHomePageCommand();
      }

      @Override
      protected String getStorageKey(){
            return SectionizedHomePageResult.class.getName();
      }

      @Override
      protected int getStorageValidityTime(){
            return RESULT_CACHE_TIME;
      }

      @Override
      protected IRepositoryDataValidator getRepositoryDataValidator(){
            return homePageStateValidator;
      }

      @Override
      public void save(Object homePageDataObj){
            // The argument must be a SectionizedHomePageResult; anything else makes this cast
            // throw.
            SectionizedHomePageResult homePageData = (SectionizedHomePageResult) homePageDataObj;
            SectionizedHomePageDao homePageDao =  homePageDtoMap.toDao(homePageData);
            // The key is the DAO's class name, which getData reads back through
            // SectionizedHomePageDao.class.
            storage.save(homePageDao.getClass().getName(), homePageDao, getStorageValidityTime());
            saveSections(homePageData);
      }

      private void saveSections(SectionizedHomePageResult homePageData){
            List<CardsSectionResult> sections = homePageData.getSections();
            if (sections == null  || sections.isEmpty()) return;
            for (CardsSectionResult section : sections){
                  sectionRepository.save(section);
            }
      }

      @Override
      public void getData(ICommandCallBack callback){
            SectionizedHomePageDao homePageDao = (SectionizedHomePageDao) storage.get(SectionizedHomePageDao.class.getName());
            if (homePageDao == null){
                  getFreshData(callback);
                  return;
            }
            SectionizedHomePageResult homePageResult = homePageDtoMap.fromDao(homePageDao);
            if (homePageResult == null){
                  getFreshData(callback);
                  return;
            } else {
                  populateSections(homePageResult, homePageDao);
            }
            // A stale page starts a fresh fetch but is still delivered below, so the callback can
            // get two results: the cached page now and the fresh one when the command completes.
            if (!homePageStateValidator.isValid(homePageResult)){
                  getFreshData(callback);
            }
            callback.resultReceived(homePageResult);
      }

      private void populateSections(SectionizedHomePageResult homePageResult, SectionizedHomePageDao homePageDao){
            List<String> sectionsTitles = homePageDao.getSectionsTitles();
            List<CardsSectionResult> sections = sectionRepository.getAll(sectionsTitles);
            homePageResult.setSections(sections);
      }
}
