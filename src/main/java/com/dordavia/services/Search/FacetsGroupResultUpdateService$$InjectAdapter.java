package com.dordavia.services.Search;

import com.dordavia.shopyourway.ICommandExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FacetsGroupResultUpdateService$$InjectAdapter extends Binding<FacetsGroupResultUpdateService> implements Provider<FacetsGroupResultUpdateService>, MembersInjector<FacetsGroupResultUpdateService> {
  private Binding<ICommandExecutor> commandExecutor;
  private Binding<ISearchFacetResultUpdateService> searchFacetResultUpdateService;

  public FacetsGroupResultUpdateService$$InjectAdapter() {
    // Provider key, members-injection key, false for not a singleton (each get() makes a new
    // instance), and the class that requires the binding.
    super("com.dordavia.services.Search.FacetsGroupResultUpdateService", "members/com.dordavia.services.Search.FacetsGroupResultUpdateService", false, FacetsGroupResultUpdateService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are the fully qualified interface names; the linker must find a binding for each.
    commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding("com.dordavia.shopyourway.ICommandExecutor", FacetsGroupResultUpdateService.class, getClass().getClassLoader());
    searchFacetResultUpdateService = (Binding<ISearchFacetResultUpdateService>) linker.requestBinding("com.dordavia.services.Search.ISearchFacetResultUpdateService", FacetsGroupResultUpdateService.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a dependency set in case of cyclic dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, so they go in the members set, not the get set.
    injectMembersBindings.add(commandExecutor);
    injectMembersBindings.add(searchFacetResultUpdateService);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<FacetsGroupResultUpdateService>}.
   */
  @Override
  public FacetsGroupResultUpdateService get() {
    // The constructor already asks the application to inject; injectMembers then assigns the same
    // fields again.
    FacetsGroupResultUpdateService result = new FacetsGroupResultUpdateService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<FacetsGroupResultUpdateService>}.
   */
  @Override
  public void injectMembers(FacetsGroupResultUpdateService object) {
    // attach must have run first so these bindings are set.
    object.commandExecutor = commandExecutor.get();
    object.searchFacetResultUpdateService = searchFacetResultUpdateService.get();
  }

}
