/*
 * Creates and injects SectionizedHomePageCommand objects through Dagger's runtime binding graph.
 * attach resolves the location manager binding and the CommandBase members binding, and
 * getDependencies lists both as member-injection dependencies, leaving getBindings empty because
 * the constructor takes no arguments. get builds a new command and runs injectMembers on it, which
 * sets the location manager and then lets the CommandBase binding fill the inherited fields.
 */
package com.dordavia.commands;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates SectionizedHomePageCommand instances and injects their members.
 */
public final class SectionizedHomePageCommand$$InjectAdapter extends Binding<SectionizedHomePageCommand>
    implements Provider<SectionizedHomePageCommand>, MembersInjector<SectionizedHomePageCommand> {
  private Binding<ISywLocationManager> sywLocationManager;

  private Binding<CommandBase> supertype;

  public SectionizedHomePageCommand$$InjectAdapter() {
    // Both a provide key and a members key are given, so this binding can supply new instances
    // through get as well as inject existing ones.
    super("com.dordavia.commands.SectionizedHomePageCommand", "members/com.dordavia.commands.SectionizedHomePageCommand", NOT_SINGLETON, SectionizedHomePageCommand.class);
  }

  /**
   * Requests the bindings for the injected field and for the supertype's members.
   */
  @Override
  public void attach(Linker that) {
    sywLocationManager = (Binding<ISywLocationManager>)that.requestBinding(
        "com.dordavia.services.location.ISywLocationManager", SectionizedHomePageCommand.class,
        getClass().getClassLoader());
    supertype = (Binding<CommandBase>)that.requestBinding(
        "members/com.dordavia.commands.CommandBase", SectionizedHomePageCommand.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sywLocationManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public SectionizedHomePageCommand get() {
    SectionizedHomePageCommand result = new SectionizedHomePageCommand();
    injectMembers(result);
    return result;
  }

  /**
   * Inject the fields of the provided object.
   */
  @Override
  public void injectMembers(SectionizedHomePageCommand object) {
    object.sywLocationManager = sywLocationManager.get();
    // This runs after the command's own field is set, so the CommandBase fields are injected into
    // the same object.
    supertype.injectMembers(object);
  }
}
