package com.dordavia.commands;

import com.dordavia.services.Deals.Parser.IDealsParserService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that injects the fields of LocalDealsCommand and delegates
 * to the supertype's injector for inherited fields.
 */
public final class LocalDealsCommand$$InjectAdapter extends Binding<LocalDealsCommand>
    implements MembersInjector<LocalDealsCommand> {
  private Binding<IDealsParserService> dealsResponseParser;
  private Binding<CommandBase> supertype;

  public LocalDealsCommand$$InjectAdapter() {
    // The null provide key means this binding only injects members into instances that were
    // already built with new.
    super(null, "members/com.dordavia.commands.LocalDealsCommand", false, LocalDealsCommand.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    dealsResponseParser = (Binding<IDealsParserService>)linker.requestBinding("com.dordavia.services.Deals.Parser.IDealsParserService", LocalDealsCommand.class, getClass().getClassLoader());
    // mustHaveInjections is false, so CommandBase may have no injected fields of its own.
    supertype = (Binding<CommandBase>)linker.requestBinding("members/com.dordavia.commands.CommandBase", LocalDealsCommand.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies of bindings in the case of circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dealsResponseParser);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(LocalDealsCommand object) {
    // The class's own field is set first, then the supertype binding sets the inherited fields.
    // Both bindings stay null until attach runs.
    object.dealsResponseParser = dealsResponseParser.get();
    supertype.injectMembers(object);
  }

}
