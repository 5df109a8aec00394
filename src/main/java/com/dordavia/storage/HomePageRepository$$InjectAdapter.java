/*
 * Dagger binding that creates HomePageRepository instances and sets four injected fields: command
 * executor, storage, home-page validator and the card storage handler set. attach resolves each
 * binding by key and must run before get or injectMembers. getDependencies reports all four as
 * members-injection needs, and get builds with the no-argument constructor and then injects
 * members. NOT_SINGLETON in the constructor means every get yields a new repository.
 */
package com.dordavia.storage;

import com.dordavia.Cache.IStorage;
import com.dordavia.shopyourway.ICommandExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomePageRepository$$InjectAdapter extends Binding<HomePageRepository>
        implements Provider<HomePageRepository>, MembersInjector<HomePageRepository> {
    private Binding<ICommandExecutor> commandExecutor;
    private Binding<IStorage> storage;
    private Binding<IHomePageResultValidator> homePageResultValidator;
    private Binding<Set<ICardStorageHandler>> cardStorageHandlers;

    public HomePageRepository$$InjectAdapter() {
        super("com.dordavia.storage.HomePageRepository", "members/com.dordavia.storage.HomePageRepository",
                NOT_SINGLETON,
                HomePageRepository.class);
    }

    /**
     * Resolve the required bindings.
     */
    @Override public void attach(Linker linker) {
        commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding(
                "com.dordavia.shopyourway.ICommandExecutor", HomePageRepository.class,
                getClass().getClassLoader());

        storage = (Binding<IStorage>) linker.requestBinding(
                "com.dordavia.Cache.IStorage", HomePageRepository.class,
                getClass().getClassLoader());
        // Resolves whichever IHomePageResultValidator binding the graph provides;
        // HomePageRepository.validateHomePage relies on it to decide whether to fetch.
        homePageResultValidator = (Binding<IHomePageResultValidator>) linker.requestBinding(
                "com.dordavia.storage.IHomePageResultValidator", HomePageRepository.class,
                getClass().getClassLoader());
        // Same generic set key that CardsRepository's adapter requests, so both repositories draw
        // their handlers from one binding.
        cardStorageHandlers = (Binding<Set<ICardStorageHandler>>) linker.requestBinding(
                "java.util.Set<com.dordavia.storage.ICardStorageHandler>", HomePageRepository.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(commandExecutor);
        injectMembersBindings.add(storage);
        injectMembersBindings.add(homePageResultValidator);
        injectMembersBindings.add(cardStorageHandlers);
    }

    @Override public HomePageRepository get() {
        HomePageRepository result = new HomePageRepository();
        injectMembers(result);
        return result;
    }

    /**
     * Each assignment reads a binding resolved in attach, and none depends on another, so their
     * order does not matter.
     */
    @Override public void injectMembers(HomePageRepository object) {
        object.commandExecutor= commandExecutor.get();
        object.storage = storage.get();
        object.homePageResultValidator = homePageResultValidator.get();
        object.cardStorageHandlers = cardStorageHandlers.get();
    }
}
