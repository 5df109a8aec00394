/*
 * Dagger binding that builds CommandExecutor instances and fills their markupCleaner and
 * requestProtocolProvider fields. The linker calls attach first, which looks up both dependency
 * bindings by key. get and injectMembers then read those bindings, so they must not run before
 * attach.
 */
package com.dordavia.shopyourway;

import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.utils.IMarkupCleaner;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for com.dordavia.shopyourway.CommandExecutor.
 */
public final class CommandExecutor$$InjectAdapter extends Binding<CommandExecutor> implements Provider<CommandExecutor>, MembersInjector<CommandExecutor> {
  private Binding<IMarkupCleaner> markupCleaner;
  private Binding<IRequestProtocolProvider> requestProtocolProvider;

  public CommandExecutor$$InjectAdapter() {
    // Registered under the class name and its members key; false marks it as not a singleton, so
    // each get builds a new executor.
    super("com.dordavia.shopyourway.CommandExecutor", "members/com.dordavia.shopyourway.CommandExecutor", false, CommandExecutor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    markupCleaner = (Binding<IMarkupCleaner>) linker.requestBinding("com.dordavia.utils.IMarkupCleaner", CommandExecutor.class, getClass().getClassLoader());
    requestProtocolProvider = (Binding<IRequestProtocolProvider>) linker.requestBinding("com.dordavia.services.protocols.IRequestProtocolProvider", CommandExecutor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as member-injection dependencies, because they fill fields rather than
    // constructor arguments.
    injectMembersBindings.add(markupCleaner);
    injectMembersBindings.add(requestProtocolProvider);
  }

  @Override public CommandExecutor get() {
    // The no-argument constructor already calls inject itself, so the fields are assigned again
    // below.
    CommandExecutor result = new CommandExecutor();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CommandExecutor object) {
    object.markupCleaner = markupCleaner.get();
    object.requestProtocolProvider = requestProtocolProvider.get();
  }

}
