package com.dordavia.activities.platform;

import com.dordavia.services.IActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a members injection request.
 */
public final class CordovaContext$$InjectAdapter extends Binding<CordovaContext> implements MembersInjector<CordovaContext> {
  /**
   * Resolved in attach and read on every injectMembers call.
   */
  private Binding<IActivityMonitor> activityMonitor;

  public CordovaContext$$InjectAdapter() {
    // The null provide key means this binding only injects fields into existing CordovaContext
    // instances; it never constructs them.
    super(null, "members/com.dordavia.activities.platform.CordovaContext", false, CordovaContext.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding("com.dordavia.services.IActivityMonitor", CordovaContext.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registered as a members dependency so the graph links and checks it.
    injectMembersBindings.add(activityMonitor);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(CordovaContext object) {
    // Calls get() on every injection. Whether the same monitor comes back depends on that
    // binding's scope.
    object.activityMonitor = activityMonitor.get();
  }
}
