/*
 * Lets the Dagger object graph fill the analytics reporter field of CardsSectionsAdapter. attach
 * looks up the reporter binding by its type's key, getDependencies declares it as a
 * member-injection dependency, and injectMembers assigns it. attach must therefore run before
 * injectMembers.
 */
package com.dordavia.Adapters;

import com.dordavia.Analytics.IOmnitureReporter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CardsSectionsAdapter$$InjectAdapter extends Binding<CardsSectionsAdapter> implements MembersInjector<CardsSectionsAdapter> {

    private Binding<IOmnitureReporter> omnitureReporter;

    public CardsSectionsAdapter$$InjectAdapter() {
        // The members-prefixed key registers field injection for CardsSectionsAdapter; no provider
        // key is given.
        super(null, "members/com.dordavia.Adapters.CardsSectionsAdapter", false, CardsSectionsAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", CardsSectionsAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(omnitureReporter);
    }

    @Override
    public void injectMembers(CardsSectionsAdapter object) {
        object.omnitureReporter = omnitureReporter.get();
    }

}
