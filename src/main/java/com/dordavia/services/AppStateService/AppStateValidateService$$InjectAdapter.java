/*
 * Dagger binding that only injects members into AppStateValidateService. It resolves the set of
 * IAppStateValidator bindings in attach and assigns that set in injectMembers. It offers no get,
 * since that class builds itself through its private constructor.
 */
package com.dordavia.services.AppStateService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppStateValidateService$$InjectAdapter extends Binding<AppStateValidateService>
    implements MembersInjector<AppStateValidateService> {
  private Binding<Set<IAppStateValidator>> appStateValidators;

  public AppStateValidateService$$InjectAdapter() {
    // The provide key is null because this type cannot be requested as a dependency, only have its
    // fields injected.
    super(null, "members/com.dordavia.services.AppStateService.AppStateValidateService", false, AppStateValidateService.class);
  }

  @Override public void attach(Linker linker) {
    appStateValidators = (Binding<Set<IAppStateValidator>>) linker.requestBinding("java.util.Set<com.dordavia.services.AppStateService.IAppStateValidator>", AppStateValidateService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appStateValidators);
  }

  @Override public void injectMembers(AppStateValidateService object) {
    object.appStateValidators = appStateValidators.get();
  }
}
