/*
 * Wires dependency injection for SearchResultsActivity. attach looks up three bindings by key, and
 * getDependencies reports them to the graph as members-injection dependencies. injectMembers then
 * writes the fragment set and filter starter into the activity's fields and hands the rest to the
 * SearchActivityBase members binding. get builds an activity with the no-arg constructor and
 * injects it. attach must run before get or injectMembers, because both read the bindings it
 * stores.
 */
package com.dordavia.activities.search;

import com.dordavia.fragments.ISearchResultsFragment;
import com.dordavia.services.Search.ISearchFilterActivityStarter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchResultsActivity$$InjectAdapter extends Binding<SearchResultsActivity>
    implements Provider<SearchResultsActivity>, MembersInjector<SearchResultsActivity> {
  private Binding<Set<ISearchResultsFragment>> searchResultsFragmentsInjected;
  private Binding<ISearchFilterActivityStarter> searchFilterActivityStarter;
  private Binding<SearchActivityBase> supertype;

  public SearchResultsActivity$$InjectAdapter() {
    // The first key lets the graph provide a SearchResultsActivity itself, and the second names
    // its members-only binding.
    super("com.dordavia.activities.search.SearchResultsActivity", "members/com.dordavia.activities.search.SearchResultsActivity", false, SearchResultsActivity.class);
  }

  @Override public void attach(Linker linker) {
    searchResultsFragmentsInjected = (Binding<Set<ISearchResultsFragment>>) linker.requestBinding("java.util.Set<com.dordavia.fragments.ISearchResultsFragment>", SearchResultsActivity.class, getClass().getClassLoader());
    searchFilterActivityStarter = (Binding<ISearchFilterActivityStarter>) linker.requestBinding("com.dordavia.services.Search.ISearchFilterActivityStarter", SearchResultsActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the field-injection binding of SearchActivityBase, not one that
    // constructs a SearchActivityBase.
    supertype = (Binding<SearchActivityBase>) linker.requestBinding("members/com.dordavia.activities.search.SearchActivityBase", SearchResultsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searchResultsFragmentsInjected);
    injectMembersBindings.add(searchFilterActivityStarter);
    injectMembersBindings.add(supertype);
  }

  @Override public SearchResultsActivity get() {
    SearchResultsActivity result = new SearchResultsActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SearchResultsActivity object) {
    object.searchResultsFragmentsInjected = searchResultsFragmentsInjected.get();
    object.searchFilterActivityStarter = searchFilterActivityStarter.get();
    // This class's own fields are set first, then the superclass's @Inject fields through the
    // supertype binding.
    supertype.injectMembers(object);
  }
}
