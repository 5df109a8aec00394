/*
 * Dagger binding for BreadcrumbRowsBuilder. attach looks up the IBreadcrumbsViewProvider binding
 * and getDependencies reports it as a members dependency. get constructs the builder and then
 * fills its field through injectMembers. attach must run before get or injectMembers, because the
 * field binding stays null until then.
 */
package com.dordavia.services.Search;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency injection adapter to BreadcrumbRowsBuilder.
 * Adapter class contains generated code from dagger.
 * 
 */
public final class BreadcrumbRowsBuilder$$InjectAdapter extends Binding<BreadcrumbRowsBuilder> implements
		Provider<BreadcrumbRowsBuilder>, MembersInjector<BreadcrumbRowsBuilder> {
	private Binding<IBreadcrumbsViewProvider> breadcrumbsViewProvider;

	public BreadcrumbRowsBuilder$$InjectAdapter() {
		// The first key names the provide binding and the second the members-injection binding;
		// false marks it as not a singleton.
		super("com.dordavia.services.Search.BreadcrumbRowsBuilder", "members/com.dordavia.services.Search.BreadcrumbRowsBuilder",
				false, BreadcrumbRowsBuilder.class);
	}

	// ---Public Methods---------------------------------------------------------------------------------------
	// Need to link to @Inject annotated fields,@Provide annotated methods
	// in the module.(and vice versa)
	@Override
	public void attach(Linker linker) {
		breadcrumbsViewProvider = (Binding<IBreadcrumbsViewProvider>) linker.requestBinding(
				"com.dordavia.services.Search.IBreadcrumbsViewProvider", BreadcrumbRowsBuilder.class, getClass()
						.getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The binding goes into the members set, not the get set, because the provider is
		// field-injected rather than passed as a constructor argument.
		injectMembersBindings.add(breadcrumbsViewProvider);
	}

	@Override
	public BreadcrumbRowsBuilder get() {
		BreadcrumbRowsBuilder result = new BreadcrumbRowsBuilder();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(BreadcrumbRowsBuilder object) {
		object.breadcrumbsViewProvider = breadcrumbsViewProvider.get();
	}
	// --------------------------------------------------------------------------------------------------------------------
}
