package com.dordavia.Analytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing injected fields on an object.
 */
public final class TrackingHelper$$InjectAdapter extends Binding<TrackingHelper> implements Provider<TrackingHelper>, MembersInjector<TrackingHelper> {

  private Binding<IOmnitureReporter> omnitureReporter;

  public TrackingHelper$$InjectAdapter() {
    // Not a singleton: each get() creates a separate TrackingHelper.
    super("com.dordavia.Analytics.TrackingHelper", "members/com.dordavia.Analytics.TrackingHelper", false, TrackingHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", TrackingHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a ready-to-inject list of bindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members binding is listed because the no-argument constructor needs no dependencies.
    injectMembersBindings.add(omnitureReporter);
  }

  @Override public TrackingHelper get() {
    // The constructor injects itself through SharedApp, so injectMembers then assigns
    // omnitureReporter again.
    TrackingHelper result = new TrackingHelper();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TrackingHelper object) {
    object.omnitureReporter = omnitureReporter.get();
  }

}
