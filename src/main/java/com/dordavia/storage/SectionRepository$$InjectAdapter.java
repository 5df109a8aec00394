/*
 * Dagger 1 binding that builds SectionRepository objects and fills their storage, cards repository
 * and section DAO mapper fields. attach resolves the three bindings from the Linker, and
 * getDependencies reports them as member-injection dependencies. get calls the no-argument
 * constructor before injectMembers. attach must run first, since get and injectMembers read the
 * bindings it stores.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.storage.mappers.ICardsSectionDaoMap;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SectionRepository$$InjectAdapter extends Binding<SectionRepository> implements Provider<SectionRepository>, MembersInjector<SectionRepository> {
  private Binding<IStorage> storage;
  private Binding<ICardsRepository> cardsRepository;
  private Binding<ICardsSectionDaoMap> sectionDaoMap;

  public SectionRepository$$InjectAdapter() {
    // The provide key is the class name and the members key adds the members/ prefix; false marks
    // the binding as not a singleton.
    super("com.dordavia.storage.SectionRepository", "members/com.dordavia.storage.SectionRepository", false, SectionRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", SectionRepository.class, getClass().getClassLoader());
    cardsRepository = (Binding<ICardsRepository>) linker.requestBinding("com.dordavia.storage.ICardsRepository", SectionRepository.class, getClass().getClassLoader());
    sectionDaoMap = (Binding<ICardsSectionDaoMap>) linker.requestBinding("com.dordavia.storage.mappers.ICardsSectionDaoMap", SectionRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storage);
    injectMembersBindings.add(cardsRepository);
    injectMembersBindings.add(sectionDaoMap);
  }

  @Override
  public SectionRepository get() {
    SectionRepository result = new SectionRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SectionRepository object) {
    object.storage = storage.get();
    object.cardsRepository = cardsRepository.get();
    object.sectionDaoMap = sectionDaoMap.get();
  }
}
