/*
 * Provides and field-injects SettingsActivity instances for Dagger. attach must run first, because
 * it resolves the three bindings that get and injectMembers later read. getDependencies reports
 * all three as members-injection dependencies. get builds an activity with the no-argument
 * constructor and passes it to injectMembers. injectMembers fills this class's two fields and then
 * hands the same object to the superclass binding.
 */
package com.dordavia.activities;

import com.dordavia.services.Kitlocate.IKitLocateManagerListener;
import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects the members of com.dordavia.activities.SettingsActivity.
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity>
	implements Provider<SettingsActivity> , MembersInjector<SettingsActivity> {
  private Binding<IKitLocateManagerListener> kitLocateManagerListener;
  private Binding<IPageInvoker> pageInvoker;
  /**
   * Members-only binding for BaseActivityWithActionBar, so fields declared in the superclass are
   * filled on the same object.
   */
  private Binding<BaseActivityWithActionBar> supertype;


  public SettingsActivity$$InjectAdapter() {
	// The provide key is the class name and the members key carries the "members/" prefix; false
	// marks the binding as not a singleton, so each get() builds a new activity.
	super("com.dordavia.activities.SettingsActivity", "members/com.dordavia.activities.SettingsActivity",
		  false, SettingsActivity.class);
  }

  /**
   * Implementation of {@link Binding#attach}.
   */
  public void attach(Linker linker) {
	kitLocateManagerListener = (Binding<IKitLocateManagerListener>) linker.requestBinding(
		"com.dordavia.services.Kitlocate.IKitLocateManagerListener", SettingsActivity.class,
		getClass().getClassLoader());
	pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker",
																SettingsActivity.class, getClass().getClassLoader());
	// The trailing false lets the superclass binding resolve even when the superclass has no
	// injectable members.
	supertype = (Binding<BaseActivityWithActionBar>) linker.requestBinding(
		"members/com.dordavia.activities.BaseActivityWithActionBar", SettingsActivity.class,
		getClass().getClassLoader(), false, true);
  }

  /**
   * Implementation of {@link Binding#getDependencies}.
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>>
								  injectMembersBindings) {
	// All three go into the members set and none into the get set, because construction takes no
	// injected arguments.
	injectMembersBindings.add(kitLocateManagerListener);
	injectMembersBindings.add(pageInvoker);
	injectMembersBindings.add(supertype);
  }

  /**
   * Implementation of {@link Binding#get}.
   */
  @Override
  public SettingsActivity get() {
	// A new activity on every call, matching the non-singleton flag passed to the constructor.
	SettingsActivity result = new SettingsActivity();
	injectMembers(result);
	return result;
  }

  /**
   * Implementation of {@link Binding#injectMembers}.
   */
  @Override
  public void injectMembers(SettingsActivity object) {
	// This class's own fields are set first, then the superclass members through the supertype
	// binding.
	object.kitLocateManagerListener = kitLocateManagerListener.get();
	object.pageInvoker = pageInvoker.get();
	supertype.injectMembers(object);
  }

}
