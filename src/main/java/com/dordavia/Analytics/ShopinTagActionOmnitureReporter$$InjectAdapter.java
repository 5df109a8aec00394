/*
 * Dagger binding that builds and field-injects ShopinTagActionOmnitureReporter. attach must run
 * first: it resolves the IOmnitureReporter binding and the members binding of
 * OmnitureActivityReporterBase, and both stay null until then. getDependencies reports these two
 * as members-injection dependencies so the linker can prepare them. get() calls the no-argument
 * constructor and then injectMembers, which fills the class's own field before delegating to the
 * superclass members binding.
 */
package com.dordavia.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing injected fields on an object.
 */
public final class ShopinTagActionOmnitureReporter$$InjectAdapter extends Binding<ShopinTagActionOmnitureReporter> implements Provider<ShopinTagActionOmnitureReporter>, MembersInjector<ShopinTagActionOmnitureReporter> {

  private Binding<IOmnitureReporter> omnitureReporter;
  /**
   * Members-only binding of the superclass, used so its injected fields are filled for the same
   * object.
   */
  private Binding<OmnitureActivityReporterBase> supertype;

  public ShopinTagActionOmnitureReporter$$InjectAdapter() {
    // Provide key, members key, not a singleton, and the class reported as requiring the binding.
    super("com.dordavia.Analytics.ShopinTagActionOmnitureReporter", "members/com.dordavia.Analytics.ShopinTagActionOmnitureReporter", false, ShopinTagActionOmnitureReporter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", ShopinTagActionOmnitureReporter.class, getClass().getClassLoader());
    // The two trailing flags relax the lookup: the superclass need not declare injections of its
    // own.
    supertype = (Binding<OmnitureActivityReporterBase>) linker.requestBinding("members/com.dordavia.Analytics.OmnitureActivityReporterBase", ShopinTagActionOmnitureReporter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get a ready-to-inject list of bindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(supertype);
  }

  @Override public ShopinTagActionOmnitureReporter get() {
    ShopinTagActionOmnitureReporter result = new ShopinTagActionOmnitureReporter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShopinTagActionOmnitureReporter object) {
    object.omnitureReporter = omnitureReporter.get();
    // The subclass field is set first, then the superclass fields through its own binding.
    supertype.injectMembers(object);
  }

}
