package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.utils.ISywImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.dordavia.storage.UserImageLoader UserImageLoader}.
 */
public final class UserImageLoader$$InjectAdapter extends Binding<UserImageLoader> implements Provider<UserImageLoader>, MembersInjector<UserImageLoader> {

	public UserImageLoader$$InjectAdapter() {
		// Not a singleton: each get() returns a new loader.
		super("com.dordavia.storage.UserImageLoader", "members/com.dordavia.storage.UserImageLoader", false, UserImageLoader.class);
	}

	// fields
	private Binding<IStorage> storage;
	private Binding<ISywImageLoader> sywImageLoader;


	/**
	 * Used internally by Dagger to inject the requested binding.
	 */
	@Override
	@SuppressWarnings("unchecked")

	public void attach(Linker linker) {
	    // Each field is resolved by the key of its interface when the adapter is linked.
	    storage = (Binding<IStorage>)linker.requestBinding("com.dordavia.Cache.IStorage", UserImageLoader.class, getClass().getClassLoader());
	    sywImageLoader = (Binding<ISywImageLoader>)linker.requestBinding("com.dordavia.utils.ISywImageLoader", UserImageLoader.class, getClass().getClassLoader());
	}


	/**
	 * Used internally by Dagger to append required bindings for this binding.
	 */
	@Override

	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	    // Both are members dependencies only, because the constructor takes no arguments.
	    injectMembersBindings.add(storage);
	    injectMembersBindings.add(sywImageLoader);
	}


	/**
	 * Used internally by Dagger to inject field values on {@code object}.
	 */
	@Override

	public void injectMembers(UserImageLoader object) {
		object.storage = storage.get();
		object.sywImageLoader = sywImageLoader.get();
	}


	/**
	 * Used internally by Dagger to create a new instance of this binding.  Called when
	 * you @Inject an instance of this class.
	 */
	@Override
	public UserImageLoader get() {
		// The constructor injects through the application, and injectMembers then reassigns both
		// fields from these bindings.
		UserImageLoader result = new UserImageLoader();
		injectMembers(result);
		return result;
	}
}
