/*
 * Dagger binding that creates CardsSectionFragment instances and fills their two injected fields.
 * The linker must call attach first, which looks up the builder and repository bindings by their
 * key strings. getDependencies then reports both as field dependencies. get and injectMembers read
 * from those bindings and fail with a NullPointerException if attach has not run. get uses the
 * no-argument constructor, which itself calls an inject method, and then assigns both fields
 * again.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.storage.ISectionizedHomePageRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding Binding&lt;T&gt;} implementation which will
 * inject the {@code @Inject} annotated fields in
 * {@link CardsSectionFragment CardsSectionFragment}.
 */
public final class CardsSectionFragment$$InjectAdapter extends Binding<CardsSectionFragment>
    implements Provider<CardsSectionFragment>, MembersInjector<CardsSectionFragment> {
  private Binding<IHomePageCardControllerBuilder> cardControllerBuilder;
  private Binding<ISectionizedHomePageRepository> homePageRepository;

  public CardsSectionFragment$$InjectAdapter() {
    // The first key is for providing instances and the second for injecting members; false marks
    // the binding as not a singleton, so each get builds a new fragment.
    super("com.dordavia.fragments.dynamicHomePage.CardsSectionFragment", "members/com.dordavia.fragments.dynamicHomePage.CardsSectionFragment", false, CardsSectionFragment.class);
  }

  @Override public void attach(Linker linker) {
    cardControllerBuilder = (Binding<IHomePageCardControllerBuilder>) linker.requestBinding("com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder", CardsSectionFragment.class, getClass().getClassLoader());
    homePageRepository = (Binding<ISectionizedHomePageRepository>) linker.requestBinding("com.dordavia.storage.ISectionizedHomePageRepository", CardsSectionFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(cardControllerBuilder);
    injectMembersBindings.add(homePageRepository);
  }

  @Override public CardsSectionFragment get() {
    CardsSectionFragment result = new CardsSectionFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CardsSectionFragment object) {
    object.cardControllerBuilder = cardControllerBuilder.get();
    object.homePageRepository = homePageRepository.get();
  }
}
