/*
 * Supplies GrouponCardItemView's pageInvoker through Dagger members injection: attach resolves the
 * binding from the Linker, getDependencies reports it, and injectMembers copies its value into the
 * view's field.
 */
package com.dordavia.views;

import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that injects the dependencies of {@code GrouponCardItemView}.
 */
public final class GrouponCardItemView$$InjectAdapter extends Binding<GrouponCardItemView>
          implements MembersInjector<GrouponCardItemView> {
  private Binding<IPageInvoker> pageInvoker;

  public GrouponCardItemView$$InjectAdapter() {
    // A null provide key with a members key means this binding only fills fields of an existing
    // view and never constructs one; false marks it as not a singleton.
    super(null, "members/com.dordavia.views.GrouponCardItemView", false, GrouponCardItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the interface's fully qualified name as text, so moving or renaming IPageInvoker
    // means changing this string.
    pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", GrouponCardItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(pageInvoker);
  }

  @Override
  public void injectMembers(GrouponCardItemView object) {
    object.pageInvoker = pageInvoker.get();
  }

}
