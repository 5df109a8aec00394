package com.dordavia.commands;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a container for an object's dependencies. It knows how to get,
 * create and inject dependencies.
 */
public final class DealsSerializer$$InjectAdapter extends Binding<DealsSerializer>
        implements Provider<DealsSerializer>, MembersInjector<DealsSerializer> {
    private Binding<IDealResultDeserializer> deserializer;

    public DealsSerializer$$InjectAdapter() {
        // Unlike DealsCommand's adapter, this one has a provide key, so the graph can create
        // DealsSerializer itself through get().
        super("com.dordavia.commands.DealsSerializer", "members/com.dordavia.commands.DealsSerializer", false,
                DealsSerializer.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Resolved by the interface's fully qualified name; this must stay in step with the
        // interface's package and name.
        deserializer = (Binding<IDealResultDeserializer>) linker.requestBinding(
                "com.dordavia.commands.IDealResultDeserializer", DealsSerializer.class,
                getClass().getClassLoader());
    }

    /**
     * Used internally get dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The only dependency is a member field, because the constructor takes no arguments.
        injectMembersBindings.add(deserializer);
    }

    /**
     * Used internally to provide dependencies and inject members.
     */
    @Override
    public DealsSerializer get() {
        // Construction followed by member injection, so the returned instance has its deserializer
        // set.
        DealsSerializer result = new DealsSerializer();
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to provide dependencies and inject members.
     */
    @Override
    public void injectMembers(DealsSerializer object) {
        object.deserializer = deserializer.get();
    }
}
