/*
 * Dagger 1 binding that builds SearchFiltersActivity and fills its @Inject fields. The Linker
 * first calls attach to resolve each dependency by its key string. getDependencies then reports
 * those bindings so the graph can be checked. get and injectMembers copy the resolved instances
 * into the activity. attach must run before get or injectMembers, because every binding field
 * stays null until it has been linked. The superclass's member injection runs last, after this
 * class's own fields are set.
 */
package com.dordavia.activities.search;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.services.Search.IFacetsGroupResultUpdateService;
import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing members injected into SearchFiltersActivity.
 *
 */
public final class SearchFiltersActivity$$InjectAdapter extends Binding<SearchFiltersActivity>
   implements Provider<SearchFiltersActivity>, MembersInjector<SearchFiltersActivity> {
  /**
   * Each field name matches the target field it fills on SearchFiltersActivity, spelling included,
   * because injectMembers assigns them by name.
   */
  private Binding<ISearchFacetListParameterExtractor> searchFacetListParameterExtractorUtil;
  private Binding<ISearchSortParameterExtractor> seacrhSortParameterExtractorUtil;
  private Binding<ISearchFacetParameterExtractor> seacrhFacetParameterExtractorUtil;
  private Binding<IFacetsGroupResultUpdateService> facetsGroupResultUpdateService;
  private Binding<IOmnitureReporter> omnitureReporter;
  private Binding<BaseActivityWithActionBar> supertype;

  /**
   * Creates a new binding to {@link SearchFiltersActivity}, and its members.
   */
  public SearchFiltersActivity$$InjectAdapter() {
    // The first key provides instances and the second injects members only. NOT_SINGLETON means
    // every get() call builds a new activity.
    super("com.dordavia.activities.search.SearchFiltersActivity", "members/com.dordavia.activities.search.SearchFiltersActivity", NOT_SINGLETON, SearchFiltersActivity.class);
  }

  /**
   * Links all bindings injected into SearchFiltersActivity.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    searchFacetListParameterExtractorUtil = (Binding<ISearchFacetListParameterExtractor>) linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor", SearchFiltersActivity.class, getClass().getClassLoader());
    seacrhSortParameterExtractorUtil = (Binding<ISearchSortParameterExtractor>) linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor", SearchFiltersActivity.class, getClass().getClassLoader());
    seacrhFacetParameterExtractorUtil = (Binding<ISearchFacetParameterExtractor>) linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor", SearchFiltersActivity.class, getClass().getClassLoader());
    facetsGroupResultUpdateService = (Binding<IFacetsGroupResultUpdateService>) linker.requestBinding("com.dordavia.services.Search.IFacetsGroupResultUpdateService", SearchFiltersActivity.class, getClass().getClassLoader());
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding("com.dordavia.Analytics.IOmnitureReporter", SearchFiltersActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for member injection of BaseActivityWithActionBar, not for an
    // instance of it, so its own @Inject fields are filled on the same object.
    supertype = (Binding<BaseActivityWithActionBar>) linker.requestBinding("members/com.dordavia.activities.BaseActivityWithActionBar", SearchFiltersActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of SearchFiltersActivity to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because
    // construction uses the no-argument constructor and needs no parameters.
    injectMembersBindings.add(searchFacetListParameterExtractorUtil);
    injectMembersBindings.add(seacrhSortParameterExtractorUtil);
    injectMembersBindings.add(seacrhFacetParameterExtractorUtil);
    injectMembersBindings.add(facetsGroupResultUpdateService);
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of SearchFiltersActivity.  Calls
   * {@link Provider#get()} on each of the constructor parameter bindings in order to
   * supply the constructor's dependencies.  The returned instance will have
   * all its {@code @Inject} members injected.
   */
  @Override
  public SearchFiltersActivity get() {
    // Builds with the no-argument constructor and then injects fields, so an instance from get()
    // is complete.
    SearchFiltersActivity result = new SearchFiltersActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance of
   * SearchFiltersActivity.
   */
  @Override
  public void injectMembers(SearchFiltersActivity object) {
    object.searchFacetListParameterExtractorUtil = searchFacetListParameterExtractorUtil.get();
    object.seacrhSortParameterExtractorUtil = seacrhSortParameterExtractorUtil.get();
    object.seacrhFacetParameterExtractorUtil = seacrhFacetParameterExtractorUtil.get();
    object.facetsGroupResultUpdateService = facetsGroupResultUpdateService.get();
    object.omnitureReporter = omnitureReporter.get();
    // Superclass injection runs after this class's fields, on the same object.
    supertype.injectMembers(object);
  }

}
