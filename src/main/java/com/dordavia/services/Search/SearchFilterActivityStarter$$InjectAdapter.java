package com.dordavia.services.Search;

import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchFilterActivityStarter$$InjectAdapter extends Binding<SearchFilterActivityStarter> implements Provider<SearchFilterActivityStarter>, MembersInjector<SearchFilterActivityStarter> {
  private Binding<ISearchFacetListParameterExtractor> searchFacetListParameterExtractorUtil;

  public SearchFilterActivityStarter$$InjectAdapter() {
    // The false flag means not a singleton, so each get() returns a new instance.
    super("com.dordavia.services.Search.SearchFilterActivityStarter", "members/com.dordavia.services.Search.SearchFilterActivityStarter", false, SearchFilterActivityStarter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key is the extractor interface's full name; the linker must find a binding for it.
    searchFacetListParameterExtractorUtil = (Binding<ISearchFacetListParameterExtractor>) linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor", SearchFilterActivityStarter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a dependency set in case of cyclic dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This is a field injection, so it is listed as a members dependency.
    injectMembersBindings.add(searchFacetListParameterExtractorUtil);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<SearchFilterActivityStarter>}.
   */
  @Override
  public SearchFilterActivityStarter get() {
    SearchFilterActivityStarter result = new SearchFilterActivityStarter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<SearchFilterActivityStarter>}.
   */
  @Override
  public void injectMembers(SearchFilterActivityStarter object) {
    // attach must have run first so this binding is set.
    object.searchFacetListParameterExtractorUtil = searchFacetListParameterExtractorUtil.get();
  }

}
