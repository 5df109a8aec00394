/*
 * Injects the dependencies of an already built SearchFacetCommand through Dagger's runtime binding
 * graph. The linker calls attach to resolve the facet query builder binding and the CommandBase
 * members binding, and getDependencies then reports both as member-injection dependencies.
 * injectMembers sets the command's own field first and then passes the same object to the
 * CommandBase binding for inherited fields.
 */
package com.dordavia.commands;

import com.dordavia.services.Search.IFacetQueryBuilder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects the members of SearchFacetCommand.
 */
public final class SearchFacetCommand$$InjectAdapter extends Binding<SearchFacetCommand>
    implements MembersInjector<SearchFacetCommand> {
  private Binding<IFacetQueryBuilder> facetQueryBuilder;

  private Binding<CommandBase> supertype;

  public SearchFacetCommand$$InjectAdapter() {
    // The null provide key means this binding can only inject members and never creates a
    // SearchFacetCommand itself.
    super(null, "members/com.dordavia.commands.SearchFacetCommand", NOT_SINGLETON, SearchFacetCommand.class);
  }

  /**
   * Requests the bindings for the injected field and for the supertype's members.
   */
  @Override
  public void attach(Linker that) {
    facetQueryBuilder = (Binding<IFacetQueryBuilder>)that.requestBinding(
        "com.dordavia.services.Search.IFacetQueryBuilder", SearchFacetCommand.class,
        getClass().getClassLoader());
    supertype = (Binding<CommandBase>)that.requestBinding(
        "members/com.dordavia.commands.CommandBase", SearchFacetCommand.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(facetQueryBuilder);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the fields of the provided object.
   */
  @Override
  public void injectMembers(SearchFacetCommand object) {
    object.facetQueryBuilder = facetQueryBuilder.get();
    supertype.injectMembers(object);
  }
}
