/*
 * Dagger binding that builds a StoreLocatorFragment and fills its four injected fields. attach
 * looks up one binding per dependency through the Linker, getDependencies reports all of them to
 * the graph, and get constructs the fragment and then runs injectMembers on it. attach must run
 * before get or injectMembers, because the binding fields stay null until then and the get calls
 * on them would throw.
 */
package com.dordavia.fragments;

import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.shopin.IUrlParametersUpdateService;
import com.dordavia.storage.INearByStoresRepository;
import com.dordavia.utils.IGoogleMapUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class file for dependency injection
 */
public final class StoreLocatorFragment$$InjectAdapter extends Binding<StoreLocatorFragment> implements Provider<StoreLocatorFragment>, MembersInjector<StoreLocatorFragment> {
  private Binding<INearByStoresRepository> nearByStoresRepository;
  private Binding<IGoogleMapUtil> googleMapUtil;
  private Binding<IPageInvoker> pageInvoker;
  private Binding<IUrlParametersUpdateService> shopinUrlUpdateService;

  public StoreLocatorFragment$$InjectAdapter() {
    // The first key serves provider lookups and the "members/" key serves members-only injection;
    // false marks the binding as not a singleton, so each get() returns a new fragment.
    super("com.dordavia.fragments.StoreLocatorFragment", "members/com.dordavia.fragments.StoreLocatorFragment", false, com.dordavia.fragments.StoreLocatorFragment.class);
  }
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified interface name, so the object graph must hold a binding
    // under exactly that string or linking fails.
    nearByStoresRepository = (Binding<INearByStoresRepository>) linker.requestBinding("com.dordavia.storage.INearByStoresRepository", com.dordavia.fragments.StoreLocatorFragment.class, getClass().getClassLoader());
    googleMapUtil = (Binding<IGoogleMapUtil>) linker.requestBinding("com.dordavia.utils.IGoogleMapUtil", com.dordavia.fragments.StoreLocatorFragment.class, getClass().getClassLoader());
    pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", com.dordavia.fragments.StoreLocatorFragment.class, getClass().getClassLoader());
    shopinUrlUpdateService = (Binding<IUrlParametersUpdateService>) linker.requestBinding("com.dordavia.services.shopin.IUrlParametersUpdateService", com.dordavia.fragments.StoreLocatorFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set and none into getBindings, since the fragment is
    // built with its no-argument constructor and has no constructor parameters to satisfy.
    injectMembersBindings.add(nearByStoresRepository);
    injectMembersBindings.add(googleMapUtil);
    injectMembersBindings.add(pageInvoker);
    injectMembersBindings.add(shopinUrlUpdateService);
  }

  @Override
  public com.dordavia.fragments.StoreLocatorFragment get() {
    com.dordavia.fragments.StoreLocatorFragment result = new com.dordavia.fragments.StoreLocatorFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.dordavia.fragments.StoreLocatorFragment object) {
    // Assigns the package-private fields directly, which works because this adapter sits in the
    // same package as the fragment.
    object.nearByStoresRepository = nearByStoresRepository.get();
    object.googleMapUtil = googleMapUtil.get();
    object.pageInvoker = pageInvoker.get();
    object.shopinUrlUpdateService = shopinUrlUpdateService.get();
  }
}
