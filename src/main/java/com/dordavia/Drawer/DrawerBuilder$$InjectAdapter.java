package com.dordavia.Drawer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type, that's member fields can be injected.
 */
public final class DrawerBuilder$$InjectAdapter extends Binding<DrawerBuilder> implements Provider<DrawerBuilder>,
		MembersInjector<DrawerBuilder>
{
	private Binding<ArrayList<IDrawerItem>> drawerItems;

	/**
	 * Creates a new binding to {@code com.dordavia.Drawer.DrawerBuilder}, which can inject
	 * members of type {@code members/com.dordavia.Drawer.DrawerBuilder}.
	 */
	public DrawerBuilder$$InjectAdapter()
	{
		// The first key lets the graph create DrawerBuilder; the second injects members into an
		// existing one. false means it is not a singleton.
		super("com.dordavia.Drawer.DrawerBuilder", "members/com.dordavia.Drawer.DrawerBuilder", false, DrawerBuilder.class);
	}

	/**
	 * Requests the bindings of the injected fields from the given linker.
	 * 
	 * @param linker
	 *            used to request the field bindings.
	 */
	@Override
	public void attach(Linker linker)
	{
		// The key is the full generic type, so the graph must bind exactly ArrayList<IDrawerItem>.
		drawerItems = (Binding<ArrayList<IDrawerItem>>) linker
				.requestBinding("java.util.ArrayList<com.dordavia.Drawer.IDrawerItem>", DrawerBuilder.class, getClass()
						.getClassLoader());
	}

	/**
	 * Adds the field bindings of this {@link Binding} to the set of members dependencies.
	 * 
	 * @param getBindings
	 *            set of dependencies of bindings.
	 * @param injectMembersBindings
	 *            set of members dependencies of bindings.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		injectMembersBindings.add(drawerItems);
	}

	/**
	 * Injects the {@code @Inject} annotated fields of the given instance. All bindings must
	 * already be linked.
	 */
	@Override
	public void injectMembers(DrawerBuilder object)
	{
		object.drawerItems = drawerItems.get();
	}

	/**
	 * Creates a new instance of this {@link Binding} type and injects its members. All bindings
	 * must already be linked.
	 */
	@Override
	public DrawerBuilder get()
	{
		DrawerBuilder result = new DrawerBuilder();
		// The DrawerBuilder constructor already injects itself, so drawerItems is assigned twice.
		injectMembers(result);
		return result;
	}

}
