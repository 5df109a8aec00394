package com.dordavia.storage.Sal;

import com.dordavia.storage.Repository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.dordavia.storage.Sal.SalSessionRepository SalSessionRepository}.
 */
public final class SalSessionRepository$$InjectAdapter extends Binding<SalSessionRepository> implements Provider<SalSessionRepository>, MembersInjector<SalSessionRepository> {

	/**
	 * Not a singleton: each get() builds a new repository.
	 */
	public SalSessionRepository$$InjectAdapter() {
		super("com.dordavia.storage.Sal.SalSessionRepository", "members/com.dordavia.storage.Sal.SalSessionRepository", false, SalSessionRepository.class);
	}

	// fields
	private Binding<ISalSessionValidator> salSessionValidator;
	// injected members
	private Binding<Repository> supertype;


	/**
	 * Used internally by Dagger to inject the requested binding.
	 */
	@Override
	@SuppressWarnings("unchecked")

	public void attach(Linker linker) {
	    salSessionValidator = (Binding<ISalSessionValidator>)linker.requestBinding("com.dordavia.storage.Sal.ISalSessionValidator", SalSessionRepository.class, getClass().getClassLoader());
	    // Requests only the members injection of Repository, so base-class fields are filled
	    // without constructing a Repository. The false flag allows Repository to have no
	    // injectable members.
	    supertype = (Binding<Repository>)linker.requestBinding("members/com.dordavia.storage.Repository", SalSessionRepository.class,
	      getClass().getClassLoader(), false, true);
	}


	/**
	 * Used internally by Dagger to append required bindings for this binding.
	 */
	@Override

	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	    // Both are members dependencies, because the constructor takes no arguments.
	    injectMembersBindings.add(salSessionValidator);
	    injectMembersBindings.add(supertype);
	}


	/**
	 * Used internally by Dagger to inject field values on {@code object}.
	 */
	@Override

	public void injectMembers(SalSessionRepository object) {
		object.salSessionValidator = salSessionValidator.get();
		// The subclass field is set first, then the base-class fields through the supertype
		// binding.
		supertype.injectMembers(object);
	}


	/**
	 * Used internally by Dagger to create a new instance of this binding.  Called when
	 * you @Inject an instance of this class.
	 */
	@Override
	public SalSessionRepository get() {
		// The constructor also injects through the application, and injectMembers then sets the
		// same fields again.
		SalSessionRepository result = new SalSessionRepository();
		injectMembers(result);
		return result;
	}
}
