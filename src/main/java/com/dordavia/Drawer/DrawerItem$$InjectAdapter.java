package com.dordavia.Drawer;

import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a members injector for {@code com.dordavia.Drawer.DrawerItem}.
 */
public final class DrawerItem$$InjectAdapter extends Binding<DrawerItem> implements MembersInjector<DrawerItem>
{
	private Binding<IPageInvoker> invoker;

	/**
	 * Creates a new binding which can inject members of type
	 * {@code members/com.dordavia.Drawer.DrawerItem}.
	 */
	public DrawerItem$$InjectAdapter()
	{
		// The provide key is null: the graph cannot create a DrawerItem, because its constructor
		// takes arguments. It can only inject members into an existing one.
		super(null, "members/com.dordavia.Drawer.DrawerItem", false, DrawerItem.class);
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
		// DrawerItem is passed as requiredBy, so a missing IPageInvoker binding is reported
		// against it.
		invoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker",
				DrawerItem.class, getClass().getClassLoader());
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
		injectMembersBindings.add(invoker);
	}

	/**
	 * Injects the {@code @Inject} annotated fields of the given instance. All bindings must
	 * already be linked.
	 */
	@Override
	public void injectMembers(DrawerItem object)
	{
		// attach must have run first, otherwise invoker is null.
		object.invoker = invoker.get();
	}

}
