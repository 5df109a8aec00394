/*
 * Dagger binding that builds and injects SalSessionPlugin. attach resolves the
 * ISalSessionRepository binding and the CordovaPlugin members binding through the Linker.
 * getDependencies lists both as members-injection dependencies. get constructs the plugin and
 * passes it to injectMembers, which sets the repository field and then injects the superclass
 * members. The bindings exist only after attach has run.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.storage.Sal.ISalSessionRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.apache.cordova.CordovaPlugin;

/**
 * A binding for {@code javax.inject.Provider<com.dordavia.shopyourway.platform.plugins.SalSessionPlugin>}.
 */
public final class SalSessionPlugin$$InjectAdapter extends Binding<SalSessionPlugin> implements Provider<SalSessionPlugin>, MembersInjector<SalSessionPlugin> {
  private Binding<ISalSessionRepository> salSessionRepository;
  private Binding<CordovaPlugin> supertype;

  public SalSessionPlugin$$InjectAdapter() {
    // The provider key and the "members/" key name the same class; false keeps the binding from
    // being a singleton, so each get makes a new plugin.
    super("com.dordavia.shopyourway.platform.plugins.SalSessionPlugin", "members/com.dordavia.shopyourway.platform.plugins.SalSessionPlugin", false, SalSessionPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override public void attach(Linker linker) {
    salSessionRepository = (Binding<ISalSessionRepository>) linker.requestBinding("com.dordavia.storage.Sal.ISalSessionRepository", SalSessionPlugin.class, getClass().getClassLoader());
    // The superclass binding is requested with no required injectable members (false) and as a
    // library binding (true).
    supertype = (Binding<CordovaPlugin>) linker.requestBinding("members/org.apache.cordova.CordovaPlugin", SalSessionPlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(salSessionRepository);
    injectMembersBindings.add(supertype);
  }

  @Override public SalSessionPlugin get() {
    SalSessionPlugin result = new SalSessionPlugin();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SalSessionPlugin object) {
    object.salSessionRepository = salSessionRepository.get();
    supertype.injectMembers(object);
  }

}
