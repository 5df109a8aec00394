/*
 * Lets Dagger create DealsParserService and fill its resultParsers field from the
 * Set<IDealResultParser> binding. attach must run before get or injectMembers, because the set
 * binding stays null until the linker resolves it. get builds the object and then injects its
 * members.
 */
package com.dordavia.services.Deals.Parser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Dagger injection adapter for DealsParserService */
public final class DealsParserService$$InjectAdapter extends Binding<DealsParserService>
		implements
		Provider<DealsParserService> ,
		MembersInjector<DealsParserService> {
	private Binding<Set<IDealResultParser>> resultParsers;

	public DealsParserService$$InjectAdapter() {
		// These are the binding keys for the provided type and for its members injection; false
		// marks the binding as not a singleton.
		super("com.dordavia.services.Deals.Parser.DealsParserService", "members/com.dordavia.services.Deals.Parser.DealsParserService", false, DealsParserService.class);
	}

	@Override
	public void attach(Linker linker) {
		resultParsers = (Binding<Set<IDealResultParser>>) linker.requestBinding("java.util.Set<com.dordavia.services.Deals.Parser.IDealResultParser>", DealsParserService.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The set is reported only as a members-injection dependency, because it is assigned to a
		// field rather than passed to a constructor.
		injectMembersBindings.add(resultParsers);
	}

	@Override
	public DealsParserService get() {
	    DealsParserService result = new DealsParserService();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(DealsParserService object) {
		object.resultParsers = resultParsers.get();
	}

}
