/*
 * Dagger binding for LandingActivityValidator. attach must first resolve the IOmnitureReporter
 * binding; get then constructs a new validator through its no-arg constructor, and injectMembers
 * copies the reporter into the package-private field.
 */
package com.dordavia.services.AppStateService;

import com.dordavia.Analytics.IOmnitureReporter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LandingActivityValidator$$InjectAdapter extends Binding<LandingActivityValidator>
    implements Provider<LandingActivityValidator>, MembersInjector<LandingActivityValidator> {
  private Binding<IOmnitureReporter> omnitureReporter;

  public LandingActivityValidator$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for no singleton so each get() is
    // a fresh object, and the requiring class.
    super("com.dordavia.services.AppStateService.LandingActivityValidator", "members/com.dordavia.services.AppStateService.LandingActivityValidator", false, LandingActivityValidator.class);
  }

  @Override public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", LandingActivityValidator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members dependency, since nothing is passed to the constructor.
    injectMembersBindings.add(omnitureReporter);
  }

  @Override public LandingActivityValidator get() {
    LandingActivityValidator result = new LandingActivityValidator();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LandingActivityValidator object) {
    object.omnitureReporter = omnitureReporter.get();
  }
}
