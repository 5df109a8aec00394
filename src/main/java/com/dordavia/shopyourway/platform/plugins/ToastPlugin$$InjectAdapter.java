/*
 * Dagger binding that builds and injects ToastPlugin. attach resolves the IToastService binding
 * and the CordovaPlugin members binding through the Linker. getDependencies reports both as
 * members-injection dependencies. get constructs the plugin and calls injectMembers, which sets
 * toastService and then injects the superclass members. attach must run before either of those
 * methods.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.services.IToastService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@code javax.inject.Provider<com.dordavia.shopyourway.platform.plugins.ToastPlugin>}.
 */
public final class ToastPlugin$$InjectAdapter extends Binding<ToastPlugin> implements Provider<ToastPlugin>, MembersInjector<ToastPlugin> {
  private Binding<IToastService> toastService;
  private Binding<CordovaPlugin> supertype;

  public ToastPlugin$$InjectAdapter() {
    // The provider key and the "members/" key both name ToastPlugin; false keeps the binding from
    // being a singleton.
    super("com.dordavia.shopyourway.platform.plugins.ToastPlugin", "members/com.dordavia.shopyourway.platform.plugins.ToastPlugin", false, ToastPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override public void attach(Linker linker) {
    toastService = (Binding<IToastService>) linker.requestBinding("com.dordavia.services.IToastService", ToastPlugin.class, getClass().getClassLoader());
    // The superclass binding is requested without required injectable members (false) and as a
    // library binding (true).
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", ToastPlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(supertype);
  }

  @Override public ToastPlugin get() {
    ToastPlugin result = new ToastPlugin();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ToastPlugin object) {
    object.toastService = toastService.get();
    supertype.injectMembers(object);
  }

}
