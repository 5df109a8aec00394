/*
 * Dagger binding that creates MissingCardStorageHandler instances and injects their storage.
 * attach resolves the single IStorage binding and must run before get or injectMembers;
 * getDependencies reports it as a members-injection need; get constructs with no arguments and
 * then injects. With NOT_SINGLETON, every get yields a separate handler.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MissingCardStorageHandler$$InjectAdapter extends Binding<MissingCardStorageHandler>
        implements Provider<MissingCardStorageHandler>, MembersInjector<MissingCardStorageHandler> {
    private Binding<IStorage> storage;

    public MissingCardStorageHandler$$InjectAdapter() {
        super("com.dordavia.storage.MissingCardStorageHandler", "members/com.dordavia.storage.MissingCardStorageHandler",
                NOT_SINGLETON,
                MissingCardStorageHandler.class);
    }

    /**
     * Resolve the required bindings.
     */
    @Override public void attach(Linker linker) {
        storage = (Binding<IStorage>) linker.requestBinding(
                "com.dordavia.Cache.IStorage", MissingCardStorageHandler.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(storage);
    }

    @Override public MissingCardStorageHandler get() {
        MissingCardStorageHandler result = new MissingCardStorageHandler();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MissingCardStorageHandler object) {
        // Handle writes through this field, so it must be set before any card is handled.
        object.storage= storage.get();
    }
}
