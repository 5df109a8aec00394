/*
 * Supplies Dagger with the two collections this module serves to PageInvoker: the page matchers
 * and the mappers for extra properties. The adapter bindings are not singletons, so each provider
 * builds new instances on every call. The matcher set is reordered by the matchers' own natural
 * ordering before it is returned. The mapper set keeps the order it was built in, and in both
 * cases a LinkedHashSet fixes that order for whoever iterates the result.
 */
package com.dordavia.modules;

import com.dordavia.activities.activityMatchers.AccountInfoMatcher;
import com.dordavia.activities.activityMatchers.AppMatcher;
import com.dordavia.activities.activityMatchers.AppWithParametersMatcher;
import com.dordavia.activities.activityMatchers.AppsListMatcher;
import com.dordavia.activities.activityMatchers.AssistsMatcher;
import com.dordavia.activities.activityMatchers.BrowseDepartmentsActivityMatcher;
import com.dordavia.activities.activityMatchers.CartActivityMatcher;
import com.dordavia.activities.activityMatchers.CreateCatalogActivityMatcher;
import com.dordavia.activities.activityMatchers.DealsActivityMatcher;
import com.dordavia.activities.activityMatchers.ExternalProductActivityMatcher;
import com.dordavia.activities.activityMatchers.ExternalWebViewActivityMatcher;
import com.dordavia.activities.activityMatchers.FeedbackMatcher;
import com.dordavia.activities.activityMatchers.FoursqaureStorePageActivityMatcher;
import com.dordavia.activities.activityMatchers.FoursqaureStorePageActivityWithParametersMatcher;
import com.dordavia.activities.activityMatchers.FullScreenProductActivityMatcher;
import com.dordavia.activities.activityMatchers.GenericPopUpMatcher;
import com.dordavia.activities.activityMatchers.HomeLowerCaseMatcher;
import com.dordavia.activities.activityMatchers.HomeMatcher;
import com.dordavia.activities.activityMatchers.HotDealsActivityMatcher;
import com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher;
import com.dordavia.activities.activityMatchers.HybridCartMatcher;
import com.dordavia.activities.activityMatchers.HybridPageMatcher;
import com.dordavia.activities.activityMatchers.HybridProductPageMatcher;
import com.dordavia.activities.activityMatchers.NewCatalogActivityMatcher;
import com.dordavia.activities.activityMatchers.ProductActivityMatcher;
import com.dordavia.activities.activityMatchers.PublicFigureProductResultActivityMatcher;
import com.dordavia.activities.activityMatchers.SearchActivityMatcher;
import com.dordavia.activities.activityMatchers.SearchResultActivityMatcher;
import com.dordavia.activities.activityMatchers.SettingsMatcher;
import com.dordavia.activities.activityMatchers.ShopAndScanMatcher;
import com.dordavia.activities.activityMatchers.StaticPageActivityMatcher;
import com.dordavia.activities.activityMatchers.StoreLocatorMatcher;
import com.dordavia.activities.activityMatchers.StorePageActivityMatcher;
import com.dordavia.activities.activityMatchers.StorePageActivityWithParamsMatcher;
import com.dordavia.activities.activityMatchers.StoreServicesMatcher;
import com.dordavia.activities.activityMatchers.SurprisePointsMatcher;
import com.dordavia.activities.activityMatchers.TagProductResultActivityMatcher;
import com.dordavia.activities.activityMatchers.UserCatalogsMatcher;
import com.dordavia.activities.activityMatchers.VenuePageActivityMatcher;
import com.dordavia.activities.activityMatchers.VenuePageActivityWithParametersMatcher;
import com.dordavia.activities.activityMatchers.WebViewActivityMatcher;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.BoolExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IntExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.LongExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.QureyStringExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.StringExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.UrlExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IMatcher;
import com.dordavia.services.pageInvoker.PageInvoker;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * library = true lets these bindings go unused without a graph error, and injects names
 * PageInvoker as the entry point the module is checked against.
 */
