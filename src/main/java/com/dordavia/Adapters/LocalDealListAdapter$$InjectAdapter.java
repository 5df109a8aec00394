/*
 * Dagger binding for LocalDealListAdapter fields. It sets productPageActivator and then runs the
 * DealsListAdapter members binding, so inherited injected fields are filled too.
 */
package com.dordavia.Adapters;

import com.dordavia.activities.IProductPageActivator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.dordavia.Adapters.LocalDealListAdapter}
 *
 */
public final class LocalDealListAdapter$$InjectAdapter extends Binding<com.dordavia.Adapters.LocalDealListAdapter> implements MembersInjector<com.dordavia.Adapters.LocalDealListAdapter> {
  private Binding<IProductPageActivator> productPageActivator;
  private Binding<DealsListAdapter> supertype;

  public LocalDealListAdapter$$InjectAdapter() {
    // A members-only, non-singleton binding, used to inject adapter objects that already exist.
    super(null, "members/com.dordavia.Adapters.LocalDealListAdapter", NOT_SINGLETON, com.dordavia.Adapters.LocalDealListAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    productPageActivator = (Binding<IProductPageActivator>) linker.requestBinding("com.dordavia.activities.IProductPageActivator", com.dordavia.Adapters.LocalDealListAdapter.class, getClass().getClassLoader());
    // Looks up DealsListAdapter's binding by its members key rather than by a type key.
    supertype = (Binding<DealsListAdapter>) linker.requestBinding("members/com.dordavia.Adapters.DealsListAdapter", com.dordavia.Adapters.LocalDealListAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPageActivator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.dordavia.Adapters.LocalDealListAdapter object) {
    object.productPageActivator = productPageActivator.get();
    // The supertype step runs after the subclass field is set. Both bindings must be linked by
    // attach before this call, or they are null.
    supertype.injectMembers(object);
  }
}
