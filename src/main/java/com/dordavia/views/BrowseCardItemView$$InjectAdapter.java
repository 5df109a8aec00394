/*
 * Dagger binding for members injection only: it sets productPageActivator on a BrowseCardItemView
 * that has already been created. attach resolves the IProductPageActivator binding, and
 * getDependencies reports it. injectMembers then assigns the resolved value, so attach must run
 * first.
 */
package com.dordavia.views;

import com.dordavia.activities.IProductPageActivator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for member injection of {@link BrowseCardItemView}.
 */
public final class BrowseCardItemView$$InjectAdapter extends Binding<BrowseCardItemView> implements MembersInjector<BrowseCardItemView> {
  private Binding<IProductPageActivator> productPageActivator;

  public BrowseCardItemView$$InjectAdapter() {
    // With a null provide key, Dagger can't construct the view through this binding; it can only
    // inject an existing one.
    super(null, "members/com.dordavia.views.BrowseCardItemView", false, BrowseCardItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    productPageActivator = (Binding<IProductPageActivator>)linker.requestBinding("com.dordavia.activities.IProductPageActivator", BrowseCardItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPageActivator);
  }

  @Override
  public void injectMembers(BrowseCardItemView object) {
    // Assigns whatever the resolved binding's get returns.
    object.productPageActivator = productPageActivator.get();
  }
}