@Module(
        library = true,
        injects = PageInvoker.class
)
public class PageInvokerModule {
    @Provides
    Set<IMatcher> activityMatcher() {
        // Collecting into a set first means any two matchers equal under their equals method
        // collapse to one entry before sorting.
        LinkedHashSet<IMatcher> linkedHashSet = new LinkedHashSet<>();
        // The order of these adds is not the final order, because Collections.sort below reorders
        // by compareTo. That sort is stable, so the add order only decides between matchers that
        // compare as equal.
        linkedHashSet.add(new ProductActivityMatcher());
        linkedHashSet.add(new ExternalProductActivityMatcher());
        linkedHashSet.add(new WebViewActivityMatcher());
        linkedHashSet.add(new FullScreenProductActivityMatcher());
        linkedHashSet.add(new CreateCatalogActivityMatcher());
        linkedHashSet.add(new DealsActivityMatcher());
        linkedHashSet.add(new ShopAndScanMatcher());
        linkedHashSet.add(new AccountInfoMatcher());
        linkedHashSet.add(new StoreServicesMatcher());
        linkedHashSet.add(new StoreLocatorMatcher());
        linkedHashSet.add(new AppMatcher());
        linkedHashSet.add(new AppWithParametersMatcher());
        linkedHashSet.add(new AssistsMatcher());
        linkedHashSet.add(new PublicFigureProductResultActivityMatcher());
        linkedHashSet.add(new HybridCartMatcher());
        linkedHashSet.add(new HybridProductPageMatcher());
        linkedHashSet.add(new SearchActivityMatcher());
        linkedHashSet.add(new HybridAddToCatalogPageMatcher());
        linkedHashSet.add(new SettingsMatcher());
        linkedHashSet.add(new AppsListMatcher());
        linkedHashSet.add(new FeedbackMatcher());
        linkedHashSet.add(new UserCatalogsMatcher());
        linkedHashSet.add(new CartActivityMatcher());
        linkedHashSet.add(new HotDealsActivityMatcher());
        linkedHashSet.add(new HomeMatcher());
        linkedHashSet.add(new GenericPopUpMatcher());
        linkedHashSet.add(new HybridPageMatcher());
        linkedHashSet.add(new TagProductResultActivityMatcher());
        linkedHashSet.add(new SearchResultActivityMatcher());
        linkedHashSet.add(new NewCatalogActivityMatcher());
        linkedHashSet.add(new HomeLowerCaseMatcher());
        linkedHashSet.add(new BrowseDepartmentsActivityMatcher());
        linkedHashSet.add(new StorePageActivityWithParamsMatcher());
        linkedHashSet.add(new VenuePageActivityWithParametersMatcher());
        linkedHashSet.add(new FoursqaureStorePageActivityWithParametersMatcher());
        linkedHashSet.add(new StorePageActivityMatcher());
        linkedHashSet.add(new VenuePageActivityMatcher());
        linkedHashSet.add(new FoursqaureStorePageActivityMatcher());
        linkedHashSet.add(new ExternalWebViewActivityMatcher());
        linkedHashSet.add(new StaticPageActivityMatcher());
        linkedHashSet.add(new SurprisePointsMatcher());
        // Copied to a list because a set cannot be sorted in place; calling Collections.sort here
        // requires IMatcher to be Comparable to itself.
        List<IMatcher> elementsList = new ArrayList<>(linkedHashSet);
        // For example, if compareTo placed AppMatcher before ProductActivityMatcher, AppMatcher
        // would come first in the result even though ProductActivityMatcher was added first.
        Collections.sort(elementsList);

        // Wrapping the sorted list in a new LinkedHashSet keeps the sorted order, so anyone
        // iterating the returned set sees the matchers in compareTo order.
        return new LinkedHashSet<>(elementsList);
    }

    @Provides
    Set<IExtraPropertyMapper> extraPropertyMapper() {
        // Unlike the matchers, this set is returned without sorting, so the order of the adds
        // below is exactly its iteration order.
        LinkedHashSet<IExtraPropertyMapper> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new LongExtraPropertyMapper());
        linkedHashSet.add(new IntExtraPropertyMapper());
        linkedHashSet.add(new StringExtraPropertyMapper());
        linkedHashSet.add(new UrlExtraPropertyMapper());
        linkedHashSet.add(new BoolExtraPropertyMapper());
        linkedHashSet.add(new QureyStringExtraPropertyMapper());
        // A new set and new mapper instances are built on every call, since the binding that calls
        // this method is not a singleton.
        return linkedHashSet;
    }
}
