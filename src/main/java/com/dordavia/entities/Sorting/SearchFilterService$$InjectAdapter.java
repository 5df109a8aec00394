/*
 * Dagger binding that creates SearchFilterService instances and fills their searchFilterProviders
 * field. attach must run first: it asks the Linker for the provider-set binding by its type key.
 * getDependencies reports that binding as a members-injection dependency. get runs the service
 * constructor and then injectMembers, which assigns the set taken from that binding; injectMembers
 * alone fills an existing instance.
 */
package com.dordavia.entities.Sorting;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.dordavia.entities.Sorting.SearchFilterService SearchFilterService}
 * members.
 *
 */
public final class SearchFilterService$$InjectAdapter extends Binding<SearchFilterService> implements Provider<SearchFilterService>, MembersInjector<SearchFilterService> {
    /**
     * Set by attach; both getDependencies and injectMembers use it, so neither works before attach
     * has run.
     */
    private Binding<Set<ISearchFilterProvider>> searchFilterProviders;

    public SearchFilterService$$InjectAdapter() {
        // Registers under the type key and the members/ key; false marks the binding as not
        // singleton, so each get call builds a new service.
        super("com.dordavia.entities.Sorting.SearchFilterService", "members/com.dordavia.entities.Sorting.SearchFilterService", false, SearchFilterService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        // The cast is unchecked because the Linker returns a binding of unknown type for the
        // string key; the key must match the type of the injected field exactly.
        searchFilterProviders = (Binding<Set<ISearchFilterProvider>>) linker.requestBinding("java.util.Set<com.dordavia.entities.Sorting.ISearchFilterProvider>", SearchFilterService.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed as a members dependency because the set is assigned to a field, not passed to the
        // constructor.
        injectMembersBindings.add(searchFilterProviders);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SearchFilterService get() {
        SearchFilterService result = new SearchFilterService();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(SearchFilterService object) {
        // Writes the field directly, which works because it is protected and this class is in the
        // same package.
        object.searchFilterProviders = searchFilterProviders.get();
    }
}
