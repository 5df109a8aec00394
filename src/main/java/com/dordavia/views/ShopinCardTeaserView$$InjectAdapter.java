/*
 * Gives ShopinCardTeaserView its injected distance converter. attach asks the linker for the
 * IDistanceUnitConverter binding, getDependencies reports that binding as a members-injection
 * dependency, and injectMembers copies the binding's value into the view's package-visible field.
 * attach must run before injectMembers, because the binding field stays null until then.
 */
package com.dordavia.views;

import com.dordavia.services.location.IDistanceUnitConverter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ShopinCardTeaserView$$InjectAdapter extends Binding<ShopinCardTeaserView>
        implements MembersInjector<ShopinCardTeaserView> {

    private Binding<IDistanceUnitConverter> distanceUnitConverter;

    public ShopinCardTeaserView$$InjectAdapter() {
        // There is no provide key, and the singleton flag is false. Only the members key is
        // registered, so this binding fills fields on a view that already exists rather than
        // creating one.
        super(null, "members/com.dordavia.views.ShopinCardTeaserView", false,
                ShopinCardTeaserView.class);
    }

    @Override
    public void attach(Linker linker) {
        distanceUnitConverter = (Binding<IDistanceUnitConverter>)linker.requestBinding(
                "com.dordavia.services.location.IDistanceUnitConverter", ShopinCardTeaserView.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(distanceUnitConverter);
    }

    @Override
    public void injectMembers(ShopinCardTeaserView object) {
        object.distanceUnitConverter = distanceUnitConverter.get();
    }
}
