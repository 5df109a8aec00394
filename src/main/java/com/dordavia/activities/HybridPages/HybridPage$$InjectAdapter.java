/*
 * Dagger binding that builds HybridPage instances and fills their injected requestProtocolProvider
 * field. attach must run before get or injectMembers, because it resolves the
 * IRequestProtocolProvider binding from the linker. getDependencies reports that binding only as a
 * members dependency, since HybridPage's constructor takes no arguments.
 */
package com.dordavia.activities.HybridPages;

import com.dordavia.services.protocols.IRequestProtocolProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.dordavia.activities.HybridPages.HybridPage}s constructor dependencies and
 * field injections.
 */
public final class HybridPage$$InjectAdapter extends Binding<HybridPage>
        implements Provider<HybridPage>, MembersInjector<HybridPage> {

    private Binding<IRequestProtocolProvider> requestProtocolProvider;

    public HybridPage$$InjectAdapter() {
        // The false argument marks this binding as not a singleton, so get builds a new HybridPage
        // on every call.
        super("com.dordavia.activities.HybridPages.HybridPage", "members/com.dordavia.activities.HybridPages.HybridPage", false,
                HybridPage.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        requestProtocolProvider = (Binding<IRequestProtocolProvider>) linker.requestBinding("com.dordavia.services.protocols.IRequestProtocolProvider", HybridPage.class,
                getClass()
                        .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(requestProtocolProvider);
    }

    @Override
    public HybridPage get() {
        HybridPage result = new HybridPage();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HybridPage object) {
        // The field takes whatever the resolved binding returns at the moment of injection.
        object.requestProtocolProvider = requestProtocolProvider.get();
    }

}
