package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of {@link com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher}.
 */
public final class HybridAddToCatalogPageMatcher$$InjectAdapter extends Binding<HybridAddToCatalogPageMatcher> implements Provider<HybridAddToCatalogPageMatcher>, MembersInjector<HybridAddToCatalogPageMatcher> {
  private Binding<IHybridPage> hybridAppPage;
  private Binding<Matcher> supertype;

  public HybridAddToCatalogPageMatcher$$InjectAdapter() {
    // The first key provides instances and the second injects members. false means every get()
    // builds a new instance. Both strings follow the fully qualified class name, so they must
    // change if the class is renamed.
    super("com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher", "members/com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher", false, HybridAddToCatalogPageMatcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key must match the type of the hybridAppPage field exactly.
    hybridAppPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", HybridAddToCatalogPageMatcher.class, getClass().getClassLoader());
    // false, true: Matcher need not declare injectable members, and the binding is marked as a
    // library so it is not reported as unused.
    supertype = (Binding<Matcher>) linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", HybridAddToCatalogPageMatcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member injections. getBindings stays empty because the constructor takes no
    // arguments.
    injectMembersBindings.add(hybridAppPage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher}.
   */
  @Override
  public HybridAddToCatalogPageMatcher get() {
    // The no-arg constructor already calls inject on the application. injectMembers then assigns
    // the field again from this binding.
    HybridAddToCatalogPageMatcher result = new HybridAddToCatalogPageMatcher();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * as well as any fields and methods defined on its supertypes.
   */
  @Override
  public void injectMembers(HybridAddToCatalogPageMatcher object) {
    object.hybridAppPage = hybridAppPage.get();
    // The subclass field is assigned before the supertype's members.
    supertype.injectMembers(object);
  }

}
