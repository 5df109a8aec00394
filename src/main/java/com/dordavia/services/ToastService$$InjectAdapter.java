/*
 * Dagger binding that supplies ToastService. attach links the IActivityMonitor binding and
 * getDependencies reports it. get constructs the service and then sets its activityMonitor field
 * from that binding in injectMembers.
 */
package com.dordavia.services;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ToastService$$InjectAdapter extends Binding<ToastService> implements Provider<ToastService>, MembersInjector<ToastService> {
  private Binding<IActivityMonitor> activityMonitor;

  public ToastService$$InjectAdapter() {
    super("com.dordavia.services.ToastService", "members/com.dordavia.services.ToastService", false, ToastService.class);
  }

  @Override
  public void attach(Linker linker) {
    activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding("com.dordavia.services.IActivityMonitor", ToastService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported as a members dependency rather than a constructor one, because the monitor is set
    // on the field after the object exists.
    injectMembersBindings.add(activityMonitor);
  }

  @Override
  public ToastService get() {
    ToastService result = new ToastService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ToastService object) {
    object.activityMonitor = activityMonitor.get();
  }
}
