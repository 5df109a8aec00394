/*
 * Dagger binding that fills SharedApp's two callback sets and its cookies provider. attach must
 * run first, looking up the three bindings by key. injectMembers then copies each binding's value
 * into the matching field, and getDependencies reports all three as member dependencies.
 */
package com.dordavia.shopyourway;

import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for com.dordavia.shopyourway.SharedApp.
 */
public final class SharedApp$$InjectAdapter extends Binding<SharedApp> implements Provider<SharedApp>,
        MembersInjector<SharedApp> {
    private Binding<Set<IProtocolDetailCallback>> protocolDetailsCallbacks;
    private Binding<ICookiesProvider> cookiesProvider;
    private Binding<Set<ISignOutCallback>> signOutCallbacks;
    
    

    public SharedApp$$InjectAdapter() {
        // false marks the binding as not a singleton; SharedApp.class names the class that
        // requires it.
        super("com.dordavia.shopyourway.SharedApp", "members/com.dordavia.shopyourway.SharedApp",
                false, SharedApp.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key is the full generic type written as a string, so it matches only a binding for
        // exactly a Set of IProtocolDetailCallback.
        protocolDetailsCallbacks = (Binding<Set<IProtocolDetailCallback>>) linker.requestBinding(
                "java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback>",
                SharedApp.class, getClass().getClassLoader());
        cookiesProvider = (Binding<ICookiesProvider>) linker.requestBinding(
                "com.dordavia.shopyourway.cookieprovider.ICookiesProvider", SharedApp.class,
                getClass().getClassLoader());
        signOutCallbacks = (Binding<Set<ISignOutCallback>>) linker.requestBinding(
                "java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback>",
                SharedApp.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(protocolDetailsCallbacks);
        injectMembersBindings.add(cookiesProvider);
        injectMembersBindings.add(signOutCallbacks);
    }

    @Override
    public SharedApp get() {
        // Builds through the no-argument constructor; the running application instance gets its
        // fields through injectMembers when onCreate calls inject(this).
        SharedApp result = new SharedApp();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SharedApp object) {
        object.protocolDetailsCallbacks = protocolDetailsCallbacks.get();
        object.cookiesProvider = cookiesProvider.get();
        object.signOutCallbacks = signOutCallbacks.get();
    }

}
