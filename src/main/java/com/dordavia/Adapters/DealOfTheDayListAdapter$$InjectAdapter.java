/*
 * Lets the Dagger object graph fill DealOfTheDayListAdapter's product page activator and then the
 * fields declared by its parent, DealsListAdapter. attach resolves both bindings and
 * getDependencies lists them. injectMembers sets this class's field first and then hands the
 * object to the parent's members binding.
 */
package com.dordavia.Adapters;

import com.dordavia.activities.IProductPageActivator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DealOfTheDayListAdapter$$InjectAdapter extends Binding<DealOfTheDayListAdapter> implements MembersInjector<DealOfTheDayListAdapter> {

    private Binding<IProductPageActivator> productPageActivator;
    private Binding<DealsListAdapter> supertype;

    public DealOfTheDayListAdapter$$InjectAdapter() {
        super(null, "members/com.dordavia.Adapters.DealOfTheDayListAdapter", false, DealOfTheDayListAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        productPageActivator = (Binding<IProductPageActivator>) linker.requestBinding("com.dordavia.activities.IProductPageActivator", DealOfTheDayListAdapter.class, getClass().getClassLoader());
        // Requests the parent's members binding by its key, so the inherited injected fields are
        // filled as well.
        supertype = (Binding<DealsListAdapter>) linker.requestBinding("members/com.dordavia.Adapters.DealsListAdapter", DealOfTheDayListAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(productPageActivator);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(DealOfTheDayListAdapter object) {
        object.productPageActivator = productPageActivator.get();
        // Delegating here fills the fields declared in DealsListAdapter, which this binding does
        // not set itself.
        supertype.injectMembers(object);
    }

}
