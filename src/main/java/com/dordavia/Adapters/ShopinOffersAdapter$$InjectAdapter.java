package com.dordavia.Adapters;

import com.dordavia.services.AppStateService.IAppInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for {@link ShopinOffersAdapter}.
 */
public final class ShopinOffersAdapter$$InjectAdapter extends Binding<ShopinOffersAdapter> implements MembersInjector<ShopinOffersAdapter> {
  private Binding<IAppInvoker> appInvoker;

  public ShopinOffersAdapter$$InjectAdapter() {
    // The null provide key means this binding only injects fields into an existing instance and
    // never constructs one.
    super(null, "members/com.dordavia.Adapters.ShopinOffersAdapter", false, ShopinOffersAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key string must match the binding key of IAppInvoker. ShopinOffersAdapter is passed as
    // the requester.
    appInvoker = (Binding<IAppInvoker>)linker.requestBinding("com.dordavia.services.AppStateService.IAppInvoker", ShopinOffersAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the set of all injectable and provider dependencies of this
   * binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because it fills a field, not a constructor argument.
    injectMembersBindings.add(appInvoker);
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(ShopinOffersAdapter object) {
    // Needs attach to have run first, or appInvoker is still null here.
    object.appInvoker = appInvoker.get();
  }
}
