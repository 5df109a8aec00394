package com.dordavia.services;

import com.dordavia.rowProviders.IRowProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link RowProviderService}.
 *
 */
public final class RowProviderService$$InjectAdapter extends Binding<RowProviderService>
  implements Provider<RowProviderService>, MembersInjector<RowProviderService> {
  /**
   * Holds the set of every IRowProvider contributed to the graph.
   */
  private Binding<Set<IRowProvider>> rowProviders;

  public RowProviderService$$InjectAdapter() {
    super("com.dordavia.services.RowProviderService", "members/com.dordavia.services.RowProviderService", false, RowProviderService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The key is the generic type written as a string and must match the set binding's key
    // exactly.
    rowProviders = (Binding<Set<IRowProvider>>) linker.requestBinding("java.util.Set<com.dordavia.rowProviders.IRowProvider>", RowProviderService.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependencies for this binding.
   * These dependencies determine required module inclusion and
   * parameters to the no-arg {@link RowProviderService#RowProviderService() constructor}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members binding because the set is injected into a field.
    injectMembersBindings.add(rowProviders);
  }

  /**
   * The constructor already injects itself through SharedApp, so the field is assigned twice.
   */
  @Override public RowProviderService get() {
    RowProviderService result = new RowProviderService();
    injectMembers(result);
    return result;
  }

  /**
   * Apply mapped fields onto {@code object}.
   * The {@code object} is guaranteed to have been instantiated by calling
   * {@code RowProviderService#RowProviderService()}.
   */
  @Override public void injectMembers(RowProviderService object) {
    // attach() must have run first, or the binding is null.
    object.rowProviders = rowProviders.get();
  }

}
