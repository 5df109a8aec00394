package com.dordavia.services;

import com.dordavia.services.protocols.IRequestProtocolProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding with one injected field, requestProtocolProvider. The false flag means get creates a new
 * instance each time.
 */
public final class DirectHybridPageUrlProvider$$InjectAdapter extends Binding<DirectHybridPageUrlProvider>
        implements Provider<DirectHybridPageUrlProvider>, MembersInjector<DirectHybridPageUrlProvider> {
    private Binding<IRequestProtocolProvider> requestProtocolProvider;

    public DirectHybridPageUrlProvider$$InjectAdapter() {
        super("com.dordavia.services.DirectHybridPageUrlProvider", "members/com.dordavia.services.DirectHybridPageUrlProvider", false, DirectHybridPageUrlProvider.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        requestProtocolProvider = (Binding<IRequestProtocolProvider>) linker.requestBinding("com.dordavia.services.protocols.IRequestProtocolProvider", DirectHybridPageUrlProvider.class, getClass().getClassLoader());
    }

    /**
     * Adds this object's bindings to {@code getBindings} and {@code
     * injectMembersBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Field injection only, so the dependency goes in the members set and not the get set.
        injectMembersBindings.add(requestProtocolProvider);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public DirectHybridPageUrlProvider get() {
        // The constructor already injects through SharedApp, and injectMembers then sets the field
        // again from this binding.
        DirectHybridPageUrlProvider result = new DirectHybridPageUrlProvider();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     */
    @Override
    public void injectMembers(DirectHybridPageUrlProvider object) {
        object.requestProtocolProvider = requestProtocolProvider.get();
    }
}
