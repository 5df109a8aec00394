/*
 * Injects the dependencies of an already built TagProductSearchCommand through Dagger's runtime
 * binding graph. attach resolves the facet query builder binding and the CommandBase members
 * binding, and getDependencies reports both as member-injection dependencies. injectMembers sets
 * the command's own field before passing the object to the CommandBase binding.
 */
package com.dordavia.commands;

import com.dordavia.services.Search.IFacetQueryBuilder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects the members of TagProductSearchCommand.
 */
public final class TagProductSearchCommand$$InjectAdapter extends Binding<TagProductSearchCommand>
    implements MembersInjector<TagProductSearchCommand> {
  private Binding<IFacetQueryBuilder> facetQueryBuilder;

  private Binding<CommandBase> supertype;

  public TagProductSearchCommand$$InjectAdapter() {
    // With a null provide key, this binding only injects members and cannot create instances.
    super(null, "members/com.dordavia.commands.TagProductSearchCommand", NOT_SINGLETON, TagProductSearchCommand.class);
  }

  /**
   * Requests the bindings for the injected field and for the supertype's members.
   */
  @Override
  public void attach(Linker that) {
    facetQueryBuilder = (Binding<IFacetQueryBuilder>)that.requestBinding(
        "com.dordavia.services.Search.IFacetQueryBuilder", TagProductSearchCommand.class,
        getClass().getClassLoader());
    // The members/ key asks for CommandBase's field injection rather than a way to construct a
    // CommandBase.
    supertype = (Binding<CommandBase>)that.requestBinding(
        "members/com.dordavia.commands.CommandBase", TagProductSearchCommand.class,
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
  public void injectMembers(TagProductSearchCommand object) {
    object.facetQueryBuilder = facetQueryBuilder.get();
    supertype.injectMembers(object);
  }
}
