/*
 * Dagger binding for SywApplicationLifeCycleManager. attach asks the linker for the
 * set-of-listeners binding, and getDependencies reports it as a members dependency. get builds a
 * manager through its no-argument constructor and then fills its listener set via injectMembers.
 * attach has to run before get or injectMembers, since both read the field that attach fills.
 */
package com.dordavia.services;

import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SywApplicationLifeCycleManager$$InjectAdapter extends Binding<SywApplicationLifeCycleManager> implements Provider<SywApplicationLifeCycleManager>, MembersInjector<SywApplicationLifeCycleManager> {
  private Binding<Set<IActivityLifeCycleChangeListener>> activityLifeCycleChangeCallBacks;

  public SywApplicationLifeCycleManager$$InjectAdapter() {
    // Registers the provider key and the members key for the class, and the false argument marks
    // this as a binding that is not a singleton, so each get call makes a new instance.
    super("com.dordavia.services.SywApplicationLifeCycleManager", "members/com.dordavia.services.SywApplicationLifeCycleManager", false, SywApplicationLifeCycleManager.class);
  }

  @Override
  public void attach(Linker linker) {
    activityLifeCycleChangeCallBacks = (Binding<Set<IActivityLifeCycleChangeListener>>) linker.requestBinding("java.util.Set<com.dordavia.shopyourway.IActivityLifeCycleChangeListener>", SywApplicationLifeCycleManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(activityLifeCycleChangeCallBacks);
  }

  @Override
  public SywApplicationLifeCycleManager get() {
    SywApplicationLifeCycleManager result = new SywApplicationLifeCycleManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SywApplicationLifeCycleManager object) {
    object.activityLifeCycleChangeCallBacks = activityLifeCycleChangeCallBacks.get();
  }
}
