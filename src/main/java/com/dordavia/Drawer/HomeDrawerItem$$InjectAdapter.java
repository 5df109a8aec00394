package com.dordavia.Drawer;

import com.dordavia.services.pageInvoker.IPageInvoker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a members injector for {@code com.dordavia.Drawer.HomeDrawerItem}.
 */
public final class HomeDrawerItem$$InjectAdapter extends Binding<HomeDrawerItem> implements MembersInjector<HomeDrawerItem>
{
	private Binding<IPageInvoker> invoker;
	private Binding<DrawerItem> supertype;

	/**
	 * Creates a new binding which can inject members of type
	 * {@code members/com.dordavia.Drawer.HomeDrawerItem}.
	 */
	public HomeDrawerItem$$InjectAdapter()
	{
		// The provide key is null, so this adapter only injects members into a HomeDrawerItem
		// created elsewhere.
		super(null, "members/com.dordavia.Drawer.HomeDrawerItem", false, HomeDrawerItem.class);
	}

	/**
	 * Requests the bindings of the injected fields and of the super type from the given linker.
	 * 
	 * @param linker
	 *            used to request the bindings.
	 */
	@Override
	public void attach(Linker linker)
	{
		invoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker",
				HomeDrawerItem.class, getClass().getClassLoader());
		// This is the members binding of DrawerItem, so the superclass invoker field gets filled
		// too.
		supertype = (Binding<DrawerItem>) linker.requestBinding("members/com.dordavia.Drawer.DrawerItem",
				HomeDrawerItem.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the field and super type bindings of this {@link Binding} to the set of members
	 * dependencies.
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
		injectMembersBindings.add(supertype);
	}

	/**
	 * Injects the {@code @Inject} annotated fields of the given instance, then the members of the
	 * super type. All bindings must already be linked.
	 */
	@Override
	public void injectMembers(HomeDrawerItem object)
	{
		object.invoker = invoker.get();
		// This field is set first, then DrawerItem's separate invoker field; both must be set.
		supertype.injectMembers(object);
	}

}
