package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of {@link com.dordavia.activities.activityMatchers.HybridPageMatcher}.
 */
public final class HybridPageMatcher$$InjectAdapter extends Binding<HybridPageMatcher> implements Provider<HybridPageMatcher>, MembersInjector<HybridPageMatcher> {
  private Binding<IHybridPage> hybridPage;
  private Binding<Matcher> supertype;

  public HybridPageMatcher$$InjectAdapter() {
    // Both keys follow the fully qualified class name. false means a new instance on every get().
    super("com.dordavia.activities.activityMatchers.HybridPageMatcher", "members/com.dordavia.activities.activityMatchers.HybridPageMatcher", false, HybridPageMatcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The field is named hybridPage here, but the key is still the IHybridPage type.
    hybridPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", HybridPageMatcher.class, getClass().getClassLoader());
    // false, true: Matcher need not have injectable members, and the binding is not reported as
    // unused.
    supertype = (Binding<Matcher>) linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", HybridPageMatcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member injections. The constructor has no parameters to list in getBindings.
    injectMembersBindings.add(hybridPage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link com.dordavia.activities.activityMatchers.HybridPageMatcher}.
   */
  @Override
  public HybridPageMatcher get() {
    // The constructor already calls inject on the application. injectMembers then assigns
    // hybridPage again.
    HybridPageMatcher result = new HybridPageMatcher();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * as well as any fields and methods defined on its supertypes.
   */
  @Override
  public void injectMembers(HybridPageMatcher object) {
    object.hybridPage = hybridPage.get();
    // The supertype is injected after the subclass field.
    supertype.injectMembers(object);
  }

}
