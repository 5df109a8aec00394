/*
 * Provides and injects CardsCommand. attach looks up the location manager binding and
 * CommandBase's members binding. get constructs a CardsCommand with the no-arg constructor and
 * runs injectMembers on it. injectMembers sets sywLocationManager and then lets the CommandBase
 * binding fill the superclass fields.
 */
package com.dordavia.commands;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CardsCommand$$InjectAdapter extends Binding<CardsCommand>
    implements Provider<CardsCommand>, MembersInjector<CardsCommand> {
  private Binding<ISywLocationManager> sywLocationManager;
  private Binding<CommandBase> supertype;

  public CardsCommand$$InjectAdapter() {
    super("com.dordavia.commands.CardsCommand", "members/com.dordavia.commands.CardsCommand", false, CardsCommand.class);
  }

  @Override public void attach(Linker linker) {
    sywLocationManager = (Binding<ISywLocationManager>) linker.requestBinding("com.dordavia.services.location.ISywLocationManager", CardsCommand.class, getClass().getClassLoader());
    supertype = (Binding<CommandBase>) linker.requestBinding("members/com.dordavia.commands.CommandBase", CardsCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sywLocationManager);
    injectMembersBindings.add(supertype);
  }

  @Override public CardsCommand get() {
    // The CardsCommand constructor also injects itself through the application, so an instance
    // made here has sywLocationManager assigned twice.
    CardsCommand result = new CardsCommand();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CardsCommand object) {
    object.sywLocationManager = sywLocationManager.get();
    supertype.injectMembers(object);
  }
}
