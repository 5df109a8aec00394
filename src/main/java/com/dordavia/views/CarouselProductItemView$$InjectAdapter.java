/*
 * Dagger binding for members injection only: it sets productPageActivator on an existing
 * CarouselProductItemView. attach requests the IProductPageActivator binding, getDependencies
 * reports it as a members-injection dependency, and injectMembers assigns it. attach must come
 * before injectMembers, or the binding field is still null.
 */
package com.dordavia.views;

import com.dordavia.activities.IProductPageActivator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for member injection of {@link CarouselProductItemView}.
 */
public final class CarouselProductItemView$$InjectAdapter extends Binding<CarouselProductItemView> implements MembersInjector<CarouselProductItemView> {
  private Binding<IProductPageActivator> productPageActivator;

  public CarouselProductItemView$$InjectAdapter() {
    // A null provide key registers only the members key, so the view itself is created elsewhere
    // and passed in for injection.
    super(null, "members/com.dordavia.views.CarouselProductItemView", false, CarouselProductItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    productPageActivator = (Binding<IProductPageActivator>)linker.requestBinding("com.dordavia.activities.IProductPageActivator", CarouselProductItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPageActivator);
  }

  @Override
  public void injectMembers(CarouselProductItemView object) {
    // Sets the field that the view's click handler uses to open product and deal pages.
    object.productPageActivator = productPageActivator.get();
  }
}
