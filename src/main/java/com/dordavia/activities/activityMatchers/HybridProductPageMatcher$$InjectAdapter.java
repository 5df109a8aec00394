package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.Matcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members of {@link com.dordavia.activities.activityMatchers.HybridProductPageMatcher}.
 */
public final class HybridProductPageMatcher$$InjectAdapter extends Binding<HybridProductPageMatcher> implements Provider<HybridProductPageMatcher>, MembersInjector<HybridProductPageMatcher> {
  private Binding<IHybridPage> hybridAppPage;
  private Binding<Matcher> supertype;

  public HybridProductPageMatcher$$InjectAdapter() {
    // Keys follow the fully qualified class name and must change with it. false means no single
    // shared instance.
    super("com.dordavia.activities.activityMatchers.HybridProductPageMatcher", "members/com.dordavia.activities.activityMatchers.HybridProductPageMatcher", false, HybridProductPageMatcher.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key must match the IHybridPage binding that supplies hybridAppPage.
    hybridAppPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", HybridProductPageMatcher.class, getClass().getClassLoader());
    // false, true: Matcher may declare no injectable members, and the binding is flagged as a
    // library so it is not reported as unused.
    supertype = (Binding<Matcher>) linker.requestBinding("members/com.dordavia.services.pageInvoker.Matcher", HybridProductPageMatcher.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member injections. Nothing is added to getBindings because the constructor takes no
    // arguments.
    injectMembersBindings.add(hybridAppPage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link com.dordavia.activities.activityMatchers.HybridProductPageMatcher}.
   */
  @Override
  public HybridProductPageMatcher get() {
    // The no-arg constructor already calls inject on the application. The field is assigned again
    // below.
    HybridProductPageMatcher result = new HybridProductPageMatcher();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
   * as well as any fields and methods defined on its supertypes.
   */
  @Override
  public void injectMembers(HybridProductPageMatcher object) {
    object.hybridAppPage = hybridAppPage.get();
    // The subclass field is set before the supertype's members.
    supertype.injectMembers(object);
  }

}
