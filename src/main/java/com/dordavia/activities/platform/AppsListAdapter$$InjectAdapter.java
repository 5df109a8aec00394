/*
 * Members-only Dagger binding that sets AppsListAdapter.notificationSetter. It has no provide key,
 * so it cannot construct adapters and can only inject ones built elsewhere. attach must run before
 * injectMembers.
 */
package com.dordavia.activities.platform;

import com.dordavia.utils.INotificationSetter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppsListAdapter$$InjectAdapter extends Binding<AppsListAdapter> implements MembersInjector<AppsListAdapter> {
  private Binding<INotificationSetter> notificationSetter;

  public AppsListAdapter$$InjectAdapter() {
    // The null provide key means that only the "members/" key is registered.
    super(null, "members/com.dordavia.activities.platform.AppsListAdapter", false, AppsListAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    notificationSetter = (Binding<INotificationSetter>) linker.requestBinding("com.dordavia.utils.INotificationSetter", AppsListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(notificationSetter);
  }

  @Override
  public void injectMembers(AppsListAdapter object) {
    object.notificationSetter = notificationSetter.get();
  }

}
