/*
 * Dagger binding for members injection only: it sets productPageActivator on an existing
 * BrowseVerticalItemView. attach resolves the IProductPageActivator binding through the Linker,
 * and getDependencies lists it for members injection. injectMembers assigns it, so attach must
 * have run before any injection.
 */
package com.dordavia.views;

import com.dordavia.activities.IProductPageActivator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for member injection of {@link BrowseVerticalItemView}.
 */
public final class BrowseVerticalItemView$$InjectAdapter extends Binding<BrowseVerticalItemView> implements MembersInjector<BrowseVerticalItemView> {
  private Binding<IProductPageActivator> productPageActivator;

  public BrowseVerticalItemView$$InjectAdapter() {
    // The null provide key means this binding never constructs the view; it only injects fields
    // into one that already exists.
    super(null, "members/com.dordavia.views.BrowseVerticalItemView", false, BrowseVerticalItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    productPageActivator = (Binding<IProductPageActivator>)linker.requestBinding("com.dordavia.activities.IProductPageActivator", BrowseVerticalItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPageActivator);
  }

  @Override
  public void injectMembers(BrowseVerticalItemView object) {
    // Copies the resolved IProductPageActivator into the view's protected field.
    object.productPageActivator = productPageActivator.get();
  }
}
