/*
 * Dagger binding that both constructs EntityTypeSerializer instances and fills their
 * entityTypeServiceProvider field. attach must run before get or injectMembers, because it
 * resolves the IEntityTypeServiceProvider binding that both of them read. get builds the object
 * with its no-argument constructor and then injects its members.
 */
package com.dordavia.services.serializers;

import com.dordavia.services.IEntityTypeServiceProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that handles constructing instances of type EntityTypeSerializer and the instance fields of that type
 *
 */
public final class EntityTypeSerializer$$InjectAdapter extends
		Binding<EntityTypeSerializer> implements
		Provider<EntityTypeSerializer>, MembersInjector<EntityTypeSerializer> {
	private Binding<IEntityTypeServiceProvider> entityTypeServiceProvider;

	public EntityTypeSerializer$$InjectAdapter() {
		super("com.dordavia.services.serializers.EntityTypeSerializer",
				"members/com.dordavia.services.serializers.EntityTypeSerializer",
				false, EntityTypeSerializer.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		entityTypeServiceProvider = (Binding<IEntityTypeServiceProvider>) linker
				.requestBinding(
						"com.dordavia.services.IEntityTypeServiceProvider",
						EntityTypeSerializer.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Listed under members bindings because the dependency is a field, not a constructor
		// argument.
		injectMembersBindings.add(entityTypeServiceProvider);
	}

	@Override
	public EntityTypeSerializer get() {
		EntityTypeSerializer result = new EntityTypeSerializer();
		// The field is filled only after construction, so it is guaranteed set only once get
		// returns.
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(EntityTypeSerializer object) {
		object.entityTypeServiceProvider = entityTypeServiceProvider.get();
	}

}
