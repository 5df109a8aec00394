/*
 * Dagger 1 binding that builds and fills NearByStoresRepository objects. attach resolves the
 * validator binding and Repository's members binding, and getDependencies reports both as
 * member-injection dependencies. get calls the no-argument constructor and then injectMembers,
 * which sets the validator and passes the object to Repository's binding. attach must run before
 * get or injectMembers, since both read the bindings it stores.
 */
package com.dordavia.storage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NearByStoresRepository$$InjectAdapter extends Binding<NearByStoresRepository> implements Provider<NearByStoresRepository>, MembersInjector<NearByStoresRepository> {
  private Binding<IStoreLocatorResultsValidator> storeLocatorResultsValidator;
  private Binding<Repository> supertype;

  public NearByStoresRepository$$InjectAdapter() {
    // The provide key is the class name and the members key adds the members/ prefix; false marks
    // the binding as not a singleton, so each get returns a new repository.
    super("com.dordavia.storage.NearByStoresRepository", "members/com.dordavia.storage.NearByStoresRepository", false, NearByStoresRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    storeLocatorResultsValidator = (Binding<IStoreLocatorResultsValidator>) linker.requestBinding("com.dordavia.storage.IStoreLocatorResultsValidator", NearByStoresRepository.class, getClass().getClassLoader());
    // Only the members binding of the abstract superclass is requested, because Repository itself
    // is never constructed here; it fills storage and commandExecutor.
    supertype = (Binding<Repository>) linker.requestBinding("members/com.dordavia.storage.Repository", NearByStoresRepository.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storeLocatorResultsValidator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NearByStoresRepository get() {
    NearByStoresRepository result = new NearByStoresRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NearByStoresRepository object) {
    object.storeLocatorResultsValidator = storeLocatorResultsValidator.get();
    supertype.injectMembers(object);
  }
}
