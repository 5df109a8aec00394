/*
 * Dagger binding that creates CardsRepository instances and sets three injected fields: command
 * executor, storage and the set of card storage handlers. attach resolves each binding by key,
 * getDependencies lists them as members-injection needs, and get builds an instance with the
 * no-argument constructor before calling injectMembers. attach must run first, as injectMembers
 * reads the resolved bindings.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.shopyourway.ICommandExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CardsRepository$$InjectAdapter extends Binding<CardsRepository>
        implements Provider<CardsRepository>, MembersInjector<CardsRepository> {
    private Binding<ICommandExecutor> commandExecutor;
    private Binding<IStorage> storage;
    private Binding<Set<ICardStorageHandler>> cardStorageHandlers;

    public CardsRepository$$InjectAdapter() {
        super("com.dordavia.storage.CardsRepository", "members/com.dordavia.storage.CardsRepository",
                NOT_SINGLETON,
                CardsRepository.class);
    }

    /**
     * Resolve the required bindings.
     */
    @Override public void attach(Linker linker) {
        commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding(
                "com.dordavia.shopyourway.ICommandExecutor", CardsRepository.class,
                getClass().getClassLoader());

        storage = (Binding<IStorage>) linker.requestBinding("com.dordavia.Cache.IStorage", CardsRepository.class,
                getClass().getClassLoader());

        // Requests the handler set by its generic type key; CardsRepository.saveCard walks this
        // set to find a handler for each card it saves.
        cardStorageHandlers = (Binding<Set<ICardStorageHandler>>) linker.requestBinding("java.util.Set<com.dordavia.storage.ICardStorageHandler>", CardsRepository.class,
                getClass().getClassLoader());
    }

    /**
     * Only members-injection dependencies are reported, since get uses a no-argument constructor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(commandExecutor);
        injectMembersBindings.add(storage);
        injectMembersBindings.add(cardStorageHandlers);
    }

    @Override public CardsRepository get() {
        CardsRepository result = new CardsRepository();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(CardsRepository object) {
        object.commandExecutor= commandExecutor.get();
        object.storage = storage.get();
        object.cardStorageHandlers = cardStorageHandlers.get();
    }
}
