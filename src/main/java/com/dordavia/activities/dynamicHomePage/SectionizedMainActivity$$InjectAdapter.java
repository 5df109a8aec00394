/*
 * Dagger binding that creates SectionizedMainActivity objects and fills their injected fields.
 * attach looks up one binding per dependency from the Linker, and getDependencies reports all four
 * as members-injection dependencies. get builds a new activity and runs injectMembers on it.
 * injectMembers sets the three own fields and then hands the object to the base-class binding.
 * attach has to run before get or injectMembers, because every binding field is null until then.
 */
package com.dordavia.activities.dynamicHomePage;

import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator;
import com.dordavia.services.IToastService;
import com.dordavia.storage.ISectionizedHomePageRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class that initializes the dependencies.
 */
public final class SectionizedMainActivity$$InjectAdapter extends Binding<SectionizedMainActivity> implements Provider<SectionizedMainActivity>, MembersInjector<SectionizedMainActivity> {
  private Binding<IToastService> toastService;
  private Binding<ICardsSectionsInitiator> sectionsInitiator;
  private Binding<ISectionizedHomePageRepository> homePageRepository;
  private Binding<BaseActivityWithActionBar> supertype;

  public SectionizedMainActivity$$InjectAdapter() {
    // The first key serves provision through get, and the "members/" key serves field injection
    // only.
    super("com.dordavia.activities.dynamicHomePage.SectionizedMainActivity", "members/com.dordavia.activities.dynamicHomePage.SectionizedMainActivity", false, SectionizedMainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    toastService = (Binding<IToastService>) linker.requestBinding("com.dordavia.services.IToastService", SectionizedMainActivity.class, getClass().getClassLoader());
    sectionsInitiator = (Binding<ICardsSectionsInitiator>) linker.requestBinding("com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator", SectionizedMainActivity.class, getClass().getClassLoader());
    homePageRepository = (Binding<ISectionizedHomePageRepository>) linker.requestBinding("com.dordavia.storage.ISectionizedHomePageRepository", SectionizedMainActivity.class, getClass().getClassLoader());
    // Requests the base class by its "members/" key, so it resolves to a members injector and not
    // to a constructor.
    supertype = (Binding<BaseActivityWithActionBar>) linker.requestBinding("members/com.dordavia.activities.BaseActivityWithActionBar", SectionizedMainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(sectionsInitiator);
    injectMembersBindings.add(homePageRepository);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SectionizedMainActivity get() {
    SectionizedMainActivity result = new SectionizedMainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SectionizedMainActivity object) {
    object.toastService = toastService.get();
    object.sectionsInitiator = sectionsInitiator.get();
    object.homePageRepository = homePageRepository.get();
    // Runs after the subclass fields are set, so the base class's injected fields are filled last.
    supertype.injectMembers(object);
  }

}
