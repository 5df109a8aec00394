package com.dordavia.fragments.dynamicHomePage.controllers;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.storage.ICardsRepository;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CardController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the fields of a {@link CardController} instance.
 * </ul>
 */
public final class CardController$$InjectAdapter extends Binding<CardController> implements MembersInjector<CardController> {
  private Binding<IPageInvoker> pageInvoker;
  private Binding<ICardsRepository> cardsRepository;
  private Binding<IOmnitureReporter> omnitureReporter;

  public CardController$$InjectAdapter() {
    // Members-only binding: there is no provide key, since Dagger does not construct
    // CardController, and it is not a singleton.
    super(null, "members/com.dordavia.fragments.dynamicHomePage.controllers.CardController", false, CardController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified interface names and must match the provided bindings.
    pageInvoker = (Binding<IPageInvoker>) linker.requestBinding("com.dordavia.services.pageInvoker.IPageInvoker", CardController.class, getClass().getClassLoader());
    cardsRepository = (Binding<ICardsRepository>) linker.requestBinding("com.dordavia.storage.ICardsRepository", CardController.class, getClass().getClassLoader());
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", CardController.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as members-injection dependencies, because no constructor takes them.
    injectMembersBindings.add(pageInvoker);
    injectMembersBindings.add(cardsRepository);
    injectMembersBindings.add(omnitureReporter);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its' dependencies.
   */
  @Override public void injectMembers(CardController object) {
    // Assigns the fields directly, so these fields in CardController cannot be private.
    object.pageInvoker = pageInvoker.get();
    object.cardsRepository = cardsRepository.get();
    object.omnitureReporter = omnitureReporter.get();
  }

}
