/*
 * Dagger binding that creates CardsSectionsInitiator instances and fills their single injected
 * field, the hybrid page URL provider. attach must run first to look the provider up by its key
 * string. getDependencies reports it as a field dependency. get builds through the no-argument
 * constructor and then assigns the field.
 */
package com.dordavia.fragments.dynamicHomePage;

import com.dordavia.services.IDirectHybridPageUrlProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding Binding&lt;T&gt;} implementation which will
 * inject the {@code @Inject} annotated fields in
 * {@link CardsSectionsInitiator CardsSectionsInitiator}.
 */
public final class CardsSectionsInitiator$$InjectAdapter extends Binding<CardsSectionsInitiator>
    implements Provider<CardsSectionsInitiator>, MembersInjector<CardsSectionsInitiator> {
  private Binding<IDirectHybridPageUrlProvider> hybridPageUrlProvider;

  public CardsSectionsInitiator$$InjectAdapter() {
    super("com.dordavia.fragments.dynamicHomePage.CardsSectionsInitiator", "members/com.dordavia.fragments.dynamicHomePage.CardsSectionsInitiator", false, CardsSectionsInitiator.class);
  }

  @Override public void attach(Linker linker) {
    hybridPageUrlProvider = (Binding<IDirectHybridPageUrlProvider>) linker.requestBinding("com.dordavia.services.IDirectHybridPageUrlProvider", CardsSectionsInitiator.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(hybridPageUrlProvider);
  }

  @Override public CardsSectionsInitiator get() {
    CardsSectionsInitiator result = new CardsSectionsInitiator();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CardsSectionsInitiator object) {
    // Reads from the binding looked up in attach, so calling this before attach fails with a
    // NullPointerException.
    object.hybridPageUrlProvider = hybridPageUrlProvider.get();
  }
}
