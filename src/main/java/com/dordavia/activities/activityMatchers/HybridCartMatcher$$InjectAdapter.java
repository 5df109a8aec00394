package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of {@link com.dordavia.activities.activityMatchers.HybridCartMatcher}.
 */
public final class HybridCartMatcher$$InjectAdapter extends Binding<HybridCartMatcher> implements Provider<HybridCartMatcher>, MembersInjector<HybridCartMatcher> {
  private Binding<IHybridPage> hybridAppPage;
  private Binding<Matcher> supertype;

  public HybridCartMatcher$$InjectAdapter() {
    // The keys are derived from the fully qualified class name. false means a fresh matcher on
    // every get().
    super("com.dordavia.activities.activityMatchers.HybridCartMatcher", "members/com.dordavia.activities.activityMatchers.HybridCartMatcher", false, HybridCartMatcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key names the field's type and must match the binding declared for IHybridPage.
    hybridAppPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", HybridCartMatcher.class, getClass().getClassLoader());
    // false, true: Matcher may have no injectable members, and the binding is not reported as
    // unused.
    supertype = (Binding<Matcher>) linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", HybridCartMatcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There are only member injections, because the constructor takes no arguments.
    injectMembersBindings.add(hybridAppPage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link com.dordavia.activities.activityMatchers.HybridCartMatcher}.
   */
  @Override
  public HybridCartMatcher get() {
    // The constructor already runs inject on the application. The assignment below repeats it
    // through this binding.
    HybridCartMatcher result = new HybridCartMatcher();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * as well as any fields and methods defined on its supertypes.
   */
  @Override
  public void injectMembers(HybridCartMatcher object) {
    object.hybridAppPage = hybridAppPage.get();
    // The supertype's members are injected after the subclass field.
    supertype.injectMembers(object);
  }

}
