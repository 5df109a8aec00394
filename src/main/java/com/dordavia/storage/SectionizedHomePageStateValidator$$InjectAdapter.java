/*
 * Dagger 1 binding that builds SectionizedHomePageStateValidator objects and fills their location
 * manager field. attach resolves the ISywLocationManager binding, and getDependencies lists it as
 * a member-injection dependency. get runs the no-argument constructor and then injectMembers.
 * attach must run before get or injectMembers, since both read the binding it stores.
 */
package com.dordavia.storage;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SectionizedHomePageStateValidator$$InjectAdapter extends Binding<SectionizedHomePageStateValidator> implements Provider<SectionizedHomePageStateValidator>, MembersInjector<SectionizedHomePageStateValidator> {
  private Binding<ISywLocationManager> sywLocationManager;

  public SectionizedHomePageStateValidator$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so every get builds a new validator.
    super("com.dordavia.storage.SectionizedHomePageStateValidator", "members/com.dordavia.storage.SectionizedHomePageStateValidator", false, SectionizedHomePageStateValidator.class);
  }

  @Override
  public void attach(Linker linker) {
    sywLocationManager = (Binding<ISywLocationManager>) linker.requestBinding("com.dordavia.services.location.ISywLocationManager", SectionizedHomePageStateValidator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sywLocationManager);
  }

  @Override
  public SectionizedHomePageStateValidator get() {
    SectionizedHomePageStateValidator result = new SectionizedHomePageStateValidator();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SectionizedHomePageStateValidator object) {
    object.sywLocationManager = sywLocationManager.get();
  }
}
