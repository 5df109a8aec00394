/*
 * Dagger binding that fills ListViewArrayAdapter's rowProviderService field. attach must run first
 * to resolve the IRowProviderService binding, because injectMembers reads that binding and would
 * fail on the still-null field otherwise.
 */
package com.dordavia.Adapters;

import com.dordavia.services.IRowProviderService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.dordavia.Adapters.ListViewArrayAdapter}
 *
 */
public final class ListViewArrayAdapter$$InjectAdapter extends Binding<com.dordavia.Adapters.ListViewArrayAdapter> implements MembersInjector<com.dordavia.Adapters.ListViewArrayAdapter> {
  private Binding<IRowProviderService> rowProviderService;

  public ListViewArrayAdapter$$InjectAdapter() {
    // Registered under a members key with no provides key, and not as a singleton, so it only
    // injects fields of objects that already exist.
    super(null, "members/com.dordavia.Adapters.ListViewArrayAdapter", NOT_SINGLETON, com.dordavia.Adapters.ListViewArrayAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    rowProviderService = (Binding<IRowProviderService>) linker.requestBinding("com.dordavia.services.IRowProviderService", com.dordavia.Adapters.ListViewArrayAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency so the graph links it before injection.
    injectMembersBindings.add(rowProviderService);
  }

  @Override
  public void injectMembers(com.dordavia.Adapters.ListViewArrayAdapter object) {
    object.rowProviderService = rowProviderService.get();
  }
}
