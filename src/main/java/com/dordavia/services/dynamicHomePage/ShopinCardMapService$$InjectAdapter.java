/*
 * Dagger binding that builds ShopinCardMapService and sets its injected googleMapUtil field. The
 * linker calls attach to resolve the IGoogleMapUtil binding, and getDependencies reports that
 * binding as a members-injection dependency. get and injectMembers then read it, so attach must
 * run before either.
 */
package com.dordavia.services.dynamicHomePage;

import com.dordavia.utils.IGoogleMapUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShopinCardMapService>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * Injecting the Constructor {@code com.dordavia.services.dynamicHomePage.ShopinCardMapService()} method.
 * Injecting members marked with {@code javax.inject.Inject} annotation.
 * Registered for Members/Injection.
 */
public final class ShopinCardMapService$$InjectAdapter extends Binding<ShopinCardMapService> implements Provider<ShopinCardMapService>, MembersInjector<ShopinCardMapService> {
  /**
   * Null until attach resolves it by its key.
   */
  private Binding<IGoogleMapUtil> googleMapUtil;

  public ShopinCardMapService$$InjectAdapter() {
    super("com.dordavia.services.dynamicHomePage.ShopinCardMapService", "members/com.dordavia.services.dynamicHomePage.ShopinCardMapService", false, ShopinCardMapService.class);
  }
  @Override
  public void attach(Linker linker) {
    googleMapUtil = (Binding<IGoogleMapUtil>) linker.requestBinding("com.dordavia.utils.IGoogleMapUtil", ShopinCardMapService.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(googleMapUtil);
  }
  @Override
  public ShopinCardMapService get() {
    // The constructor also calls SharedApp's inject on the new instance; injectMembers then
    // assigns googleMapUtil here regardless.
    ShopinCardMapService result = new ShopinCardMapService();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(ShopinCardMapService object) {
    // Each call asks the binding for a value, so whether instances share one util depends on how
    // IGoogleMapUtil is bound.
    object.googleMapUtil = googleMapUtil.get();
  }
}
