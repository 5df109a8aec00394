/*
 * Dagger binding that creates an EntityTypeServiceProvider and fills its providers field. attach
 * asks the linker for the set-of-providers binding, and getDependencies reports it as a
 * members-injection dependency. get builds the object with the no-argument constructor and then
 * calls injectMembers. attach must run before get or injectMembers, since providers is null until
 * then.
 */
package com.dordavia.services;

import com.dordavia.entities.tag.providers.IEntityTypeProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EntityTypeServiceProvider$$InjectAdapter extends Binding<EntityTypeServiceProvider> implements Provider<EntityTypeServiceProvider>, MembersInjector<EntityTypeServiceProvider> {
  private Binding<Set<IEntityTypeProvider>> providers;

  public EntityTypeServiceProvider$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get builds a new instance.
    super("com.dordavia.services.EntityTypeServiceProvider", "members/com.dordavia.services.EntityTypeServiceProvider", false, EntityTypeServiceProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    providers = (Binding<Set<IEntityTypeProvider>>) linker.requestBinding("java.util.Set<com.dordavia.entities.tag.providers.IEntityTypeProvider>", EntityTypeServiceProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(providers);
  }

  @Override
  public EntityTypeServiceProvider get() {
    // The constructor also asks SharedApp to inject the new object, and injectMembers then sets
    // providers again.
    EntityTypeServiceProvider result = new EntityTypeServiceProvider();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EntityTypeServiceProvider object) {
    object.providers = providers.get();
  }
}
