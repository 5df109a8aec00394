/*
 * Dagger 1 members-only binding that fills the storage and command executor fields of any
 * Repository subclass; subclass adapters call its injectMembers after setting their own fields.
 * attach must run first, because injectMembers reads the two bindings it resolves.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.shopyourway.ICommandExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class Repository$$InjectAdapter extends Binding<Repository> implements MembersInjector<Repository> {
  private Binding<IStorage> storage;
  private Binding<ICommandExecutor> commandExecutor;

  public Repository$$InjectAdapter() {
    // The null provide key means this binding offers no get, only member injection, as Repository
    // is abstract.
    super(null, "members/com.dordavia.storage.Repository", false, Repository.class);
  }

  @Override
  public void attach(Linker linker) {
    storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", Repository.class, getClass().getClassLoader());
    commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding("com.dordavia.shopyourway.ICommandExecutor", Repository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storage);
    injectMembersBindings.add(commandExecutor);
  }

  @Override
  public void injectMembers(Repository object) {
    object.storage = storage.get();
    object.commandExecutor = commandExecutor.get();
  }
}
