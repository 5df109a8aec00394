package com.dordavia.commands;

import com.dordavia.services.Search.IFacetQueryBuilder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that injects the fields of ProductSearchCommand and delegates
 * to the supertype's injector for inherited fields.
 */
public final class ProductSearchCommand$$InjectAdapter extends Binding<ProductSearchCommand>
    implements MembersInjector<ProductSearchCommand> {
  private Binding<IFacetQueryBuilder> facetQueryBuilder;
  private Binding<CommandBase> supertype;

  public ProductSearchCommand$$InjectAdapter() {
    // The null provide key means this binding only injects members into instances that were
    // already built with new.
    super(null, "members/com.dordavia.commands.ProductSearchCommand", false, ProductSearchCommand.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    facetQueryBuilder = (Binding<IFacetQueryBuilder>)linker.requestBinding("com.dordavia.services.Search.IFacetQueryBuilder", ProductSearchCommand.class, getClass().getClassLoader());
    // mustHaveInjections is false, so CommandBase may have no injected fields of its own.
    supertype = (Binding<CommandBase>)linker.requestBinding("members/com.dordavia.commands.CommandBase", ProductSearchCommand.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies of bindings in the case of circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(facetQueryBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ProductSearchCommand object) {
    // The class's own field is set first, then the supertype binding sets the inherited fields.
    // Both bindings stay null until attach runs.
    object.facetQueryBuilder = facetQueryBuilder.get();
    supertype.injectMembers(object);
  }

}
