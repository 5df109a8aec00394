/*
 * Dagger binding for SywApplicationStateManager, built like the other adapters. attach requests
 * the Set<IApplicationStateListener> binding from the linker, and getDependencies lists it as a
 * members dependency. get calls the protected constructor, and injectMembers then puts the
 * provided set in applicationStateListeners. attach must have run before get or injectMembers,
 * which read the linked binding.
 */
package com.dordavia.services;

import com.dordavia.shopyourway.IApplicationStateListener;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SywApplicationStateManager$$InjectAdapter extends Binding<SywApplicationStateManager> implements Provider<SywApplicationStateManager>, MembersInjector<SywApplicationStateManager> {
  private Binding<Set<IApplicationStateListener>> applicationStateListeners;

  public SywApplicationStateManager$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a fresh
    // manager.
    super("com.dordavia.services.SywApplicationStateManager", "members/com.dordavia.services.SywApplicationStateManager", false, SywApplicationStateManager.class);
  }

  @Override
  public void attach(Linker linker) {
    applicationStateListeners = (Binding<Set<IApplicationStateListener>>) linker.requestBinding("java.util.Set<com.dordavia.shopyourway.IApplicationStateListener>", SywApplicationStateManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationStateListeners);
  }

  @Override
  public SywApplicationStateManager get() {
    SywApplicationStateManager result = new SywApplicationStateManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SywApplicationStateManager object) {
    object.applicationStateListeners = applicationStateListeners.get();
  }
}
