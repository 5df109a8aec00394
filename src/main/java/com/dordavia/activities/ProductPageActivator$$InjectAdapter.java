/*
 * Supplies ProductPageActivator instances and field injection to a Dagger 1 object graph. The
 * linker first calls attach to resolve the IHybridPage binding, and getDependencies then reports
 * that binding as a members-injection dependency. get builds an instance with the no-argument
 * constructor, then injectMembers copies the binding's value into hybridPage.
 */
package com.dordavia.activities;

import com.dordavia.activities.HybridPages.IHybridPage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@code ProductPageActivator} instances and injects
 * their {@code hybridPage} field.
 */
public final class ProductPageActivator$$InjectAdapter extends Binding<ProductPageActivator> implements Provider<ProductPageActivator>, MembersInjector<ProductPageActivator> {
  private Binding<IHybridPage> hybridPage;

  public ProductPageActivator$$InjectAdapter() {
    // Keys for providing the type and for injecting its members; false marks the binding as not a
    // singleton, so each get returns a new instance.
    super("com.dordavia.activities.ProductPageActivator", "members/com.dordavia.activities.ProductPageActivator", false, ProductPageActivator.class);
  }

  @Override
  public void attach(Linker linker) {
    hybridPage = (Binding<IHybridPage>)linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", ProductPageActivator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(hybridPage);
  }

  @Override
  public ProductPageActivator get() {
    ProductPageActivator result = new ProductPageActivator();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductPageActivator object) {
    // attach must have run first, or the hybridPage binding is not set.
    object.hybridPage = hybridPage.get();
  }

}
