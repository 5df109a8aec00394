/*
 * Dagger binding that builds and injects PagePlugin. attach asks the Linker for the
 * IActivityMonitor binding and for the members binding of CordovaPlugin. getDependencies reports
 * both as members-injection dependencies. get creates the plugin with its no-argument constructor
 * and then calls injectMembers. attach has to run first, because get and injectMembers read the
 * bindings it stores.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.services.IActivityMonitor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@code javax.inject.Provider<com.dordavia.shopyourway.platform.plugins.PagePlugin>}.
 */
public final class PagePlugin$$InjectAdapter extends Binding<PagePlugin> implements Provider<PagePlugin>, MembersInjector<PagePlugin> {
  private Binding<IActivityMonitor> activityMonitor;
  private Binding<CordovaPlugin> supertype;

  public PagePlugin$$InjectAdapter() {
    // The first key provides new instances and the "members/" key injects an existing object;
    // false marks the binding as not a singleton, so each get returns a fresh plugin.
    super("com.dordavia.shopyourway.platform.plugins.PagePlugin", "members/com.dordavia.shopyourway.platform.plugins.PagePlugin", false, PagePlugin.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override public void attach(Linker linker) {
    activityMonitor = (Binding<IActivityMonitor>) linker.requestBinding("com.dordavia.services.IActivityMonitor", PagePlugin.class, getClass().getClassLoader());
    // The trailing false and true request the superclass binding without requiring it to have
    // injectable members, and mark it as a library binding.
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", PagePlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(activityMonitor);
    injectMembersBindings.add(supertype);
  }

  @Override public PagePlugin get() {
    PagePlugin result = new PagePlugin();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PagePlugin object) {
    object.activityMonitor = activityMonitor.get();
    supertype.injectMembers(object);
  }

}
