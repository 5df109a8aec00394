package com.dordavia.services;

import com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ProtocolDetailsManager}.
 *
 */
public final class ProtocolDetailsManager$$InjectAdapter extends Binding<ProtocolDetailsManager>
  implements Provider<ProtocolDetailsManager>, MembersInjector<ProtocolDetailsManager> {
  /**
   * Binding for the one field injected into ProtocolDetailsManager.
   */
  private Binding<IDefaultProtocolDetailsProvider> defaultProtocolDetailsProvider;

  public ProtocolDetailsManager$$InjectAdapter() {
    super("com.dordavia.services.ProtocolDetailsManager", "members/com.dordavia.services.ProtocolDetailsManager", false, ProtocolDetailsManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The key string must equal the injected field's fully qualified type name, or linking fails.
    defaultProtocolDetailsProvider = (Binding<IDefaultProtocolDetailsProvider>) linker.requestBinding("com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider", ProtocolDetailsManager.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependencies for this binding.
   * These dependencies determine required module inclusion and
   * parameters to the no-arg {@link ProtocolDetailsManager#ProtocolDetailsManager() constructor}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members binding because the dependency is a field, not a constructor argument.
    injectMembersBindings.add(defaultProtocolDetailsProvider);
  }

  /**
   * The constructor already injects itself through SharedApp, so the field is assigned there and
   * again here.
   */
  @Override public ProtocolDetailsManager get() {
    ProtocolDetailsManager result = new ProtocolDetailsManager();
    injectMembers(result);
    return result;
  }

  /**
   * Apply mapped fields onto {@code object}.
   * The {@code object} is guaranteed to have been instantiated by calling
   * {@code ProtocolDetailsManager#ProtocolDetailsManager()}.
   */
  @Override public void injectMembers(ProtocolDetailsManager object) {
    // attach() must have run first, or the binding is null.
    object.defaultProtocolDetailsProvider = defaultProtocolDetailsProvider.get();
  }

}
