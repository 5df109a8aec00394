/*
 * Dagger 1 binding that builds RewardsCardStorageHandler objects and fills their storage field.
 * attach resolves the IStorage binding, and getDependencies lists it as a member-injection
 * dependency. get calls the no-argument constructor and then injectMembers. attach must run before
 * get or injectMembers.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RewardsCardStorageHandler$$InjectAdapter extends Binding<RewardsCardStorageHandler> implements Provider<RewardsCardStorageHandler>, MembersInjector<RewardsCardStorageHandler> {
  private Binding<IStorage> storage;

  public RewardsCardStorageHandler$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get returns a new handler.
    super("com.dordavia.storage.RewardsCardStorageHandler", "members/com.dordavia.storage.RewardsCardStorageHandler", false, RewardsCardStorageHandler.class);
  }

  @Override
  public void attach(Linker linker) {
    storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", RewardsCardStorageHandler.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storage);
  }

  @Override
  public RewardsCardStorageHandler get() {
    RewardsCardStorageHandler result = new RewardsCardStorageHandler();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RewardsCardStorageHandler object) {
    object.storage = storage.get();
  }
}
