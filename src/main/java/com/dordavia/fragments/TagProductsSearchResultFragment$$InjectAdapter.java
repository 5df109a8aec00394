/*
 * Dagger binding for TagProductsSearchResultFragment that fills the subclass's own injected field
 * and then hands the same object to the binding for ProductsSearchResultsFragment's members, so
 * inherited fields are filled too. attach must run before get or injectMembers, since both
 * bindings are null until it does.
 */
package com.dordavia.fragments;

import com.dordavia.services.Search.ISearchFilterActivityStarter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class file for dependency injection
 */
public final class TagProductsSearchResultFragment$$InjectAdapter extends Binding<TagProductsSearchResultFragment> implements Provider<TagProductsSearchResultFragment>, MembersInjector<TagProductsSearchResultFragment> {
  private Binding<ISearchFilterActivityStarter> searchFilterActivityStarter;
  /**
   * Members-only binding for the parent class, requested under its "members/" key so it injects
   * into an existing object rather than creating one.
   */
  private Binding<ProductsSearchResultsFragment> supertype;

  public TagProductsSearchResultFragment$$InjectAdapter() {
    super("com.dordavia.fragments.TagProductsSearchResultFragment", "members/com.dordavia.fragments.TagProductsSearchResultFragment", false, com.dordavia.fragments.TagProductsSearchResultFragment.class);
  }
  @Override
  public void attach(Linker linker) {
    searchFilterActivityStarter = (Binding<ISearchFilterActivityStarter>) linker.requestBinding("com.dordavia.services.Search.ISearchFilterActivityStarter", com.dordavia.fragments.TagProductsSearchResultFragment.class, getClass().getClassLoader());
    supertype = (Binding<ProductsSearchResultsFragment>) linker.requestBinding("members/com.dordavia.fragments.ProductsSearchResultsFragment", com.dordavia.fragments.TagProductsSearchResultFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings count as members-injection dependencies, so the graph links the parent's
    // injections along with this class's own field.
    injectMembersBindings.add(searchFilterActivityStarter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.dordavia.fragments.TagProductsSearchResultFragment get() {
    com.dordavia.fragments.TagProductsSearchResultFragment result = new com.dordavia.fragments.TagProductsSearchResultFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.dordavia.fragments.TagProductsSearchResultFragment object) {
    object.searchFilterActivityStarter = searchFilterActivityStarter.get();
    // The subclass field is set first, then the parent binding fills the inherited fields of the
    // same object.
    supertype.injectMembers(object);
  }
}
