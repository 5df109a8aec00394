package com.dordavia.fragments;

import com.dordavia.activities.IProductPageActivator;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing field injection of {@code ProductsSearchResultsFragment}.
 * This binding can be used to inject members onto an existing ProductsSearchResultsFragment
 * instance, as well as to retrieve a ProductsSearchResultsFragment instance, performing members
 * injection in the process.
 */
public final class ProductsSearchResultsFragment$$InjectAdapter extends Binding<ProductsSearchResultsFragment> implements Provider<ProductsSearchResultsFragment>, MembersInjector<ProductsSearchResultsFragment> {
  private Binding<IProductPageActivator> productPageActivator;
  private Binding<ISearchFacetParameterExtractor> seacrhFacetParameterExtractorUtil;
  /**
   * Injects the fields declared in SearchResultsFragment.
   */
  private Binding<SearchResultsFragment> supertype;

  public ProductsSearchResultsFragment$$InjectAdapter() {
    // Provide key, then members-injection key. false marks the binding as not a singleton, so
    // get() builds a new fragment on every call.
    super("com.dordavia.fragments.ProductsSearchResultsFragment", "members/com.dordavia.fragments.ProductsSearchResultsFragment", false, ProductsSearchResultsFragment.class);
  }

  /**
   * Creates Bindings to all {@code @Inject} constructors and fields.
   */
  @SuppressWarnings("unchecked") // Imprecise injections need unchecked type safety.
  @Override
  public void attach(Linker linker) {
    // Keys are the fully qualified interface names. If an interface is renamed or moved, its key
    // string here must change too.
    productPageActivator = (Binding<IProductPageActivator>) linker.requestBinding("com.dordavia.activities.IProductPageActivator", ProductsSearchResultsFragment.class, getClass().getClassLoader());
    seacrhFacetParameterExtractorUtil = (Binding<ISearchFacetParameterExtractor>) linker.requestBinding("com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor", ProductsSearchResultsFragment.class, getClass().getClassLoader());
    // Requested with mustHaveInjections false, so a supertype without injected fields of its own
    // still links.
    supertype = (Binding<SearchResultsFragment>) linker.requestBinding("members/com.dordavia.fragments.SearchResultsFragment", ProductsSearchResultsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Upon injection, this method is called to get all 'transitive' 
   * Bindings.  Add each Binding representing an {@code @Inject} field 
   * in your class here, and call {@link dagger.internal.Linker#requestBinding}
   * @param getBindings set of Bindings used as the actual parameters to the
   *     {@code @Inject}-annotated constructor used to construct this object.
   * @param injectMembersBindings set of Binding's for injectable fields on
   *     this class and any supertypes.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPageActivator);
    injectMembersBindings.add(seacrhFacetParameterExtractorUtil);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public ProductsSearchResultsFragment get() {
    ProductsSearchResultsFragment result = new ProductsSearchResultsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductsSearchResultsFragment object) {
    // Own fields are set first, then the supertype's. The fragment calls this through inject(this)
    // in onCreateView.
    object.productPageActivator = productPageActivator.get();
    object.seacrhFacetParameterExtractorUtil = seacrhFacetParameterExtractorUtil.get();
    supertype.injectMembers(object);
  }
}
