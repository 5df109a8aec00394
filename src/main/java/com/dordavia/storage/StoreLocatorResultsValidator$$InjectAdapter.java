package com.dordavia.storage;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.dordavia.storage.StoreLocatorResultsValidator StoreLocatorResultsValidator}.
 */
public final class StoreLocatorResultsValidator$$InjectAdapter extends Binding<StoreLocatorResultsValidator> implements Provider<StoreLocatorResultsValidator>, MembersInjector<StoreLocatorResultsValidator> {

	public StoreLocatorResultsValidator$$InjectAdapter() {
		// The false flag makes this binding non-singleton, so every get() builds a new validator.
		super("com.dordavia.storage.StoreLocatorResultsValidator", "members/com.dordavia.storage.StoreLocatorResultsValidator", false, StoreLocatorResultsValidator.class);
	}

	// fields
	private Binding<ISywLocationManager> sywLocationManager;


	/**
	 * Used internally by Dagger to inject the requested binding.
	 */
	@Override
	@SuppressWarnings("unchecked")

	public void attach(Linker linker) {
	    // The location manager is looked up by the key of its interface, through this adapter's
	    // class loader.
	    sywLocationManager = (Binding<ISywLocationManager>)linker.requestBinding("com.dordavia.services.location.ISywLocationManager", StoreLocatorResultsValidator.class, getClass().getClassLoader());
	}


	/**
	 * Used internally by Dagger to append required bindings for this binding.
	 */
	@Override

	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	    // This is listed only as a members dependency, because the constructor takes no arguments.
	    injectMembersBindings.add(sywLocationManager);
	}


	/**
	 * Used internally by Dagger to inject field values on {@code object}.
	 */
	@Override

	public void injectMembers(StoreLocatorResultsValidator object) {
		object.sywLocationManager = sywLocationManager.get();
	}


	/**
	 * Used internally by Dagger to create a new instance of this binding.  Called when
	 * you @Inject an instance of this class.
	 */
	@Override
	public StoreLocatorResultsValidator get() {
		// The constructor already injects through the application, and injectMembers then sets the
		// field again from this binding. The second value is the one that stays.
		StoreLocatorResultsValidator result = new StoreLocatorResultsValidator();
		injectMembers(result);
		return result;
	}
}
