package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of {@link com.dordavia.activities.activityMatchers.ProductActivityMatcher}.
 */
public final class ProductActivityMatcher$$InjectAdapter extends Binding<ProductActivityMatcher> implements Provider<ProductActivityMatcher>, MembersInjector<ProductActivityMatcher> {
  private Binding<IHybridPage> hybridAppPage;
  private Binding<Matcher> supertype;

  public ProductActivityMatcher$$InjectAdapter() {
    // Both keys follow the fully qualified class name. false means each get() creates a new
    // matcher.
    super("com.dordavia.activities.activityMatchers.ProductActivityMatcher", "members/com.dordavia.activities.activityMatchers.ProductActivityMatcher", false, ProductActivityMatcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key must match the type of hybridAppPage exactly, or linking fails.
    hybridAppPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", ProductActivityMatcher.class, getClass().getClassLoader());
    // false, true: Matcher need not have injectable members, and the binding is not reported as
    // unused.
    supertype = (Binding<Matcher>) linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", ProductActivityMatcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are member injections only, because the constructor has no arguments.
    injectMembersBindings.add(hybridAppPage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link com.dordavia.activities.activityMatchers.ProductActivityMatcher}.
   */
  @Override
  public ProductActivityMatcher get() {
    // The constructor already calls inject on the application. injectMembers then reassigns
    // hybridAppPage.
    ProductActivityMatcher result = new ProductActivityMatcher();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * as well as any fields and methods defined on its supertypes.
   */
  @Override
  public void injectMembers(ProductActivityMatcher object) {
    object.hybridAppPage = hybridAppPage.get();
    // The supertype's members are injected after the subclass field.
    supertype.injectMembers(object);
  }

}
