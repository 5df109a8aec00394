/*
 * Dagger binding that creates HomePageResultValidator instances and injects their location
 * manager. attach resolves that single binding and must run before get or injectMembers;
 * getDependencies reports it as a members-injection need; get builds an instance with the
 * no-argument constructor, then injects. Every get yields a new validator, as the binding is
 * registered NOT_SINGLETON.
 */
package com.dordavia.storage;

import com.dordavia.services.location.ISywLocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomePageResultValidator$$InjectAdapter extends Binding<HomePageResultValidator>
        implements Provider<HomePageResultValidator>, MembersInjector<HomePageResultValidator> {
    private Binding<ISywLocationManager> sywLocationManager;

    public HomePageResultValidator$$InjectAdapter() {
        super("com.dordavia.storage.HomePageResultValidator", "members/com.dordavia.storage.HomePageResultValidator", NOT_SINGLETON,
                HomePageResultValidator.class);
    }

    /**
     * Resolve the required bindings.
     */
    @Override public void attach(Linker linker) {
        sywLocationManager = (Binding<ISywLocationManager>) linker.requestBinding(
                "com.dordavia.services.location.ISywLocationManager", HomePageResultValidator.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sywLocationManager);
    }

    @Override public HomePageResultValidator get() {
        HomePageResultValidator result = new HomePageResultValidator();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(HomePageResultValidator object) {
        // The only field set; HomePageResultValidator.isValid uses it for its distance check.
        object.sywLocationManager = sywLocationManager.get();

    }
}
