/*
 * Dagger members-injection binding for SearchResultsFragment. attach asks the Linker for the three
 * interface bindings by their key strings, and getDependencies reports them as members-injection
 * dependencies. injectMembers then copies each binding's instance into the matching fragment
 * field. attach must run before injectMembers, because the binding fields stay null until it does.
 */
package com.dordavia.fragments;

import com.dordavia.entities.Sorting.ISearchFilterService;
import com.dordavia.services.Search.ISearchFacetResultUpdateService;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link SearchResultsFragment}'s members.
 */
public final class SearchResultsFragment$$InjectAdapter extends Binding<SearchResultsFragment> implements MembersInjector<SearchResultsFragment> {
  private Binding<ISearchFilterService> searchFilterService;
  private Binding<ISearchSortParameterExtractor> seacrhSortParameterExtractorUtil;
  private Binding<ISearchFacetResultUpdateService> searchFacetResultUpdateService;

  public SearchResultsFragment$$InjectAdapter() {
    // The null provide key means this binding only fills in members and never constructs the
    // fragment; false marks it as not a singleton.
    super(null, "members/com.dordavia.fragments.SearchResultsFragment", false, SearchResultsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified interface name. SearchResultsFragment.class is passed as the
    // class requiring the binding, and this adapter's class loader is used to resolve it.
    searchFilterService = (Binding<ISearchFilterService>)linker.requestBinding("com.dordavia.entities.Sorting.ISearchFilterService", SearchResultsFragment.class, getClass().getClassLoader());
    seacrhSortParameterExtractorUtil = (Binding<ISearchSortParameterExtractor>)linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor", SearchResultsFragment.class, getClass().getClassLoader());
    searchFacetResultUpdateService = (Binding<ISearchFacetResultUpdateService>)linker.requestBinding("com.dordavia.services.Search.ISearchFacetResultUpdateService", SearchResultsFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searchFilterService);
    injectMembersBindings.add(seacrhSortParameterExtractorUtil);
    injectMembersBindings.add(searchFacetResultUpdateService);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(SearchResultsFragment object) {
    // These direct assignments work only because the fragment's injected fields are
    // package-visible and in the same package, so they must not be made private.
    object.searchFilterService = searchFilterService.get();
    object.seacrhSortParameterExtractorUtil = seacrhSortParameterExtractorUtil.get();
    object.searchFacetResultUpdateService = searchFacetResultUpdateService.get();
  }
}
