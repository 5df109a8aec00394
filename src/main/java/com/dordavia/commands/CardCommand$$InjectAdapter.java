/*
 * Injects CardCommand's fields. attach looks up the location manager binding and CommandBase's
 * members binding, and injectMembers sets sywLocationManager, then lets the CommandBase binding
 * fill the superclass fields.
 */
package com.dordavia.commands;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CardCommand$$InjectAdapter extends Binding<CardCommand>
    implements MembersInjector<CardCommand> {
  private Binding<ISywLocationManager> sywLocationManager;
  private Binding<CommandBase> supertype;

  public CardCommand$$InjectAdapter() {
    // No provide key is given, so the graph can only inject into CardCommand instances created
    // elsewhere, such as by the constructor that takes a card type.
    super(null, "members/com.dordavia.commands.CardCommand", false, CardCommand.class);
  }

  @Override public void attach(Linker linker) {
    sywLocationManager = (Binding<ISywLocationManager>) linker.requestBinding("com.dordavia.services.location.ISywLocationManager", CardCommand.class, getClass().getClassLoader());
    supertype = (Binding<CommandBase>) linker.requestBinding("members/com.dordavia.commands.CommandBase", CardCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sywLocationManager);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(CardCommand object) {
    object.sywLocationManager = sywLocationManager.get();
    supertype.injectMembers(object);
  }
}
