/*
 * Dagger 1 binding that builds SectionizedHomePageRepository objects and injects both its own
 * fields and those it inherits from Repository. attach resolves the mapper, section repository and
 * state validator bindings plus Repository's members binding, and getDependencies lists all four
 * as member-injection dependencies. get calls the no-argument constructor and then injectMembers.
 * attach must run before get or injectMembers, which read the stored bindings.
 */
package com.dordavia.storage;

import com.dordavia.storage.mappers.ISectionizedHomePageDaoMap;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SectionizedHomePageRepository$$InjectAdapter extends Binding<SectionizedHomePageRepository> implements Provider<SectionizedHomePageRepository>, MembersInjector<SectionizedHomePageRepository> {
  private Binding<ISectionizedHomePageDaoMap> homePageDtoMap;
  private Binding<ISectionRepository> sectionRepository;
  private Binding<ISectionizedHomePageStateValidator> homePageStateValidator;
  private Binding<Repository> supertype;

  public SectionizedHomePageRepository$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get returns a new repository.
    super("com.dordavia.storage.SectionizedHomePageRepository", "members/com.dordavia.storage.SectionizedHomePageRepository", false, SectionizedHomePageRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    homePageDtoMap = (Binding<ISectionizedHomePageDaoMap>) linker.requestBinding("com.dordavia.storage.mappers.ISectionizedHomePageDaoMap", SectionizedHomePageRepository.class, getClass().getClassLoader());
    sectionRepository = (Binding<ISectionRepository>) linker.requestBinding("com.dordavia.storage.ISectionRepository", SectionizedHomePageRepository.class, getClass().getClassLoader());
    homePageStateValidator = (Binding<ISectionizedHomePageStateValidator>) linker.requestBinding("com.dordavia.storage.ISectionizedHomePageStateValidator", SectionizedHomePageRepository.class, getClass().getClassLoader());
    // Only Repository's members binding is requested, because the abstract superclass is never
    // constructed; it fills storage and commandExecutor.
    supertype = (Binding<Repository>) linker.requestBinding("members/com.dordavia.storage.Repository", SectionizedHomePageRepository.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(homePageDtoMap);
    injectMembersBindings.add(sectionRepository);
    injectMembersBindings.add(homePageStateValidator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SectionizedHomePageRepository get() {
    SectionizedHomePageRepository result = new SectionizedHomePageRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SectionizedHomePageRepository object) {
    object.homePageDtoMap = homePageDtoMap.get();
    object.sectionRepository = sectionRepository.get();
    object.homePageStateValidator = homePageStateValidator.get();
    // Own fields are set first, then the superclass binding fills the inherited storage and
    // command executor.
    supertype.injectMembers(object);
  }
}
