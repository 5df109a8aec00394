/*
 * Supplies LandingActivity instances and fills their injected fields through Dagger's binding
 * graph. attach must run first: it looks up the bindings for IHybridPage, INetworkStateChecker and
 * the BaseActivity members, which getDependencies then reports and injectMembers reads. get builds
 * an activity with its no-argument constructor and passes it to injectMembers, which sets the two
 * own fields before handing the object to the BaseActivity members binding.
 */
package com.dordavia.activities;

import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.Connectivity.INetworkStateChecker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects members of {@link LandingActivity}.
 */
public final class LandingActivity$$InjectAdapter extends Binding<LandingActivity> implements Provider<LandingActivity>, MembersInjector<LandingActivity> {
  private Binding<IHybridPage> hybridPage;
  private Binding<INetworkStateChecker> networkStateChecker;
  private Binding<BaseActivity> supertype;

  public LandingActivity$$InjectAdapter() {
    // Registers under both the provider key and the members key; false marks the binding as not a
    // singleton, so each get call yields a new instance.
    super("com.dordavia.activities.LandingActivity", "members/com.dordavia.activities.LandingActivity", false, LandingActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    hybridPage = (Binding<IHybridPage>) linker.requestBinding("com.dordavia.activities.HybridPages.IHybridPage", LandingActivity.class, getClass().getClassLoader());
    networkStateChecker = (Binding<INetworkStateChecker>) linker.requestBinding("com.dordavia.services.Connectivity.INetworkStateChecker", LandingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.dordavia.activities.BaseActivity", LandingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to the members set and none to the get set, because construction takes no
    // injected arguments.
    injectMembersBindings.add(hybridPage);
    injectMembersBindings.add(networkStateChecker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LandingActivity get() {
    LandingActivity result = new LandingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LandingActivity object) {
    object.hybridPage = hybridPage.get();
    object.networkStateChecker = networkStateChecker.get();
    supertype.injectMembers(object);
  }

}
