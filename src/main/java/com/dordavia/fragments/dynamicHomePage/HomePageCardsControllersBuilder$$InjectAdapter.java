/*
 * Dagger binding that creates HomePageCardsControllersBuilder instances and fills their two
 * injected fields: the set of card controller providers and the home page repository. attach must
 * run first to look both up by key, and getDependencies reports them as field dependencies. get
 * builds through the no-argument constructor, which calls an inject method itself, and then
 * assigns both fields.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider;
import com.dordavia.storage.IHomePageRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding Binding&lt;T&gt;} implementation which will
 * inject the {@code @Inject} annotated fields in
 * {@link HomePageCardsControllersBuilder HomePageCardsControllersBuilder}.
 */
public final class HomePageCardsControllersBuilder$$InjectAdapter extends Binding<HomePageCardsControllersBuilder>
    implements Provider<HomePageCardsControllersBuilder>, MembersInjector<HomePageCardsControllersBuilder> {
  private Binding<Set<ICardControllerProvider>> controllerProviders;
  private Binding<IHomePageRepository> homePageRepository;

  public HomePageCardsControllersBuilder$$InjectAdapter() {
    super("com.dordavia.fragments.dynamicHomePage.HomePageCardsControllersBuilder", "members/com.dordavia.fragments.dynamicHomePage.HomePageCardsControllersBuilder", false, HomePageCardsControllersBuilder.class);
  }

  @Override public void attach(Linker linker) {
    // The key names a whole Set of providers, so one binding supplies the complete set rather than
    // a single provider.
    controllerProviders = (Binding<Set<ICardControllerProvider>>) linker.requestBinding("java.util.Set<com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider>", HomePageCardsControllersBuilder.class, getClass().getClassLoader());
    homePageRepository = (Binding<IHomePageRepository>) linker.requestBinding("com.dordavia.storage.IHomePageRepository", HomePageCardsControllersBuilder.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(controllerProviders);
    injectMembersBindings.add(homePageRepository);
  }

  @Override public HomePageCardsControllersBuilder get() {
    HomePageCardsControllersBuilder result = new HomePageCardsControllersBuilder();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HomePageCardsControllersBuilder object) {
    // Both reads come from bindings found in attach; before attach they fail with a
    // NullPointerException.
    object.controllerProviders = controllerProviders.get();
    object.homePageRepository = homePageRepository.get();
  }
}
