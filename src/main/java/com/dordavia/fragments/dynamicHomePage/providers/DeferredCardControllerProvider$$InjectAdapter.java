/*
 * Lets the Dagger object graph create DeferredCardControllerProvider instances and fill their
 * injected provider set. The linker first calls attach to resolve the set binding. After that, get
 * builds a new instance and injectMembers copies the resolved set into its field.
 */
package com.dordavia.fragments.dynamicHomePage.providers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link DeferredCardControllerProvider}'s members.
 */
public final class DeferredCardControllerProvider$$InjectAdapter extends Binding<DeferredCardControllerProvider> implements Provider<DeferredCardControllerProvider>, MembersInjector<DeferredCardControllerProvider> {
  private Binding<Set<ICardControllerProvider>> controllerProviders;


  public DeferredCardControllerProvider$$InjectAdapter() {
    super("com.dordavia.fragments.dynamicHomePage.providers.DeferredCardControllerProvider", "members/com.dordavia.fragments.dynamicHomePage.providers.DeferredCardControllerProvider", false, DeferredCardControllerProvider.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The set is looked up by its full generic type key. Until this runs the field stays null, and
    // get or injectMembers would throw.
    controllerProviders = (Binding<Set<ICardControllerProvider>>)linker.requestBinding("java.util.Set<com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider>", DeferredCardControllerProvider.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The set is listed as a members-injection dependency because the instance is built with the
    // no-argument constructor.
    injectMembersBindings.add(controllerProviders);
  }

  @Override public DeferredCardControllerProvider get() {
    DeferredCardControllerProvider result = new DeferredCardControllerProvider();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeferredCardControllerProvider object) {
    object.controllerProviders = controllerProviders.get();
  }
}
