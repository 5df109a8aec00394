package com.dordavia.Drawer;

import com.dordavia.Cache.IStorage;
import com.dordavia.storage.IUserImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type, that's member fields can be injected.
 */
public final class UserInfoDrawerItem$$InjectAdapter extends Binding<UserInfoDrawerItem> implements Provider<UserInfoDrawerItem>,
		MembersInjector<UserInfoDrawerItem>
{
	private Binding<IStorage> storage;
	private Binding<IUserImageLoader> userImageLoader;

	/**
	 * Creates a new binding to {@code com.dordavia.Drawer.UserInfoDrawerItem}, which can inject
	 * members of type {@code members/com.dordavia.Drawer.UserInfoDrawerItem}.
	 */
	public UserInfoDrawerItem$$InjectAdapter()
	{
		// The provide key is set, so the graph can create this item through its no-argument
		// constructor. It is not a singleton.
		super("com.dordavia.Drawer.UserInfoDrawerItem", "members/com.dordavia.Drawer.UserInfoDrawerItem", false,
				UserInfoDrawerItem.class);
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
		// Both bindings are requested on behalf of UserInfoDrawerItem, so a missing one is
		// reported against it.
		storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", UserInfoDrawerItem.class,
				getClass().getClassLoader());
		userImageLoader = (Binding<IUserImageLoader>) linker.requestBinding("com.dordavia.storage.IUserImageLoader",
				UserInfoDrawerItem.class, getClass().getClassLoader());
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
		injectMembersBindings.add(storage);
		injectMembersBindings.add(userImageLoader);
	}

	/**
	 * Injects the {@code @Inject} annotated fields of the given instance. All bindings must
	 * already be linked.
	 */
	@Override
	public void injectMembers(UserInfoDrawerItem object)
	{
		object.storage = storage.get();
		// attach must have run first; neither assignment depends on the other.
		object.userImageLoader = userImageLoader.get();
	}

	/**
	 * Creates a new instance of this {@link Binding} type and injects its members. All bindings
	 * must already be linked.
	 */
	@Override
	public UserInfoDrawerItem get()
	{
		// The constructor already injects through SharedApp and inflates the views; injectMembers
		// then assigns both fields again.
		UserInfoDrawerItem result = new UserInfoDrawerItem();
		injectMembers(result);
		return result;
	}

}
