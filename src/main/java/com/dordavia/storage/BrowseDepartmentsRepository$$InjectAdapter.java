/*
 * Dagger binding that builds BrowseDepartmentsRepository instances and fills their injected
 * fields. attach resolves the validator binding and the Repository members binding, and
 * getDependencies reports both as members-injection needs. get creates an instance with the
 * no-argument constructor, then runs injectMembers on it. attach has to run before get or
 * injectMembers, since both read the resolved binding fields.
 */
package com.dordavia.storage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BrowseDepartmentsRepository$$InjectAdapter extends Binding<BrowseDepartmentsRepository>
        implements Provider<BrowseDepartmentsRepository>, MembersInjector<BrowseDepartmentsRepository> {
    private Binding<IBrowseDepartmentsResultsValidator> browseDepartmentsResultsValidator;
    private Binding<Repository> supertype;

    public BrowseDepartmentsRepository$$InjectAdapter() {
        // Registers under a provider key and a members key; NOT_SINGLETON means every get call
        // yields a new instance.
        super("com.dordavia.storage.BrowseDepartmentsRepository", "members/com.dordavia.storage.BrowseDepartmentsRepository",
                NOT_SINGLETON,
                BrowseDepartmentsRepository.class);
    }

    /**
     * Resolve the required bindings.
     */
    @Override public void attach(Linker linker) {
        browseDepartmentsResultsValidator = (Binding<IBrowseDepartmentsResultsValidator>) linker.requestBinding(
               "com.dordavia.storage.IBrowseDepartmentsResultsValidator", BrowseDepartmentsRepository.class,
                getClass().getClassLoader());

        // Uses the members key for Repository, so only field injection of the superclass is asked
        // for, not a way to construct one.
        supertype = (Binding<Repository>) linker.requestBinding(
                "members/com.dordavia.storage.Repository", BrowseDepartmentsRepository.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(browseDepartmentsResultsValidator);
        injectMembersBindings.add(supertype);
    }

    @Override public BrowseDepartmentsRepository get() {
        BrowseDepartmentsRepository result = new BrowseDepartmentsRepository();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(BrowseDepartmentsRepository object) {
        object.browseDepartmentsResultsValidator = browseDepartmentsResultsValidator.get();
        // Own field first, then the superclass binding fills Repository's injected fields on the
        // same object.
        supertype.injectMembers(object);
    }
}
