/*
 * Registers the bindings of SywApplicationModule with a Dagger 1 object graph and lists the
 * classes that graph may inject. When the graph is built, the constructor hands ModuleAdapter the
 * INJECTS entry points, the empty static-injection and include lists, and the module flags. The
 * graph then calls getBindings, which fills a map from key string to binding with one nested
 * adapter per provided type. Each adapter holds the same module instance and answers get() by
 * calling one no-argument module method, so a lookup runs key string, then adapter, then module
 * method. The singleton flag passed in each adapter's super call decides whether the graph keeps
 * the first result or asks the module again on every injection.
 */
package com.dordavia.modules;

import com.dordavia.Analytics.IMainMenuClickActionsReporter;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.IShopinTagActionOmnitureReporter;
import com.dordavia.Cache.IStorage;
import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator;
import com.dordavia.commands.IDealResultDeserializer;
import com.dordavia.entities.Sorting.ISearchFilterProvider;
import com.dordavia.entities.Sorting.ISearchFilterService;
import com.dordavia.fragments.ISearchResultsFragment;
import com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator;
import com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder;
import com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider;
import com.dordavia.rowProviders.IRowProvider;
import com.dordavia.services.AppStateService.IAppInvoker;
import com.dordavia.services.AppStateService.IAppStateValidator;
import com.dordavia.services.Connectivity.INetworkStateChecker;
import com.dordavia.services.IActivityMonitor;
import com.dordavia.services.IDirectHybridPageUrlProvider;
import com.dordavia.services.IRowProviderService;
import com.dordavia.services.IStackedViewLayoutHintAnimationService;
import com.dordavia.services.ISurprisePointsUrlProvider;
import com.dordavia.services.ITagActionService;
import com.dordavia.services.IToastService;
import com.dordavia.services.IViewBackGroundAnimation;
import com.dordavia.services.Kitlocate.IKitLocateLocationListener;
import com.dordavia.services.Kitlocate.IKitLocateManagerListener;
import com.dordavia.services.Search.IBreadcrumbRowsBuilder;
import com.dordavia.services.Search.IBreadcrumbsViewProvider;
import com.dordavia.services.Search.IFacetQueryBuilder;
import com.dordavia.services.Search.IFacetsGroupResultUpdateService;
import com.dordavia.services.Search.ISearchFacetResultUpdateService;
import com.dordavia.services.Search.ISearchFilterActivityStarter;
import com.dordavia.services.SywMax.ISywMaxRegistrationService;
import com.dordavia.services.dynamicHomePage.IShopinCardMapService;
import com.dordavia.services.location.IDistanceUnitConverter;
import com.dordavia.services.location.ILocationValidator;
import com.dordavia.services.location.IOSLocationManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.services.notifications.INotificationHandlerLocator;
import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.services.share.IActionSendProvider;
import com.dordavia.services.share.IShareService;
import com.dordavia.services.share.IShareServiceProvider;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.services.shopin.IShopinSweepService;
import com.dordavia.services.shopin.IUrlParametersUpdateService;
import com.dordavia.shopyourway.DeviceInfo.IDeviceInfoProvider;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.cookieprovider.ICookieProvider;
import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;
import com.dordavia.shopyourway.platform.plugins.IHybridAuthenticationResultParser;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;
import com.dordavia.storage.IBrowseDepartmentsRepository;
import com.dordavia.storage.IBrowseDepartmentsResultsValidator;
import com.dordavia.storage.ICardStorageHandler;
import com.dordavia.storage.ICardsRepository;
import com.dordavia.storage.IHomePageRepository;
import com.dordavia.storage.IHomePageResultValidator;
import com.dordavia.storage.INearByStoresRepository;
import com.dordavia.storage.ISectionRepository;
import com.dordavia.storage.ISectionizedHomePageRepository;
import com.dordavia.storage.ISectionizedHomePageStateValidator;
import com.dordavia.storage.IStoreLocatorResultsValidator;
import com.dordavia.storage.IUserImageLoader;
import com.dordavia.storage.Sal.ISalSessionRepository;
import com.dordavia.storage.Sal.ISalSessionValidator;
import com.dordavia.storage.mappers.ICardsSectionDaoMap;
import com.dordavia.storage.mappers.ISectionizedHomePageDaoMap;
import com.dordavia.utils.IDynamicCartIconProvider;
import com.dordavia.utils.IGoogleMapUtil;
import com.dordavia.utils.IMarkupCleaner;
import com.dordavia.utils.INotificationSetter;
import com.dordavia.utils.ISywImageLoader;
import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;
import com.dordavia.utils.dataExtractor.IShopInParameterExtractor;
import com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider;
import com.dordavia.utils.protocolDeatils.ISettingsReader;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the {@literal @}{@link dagger.Provides} methods of
 * {@link SywApplicationModule} and it's {@literal @}{@literal Inject} points.
 */
public final class SywApplicationModule$$ModuleAdapter extends ModuleAdapter<SywApplicationModule> {
    private static final String[] INJECTS = {
            "members/com.dordavia.services.SywApplicationStateManager",
            "members/com.dordavia.services.SywApplicationLifeCycleManager",
            "members/com.dordavia.views.ShopinMenuView",
            "members/com.dordavia.handlers.QRCodesHandler",
            "members/com.dordavia.ShopinMenu.invokers.AssistanceInvoker",
            "members/com.dordavia.ShopinMenu.invokers.EarnAndSaveActionInvoker",
            "members/com.dordavia.ShopinMenu.invokers.ShopAndScanInvoker",
            "members/com.dordavia.ShopinMenu.invokers.StoreServicesInvoker",
            "members/com.dordavia.Adapters.ListViewArrayAdapter",
            "members/com.dordavia.services.RowProviderService",
            "members/com.dordavia.activities.StorePageActivity",
            "members/com.dordavia.services.location.SywLocationListener",
            "members/com.dordavia.services.location.SywLocationManager",
            "members/com.dordavia.Adapters.LocalDealListAdapter",
            "members/com.dordavia.Adapters.DealOfTheDayListAdapter",
            "members/com.dordavia.activities.scan.ScanActivity",
            "members/com.dordavia.activities.platform.AppsListAdapter",
            "members/com.dordavia.shopyourway.SharedApp",
            "members/com.dordavia.shopyourway.protocoldetailscallbacks.CookieProviderCallback",
            "members/com.dordavia.services.notifications.NotificationHandlerLocator",
            "members/com.dordavia.shopyourway.GCMIntentService",
            "members/com.dordavia.views.MainMenuCartView",
            "members/com.dordavia.shopyourway.platform.plugins.NavigationPlugin",
            "members/com.dordavia.activities.activityMatchers.HybridCartMatcher",
            "members/com.dordavia.services.shopin.ShopInService",
            "members/com.dordavia.activities.activityMatchers.HybridProductPageMatcher",
            "members/com.dordavia.shopyourway.CommandExecutor",
            "members/com.dordavia.activities.ProductPageActivator",
            "members/com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher",
            "members/com.dordavia.ShopinMenu.invokers.InVehiclePickupInvoker",
            "members/com.dordavia.services.location.OSLocationManager",
            "members/com.dordavia.shopyourway.cookieprovider.DeviceInfoCookieProvider",
            "members/com.dordavia.shopyourway.platform.plugins.PagePlugin",
            "members/com.dordavia.shopyourway.platform.plugins.ToastPlugin",
            "members/com.dordavia.utils.protocolDeatils.DefaultProtocolDetailsProvider",
            "members/com.dordavia.services.ProtocolDetailsManager",
            "members/com.dordavia.views.SearchBreadcrumbsView",
            "members/com.dordavia.services.Search.BreadcrumbRowsBuilder",
            "members/com.dordavia.views.SearchFilterScreenView",
            "members/com.dordavia.activities.search.SearchResultsActivity",
            "members/com.dordavia.activities.search.TagProductsResultActivity",
            "members/com.dordavia.activities.search.SearchFiltersActivity",
            "members/com.dordavia.fragments.ProductsSearchResultsFragment",
            "members/com.dordavia.fragments.TagSearchResultFragment",
            "members/com.dordavia.commands.ProductSearchCommand",
            "members/com.dordavia.services.Search.FacetsGroupResultUpdateService",
            "members/com.dordavia.commands.SearchFacetCommand",
            "members/com.dordavia.shopyourway.protocoldetailscallbacks.HolidayUIManipulateCallback",
            "members/com.dordavia.services.Search.SearchFilterActivityStarter",
            "members/com.dordavia.activities.SettingsActivity",
            "members/com.dordavia.Analytics.MainMenuClickActionsReporter",
            "members/com.dordavia.Analytics.ShopinTagActionOmnitureReporter",
            "members/com.dordavia.shopyourway.cookieprovider.CookiesProvider",
            "members/com.dordavia.commands.CardsCommand",
            "members/com.dordavia.storage.HomePageRepository",
            "members/com.dordavia.storage.HomePageResultValidator",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.RewardsCardController",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.CarouselCardController",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.ShopInCardController",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.InStoreShopInCardController",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.CommerceCardController",
            "members/com.dordavia.storage.CardsRepository",
            "members/com.dordavia.commands.CardCommand",
            "members/com.dordavia.commands.DealsSerializer",
            "members/com.dordavia.shopyourway.protocoldetailscallbacks.AndroidGCMCallback",
            "members/com.dordavia.views.CarouselProductItemView",
            "members/com.dordavia.Drawer.DrawerItem",
            "members/com.dordavia.activities.activityMatchers.UserCatalogsMatcher",
            "members/com.dordavia.Drawer.DrawerBuilder",
            "members/com.dordavia.storage.RewardsCardStorageHandler",
            "members/com.dordavia.activities.activityMatchers.ProductActivityMatcher",
            "members/com.dordavia.views.ShopinCardTeaserView",
            "members/com.dordavia.services.share.ShareServiceProvider",
            "members/com.dordavia.services.share.TwitterShareService",
            "members/com.dordavia.services.share.FacebookShareService",
            "members/com.dordavia.services.share.ActionSendProvider",
            "members/com.dordavia.shopyourway.platform.plugins.SharePlugin",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.SocialCardController",
            "members/com.dordavia.storage.NearByStoresRepository",
            "members/com.dordavia.fragments.StoreLocatorFragment",
            "members/com.dordavia.storage.StoreLocatorResultsValidator",
            "members/com.dordavia.Drawer.HomeDrawerItem",
            "members/com.dordavia.services.dynamicHomePage.ShopinCardMapService",
            "members/com.dordavia.views.EntityHeaderView",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.AppsCardController",
            "members/com.dordavia.shopyourway.CommandExecutor",
            "members/com.dordavia.services.AppStateService.AppStateValidateService",
            "members/com.dordavia.services.AppStateService.AppPushNotificationValidator",
            "members/com.dordavia.services.AppStateService.KitLocateNotificationValidator",
            "members/com.dordavia.services.AppStateService.LandingActivityValidator",
            "members/com.dordavia.activities.LandingActivity",
            "members/com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin",
            "members/com.dordavia.services.registration.FacebookConnectService",
            "members/com.dordavia.Adapters.ShopinOffersAdapter",
            "members/com.dordavia.activities.activityMatchers.HybridPageMatcher",
            "members/com.dordavia.Drawer.UserInfoDrawerItem",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.BrowseCardController",
            "members/com.dordavia.activities.search.BrowseDepartmentsActivity",
            "members/com.dordavia.commands.TagProductSearchCommand",
            "members/com.dordavia.storage.BrowseDepartmentsRepository",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.GrouponCardController",
            "members/com.dordavia.views.GrouponCardItemView",
            "members/com.dordavia.Analytics.OmnitureReporter",
            "members/com.dordavia.activities.platform.CordovaContext",
            "members/com.dordavia.activities.UserInfoTabActivity",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.SurprisePointsCardController",
            "members/com.dordavia.storage.UserImageLoader",
            "members/com.dordavia.services.StackedViewLayoutHintAnimationService",
            "members/org.lucasr.twowayview.TwoWayCustomScrollListener",
            "members/com.dordavia.Analytics.OmnitureDragReporter",
            "members/com.dordavia.Analytics.TrackingHelper",
            "members/com.dordavia.services.protocols.RequestProtocolProvider",
            "members/com.dordavia.activities.HybridPages.HybridPage",
            "members/com.dordavia.shopyourway.platform.plugins.SalSessionPlugin",
            "members/com.dordavia.shopyourway.platform.plugins.SessionKeyPlugin",
            "members/com.dordavia.storage.Sal.SalSessionRepository",
            "members/com.dordavia.fragments.dynamicHomePage.controllers.SywMaxCardController",
            "members/com.dordavia.services.SywMax.SywMaxRegistrationService",
            "members/com.dordavia.services.ToastService",
            "members/com.dordavia.activities.dynamicHomePage.MainActivity",
            "members/com.dordavia.fragments.dynamicHomePage.HomePageCardsControllersBuilder",
            "members/com.dordavia.fragments.dynamicHomePage.providers.DeferredCardControllerProvider",
            "members/com.dordavia.activities.dynamicHomePage.SectionizedMainActivity",
            "members/com.dordavia.storage.SectionizedHomePageRepository",
            "members/com.dordavia.storage.mappers.SectionizedHomePageDaoMap",
            "members/com.dordavia.storage.SectionRepository",
            "members/com.dordavia.storage.mappers.CardsSectionDaoMap",
            "members/com.dordavia.fragments.dynamicHomePage.CardsSectionsInitiator",
            "members/com.dordavia.commands.SectionizedHomePageCommand",
            "members/com.dordavia.storage.MissingCardStorageHandler",
            "members/com.dordavia.fragments.dynamicHomePage.CardsSectionFragment",
            "members/com.dordavia.storage.SectionizedHomePageStateValidator",
            "members/com.dordavia.services.DirectHybridPageUrlProvider",
            "members/com.dordavia.Adapters.CardsSectionsAdapter",
            "members/com.dordavia.fragments.TagProductsSearchResultFragment",
            "members/com.dordavia.entities.Sorting.SearchFilterService",
            "members/com.dordavia.fragments.dynamicHomePage.CardsSectionsInitiator",

    };

    private static final Class<?>[] STATIC_INJECTIONS = {

    };

    private static final Class<?>[] INCLUDES = {
    };

    /**
     * Takes no arguments and sets no module instance; the inherited module field used in
     * getBindings must be filled by the graph before bindings are requested.
     */
    public SywApplicationModule$$ModuleAdapter() {
        // Arguments in ModuleAdapter order: entry points, static injections, overrides false so a
        // key bound here may not silently replace the same key from another module, includes,
        // complete true, and library true so bindings nobody injects are not reported as unused.
        super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }
    
    /**
     * Called by the graph while it links its modules; fills the shared map from key string to
     * binding, one entry per provided type. A key must equal, character for character, the string
     * the graph builds for an injection point, either a bare class name or a generic type such as
     * java.util.Set<...> with the element type spelled out, or the lookup misses. Map.put replaces
     * any earlier binding under the same key, so two puts with one key would leave only the last
     * adapter in place.
     */
    @Override
    public void getBindings(Map<String, Binding<?>> bindings) {
        // Every adapter receives the same module reference, read from the inherited module field
        // at this moment, so that field must already hold the module instance; a null here would
        // surface only later, when an adapter's get() calls into it.
        bindings.put("com.dordavia.services.IDirectHybridPageUrlProvider", new GetDirectHybridPageUrlProviderProvidesAdapter(module));
        bindings.put("com.dordavia.storage.ISectionizedHomePageStateValidator", new GetSectionizedHomePageStateValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator", new GetCardsSectionsCreatorProvidesAdapter(module));
        bindings.put("com.dordavia.storage.mappers.ICardsSectionDaoMap", new GetCardsSectionDtoMapProvidesAdapter(module));
        bindings.put("com.dordavia.storage.ISectionRepository", new GetSectionRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.storage.mappers.ISectionizedHomePageDaoMap", new GetSectionizedHomePageDtoMapProvidesAdapter(module));
        bindings.put("com.dordavia.storage.ISectionizedHomePageRepository", new GetSectionizedHomePageRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IHomePageRepository", new GetHomePageRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder", new GetHomePageCardsFragmentBuilderProvidesAdapter(module));
        // Set-typed keys in this map are ordinary single bindings: one module method returns the
        // whole set, and a request for a raw Set or a Set of a different element type does not
        // match this key.
        bindings.put("java.util.Set<com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider>", new GetCardsFragmentProvidersProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.entities.Sorting.ISearchFilterProvider>", new GetISearchFilterProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.location.ISywLocationManager", new GetSywLocationManagerProvidesAdapter(module));
        // The row providers arrive as one set from one module method; adding a provider means
        // changing what that method returns, since no separate contribution mechanism is used
        // here.
        bindings.put("java.util.Set<com.dordavia.rowProviders.IRowProvider>", new GetRowProvidersProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.services.share.IShareService>", new GetShareServicesProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback>", new GetISignOutCallbacksProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.storage.ICardStorageHandler>", new GetICardStorageHandlersProvidesAdapter(module));
        bindings.put("com.dordavia.services.IRowProviderService", new GetRowProviderServiceProvidesAdapter(module));
        bindings.put("com.dordavia.services.share.IActionSendProvider", new GetActionSendProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.share.IShareServiceProvider", new GetShareServiceProviderProvidesAdapter(module));
        // Two listener sets follow, each keyed by its own element type, so lifecycle listeners and
        // application-state listeners are resolved independently and may hold different objects.
        bindings.put("java.util.Set<com.dordavia.shopyourway.IActivityLifeCycleChangeListener>", new ActivityStateChangeCallBacksProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.shopyourway.IApplicationStateListener>", new ApplicationStateListenerProvidesAdapter(module));
        bindings.put("com.dordavia.shopyourway.ICommandExecutor", new GetCommandExecutorProvidesAdapter(module));
        bindings.put("com.dordavia.Analytics.IOmnitureReporter", new GetOmnitureReporterProvidesAdapter(module));
        bindings.put("com.dordavia.utils.dataExtractor.IShopInParameterExtractor", new GetShopInParameterExtractorUtilProvidesAdapter(module));
        bindings.put("com.dordavia.services.ITagActionService", new GetTagActionServiceProvidesAdapter(module));
        bindings.put("com.dordavia.services.Kitlocate.IKitLocateLocationListener", new GetKitLocateLocationListenerProvidesAdapter(module));
        bindings.put("com.dordavia.services.pageInvoker.IPageInvoker", new GetPageInvokerProvidesAdapter(module));
        bindings.put("com.dordavia.shopyourway.cookieprovider.ICookiesProvider", new GetCookiesProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.location.ILocationValidator", new GetLocationValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.activities.HybridPages.IHybridPage", new GetHybridAppPageProvidesAdapter(module));
        bindings.put("com.dordavia.utils.INotificationSetter", new GetNotificationSetterProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.shopyourway.cookieprovider.ICookieProvider>", new GetCookieProviderProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback>", new GetProtocolDetailCallbackProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.services.notifications.notificationhandlers.INotificationHandler>", new GetNotificationHandlersProvidesAdapter(module));
        bindings.put("com.dordavia.services.notifications.INotificationHandlerLocator", new GetNotificationHandlerLocatorProvidesAdapter(module));
        bindings.put("com.dordavia.utils.IDynamicCartIconProvider", new GetDynamicCartIconProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.IViewBackGroundAnimation", new GetViewBackGroundAnimationProvidesAdapter(module));
        bindings.put("com.dordavia.services.shopin.IShopInService", new GetShopInServiceProvidesAdapter(module));
        bindings.put("com.dordavia.shopyourway.DeviceInfo.IDeviceInfoProvider", new GetDeviceInfoProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.location.IOSLocationManager", new GetOSLocationManagerProvidesAdapter(module));
        bindings.put("com.dordavia.services.shopin.IShopinSweepService", new GetShopinSweepServiceProvidesAdapter(module));
        bindings.put("com.dordavia.activities.IProductPageActivator", new GetProductPageActivatorProvidesAdapter(module));
        bindings.put("com.dordavia.services.IActivityMonitor", new GetIActivityMonitorProvidesAdapter(module));
        bindings.put("com.dordavia.utils.protocolDeatils.ISettingsReader", new GetSettingsReaderProvidesAdapter(module));
        bindings.put("com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider", new GetDefaultProtocolDetailsProviderProvidesAdapter(module));
        bindings.put("com.dordavia.Analytics.IMainMenuClickActionsReporter", new GetMainMenuReporterProvidesAdapter(module));
        bindings.put("com.dordavia.Analytics.IShopinTagActionOmnitureReporter", new GetShopinTagActionOmnitureReporterProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.IBreadcrumbsViewProvider", new GetBreadcrumbsViewProviderProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.IBreadcrumbRowsBuilder", new GetBreadcrumbRowsBuilderProvidesAdapter(module));
        bindings.put("com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor", new GetSeacrhSortParameterExtractorUtilProvidesAdapter(module));
        bindings.put("com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor", new GetSeacrhFacetParameterExtractorUtilProvidesAdapter(module));
        // This key and the next differ only by the Set wrapper, so a field of type
        // Set<ISearchResultsFragment> and a field of type ISearchResultsFragment are served by two
        // unrelated module methods that need not agree with each other.
        bindings.put("java.util.Set<com.dordavia.fragments.ISearchResultsFragment>", new SearchResultsFragmentProvidesAdapter(module));
        bindings.put("com.dordavia.fragments.ISearchResultsFragment", new GetProductsSearchResultsFragmentProvidesAdapter(module));
        bindings.put("com.dordavia.entities.Sorting.ISearchFilterService", new GetSearchFilterServiceProvidesAdapter(module));
        bindings.put("com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor", new GetSearchFacetListParameterExtractorUtilProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.ISearchFacetResultUpdateService", new GetSearchFacetResultUpdateServiceProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.IFacetQueryBuilder", new GetFacetQueryBuilderProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.IFacetsGroupResultUpdateService", new GetFacetsGroupResultUpdateServiceProvidesAdapter(module));
        bindings.put("com.dordavia.services.Search.ISearchFilterActivityStarter", new GetSearchFilterActivityStarterProvidesAdapter(module));
        bindings.put("com.dordavia.services.Kitlocate.IKitLocateManagerListener", new GetKitLocateManagerListenerProvidesAdapter(module));
        bindings.put("com.dordavia.Cache.IStorage", new GetStorageProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IHomePageResultValidator", new GetHomePageResultValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.storage.ICardsRepository", new GetCardsRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.commands.IDealResultDeserializer", new GetIDealResultDeserializerProvidesAdapter(module));
        // The key names the concrete ArrayList, so only injection points declared as
        // ArrayList<IDrawerItem> receive these items; one declared as List<IDrawerItem> would not
        // resolve to this binding.
        bindings.put("java.util.ArrayList<com.dordavia.Drawer.IDrawerItem>", new GetDrawerItemProvidersProvidesAdapter(module));
        bindings.put("com.dordavia.services.dynamicHomePage.IShopinCardMapService", new GetIShopinCardMapServiceProvidesAdapter(module));
        bindings.put("com.dordavia.services.location.IDistanceUnitConverter", new GetIDistanceUnitConverterProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IStoreLocatorResultsValidator", new GetIStoreLocatorResultsValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.storage.INearByStoresRepository", new GetINearByStoresRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.utils.IGoogleMapUtil", new GetIGoogleMapUtilProvidesAdapter(module));
        bindings.put("com.dordavia.utils.IMarkupCleaner", new GetMarkupCleanerProvidesAdapter(module));
        bindings.put("com.dordavia.services.Connectivity.INetworkStateChecker", new GetNetworkStateCheckerProvidesAdapter(module));
        bindings.put("com.dordavia.services.AppStateService.IAppInvoker", new GetAppInvokerProvidesAdapter(module));
        bindings.put("java.util.Set<com.dordavia.services.AppStateService.IAppStateValidator>", new GetAppStateValidatorsProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IBrowseDepartmentsRepository", new GetIBrowseDepartmentsRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IBrowseDepartmentsResultsValidator", new GetIBrowseDepartmentsResultsValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.services.shopin.IUrlParametersUpdateService", new GetIShopinUrlUpdateServiceProvidesAdapter(module));
        bindings.put("com.dordavia.shopyourway.platform.plugins.IHybridAuthenticationResultParser", new GetIHybridAuthenticationResultParserProvidesAdapter(module));
        bindings.put("com.dordavia.storage.IUserImageLoader", new GetIUserImageLoaderProvidesAdapter(module));
        bindings.put("com.dordavia.utils.ISywImageLoader", new GetISywImageLoaderProvidesAdapter(module));
        bindings.put("com.dordavia.services.ISurprisePointsUrlProvider", new GetISurprisePointsUrlProviderProvidesAdapter(module));
        // The key is IStackedViewLayoutHintAnimationService while the adapter and module method
        // carry a different name; lookup goes by key alone, so renaming the method or adapter
        // leaves injection unchanged, but editing this string breaks every injection point of that
        // interface.
        bindings.put("com.dordavia.services.IStackedViewLayoutHintAnimationService", new GetISurprisePointsCardAnimationServiceProvidesAdapter(module));
        bindings.put("com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator", new GetIMainActivityViewVisibleValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.services.protocols.IRequestProtocolProvider", new GetIRequestProtocolProviderProvidesAdapter(module));
        bindings.put("com.dordavia.storage.Sal.ISalSessionRepository", new GetISalSessionRepositoryProvidesAdapter(module));
        bindings.put("com.dordavia.storage.Sal.ISalSessionValidator", new GetISalSessionValidatorProvidesAdapter(module));
        bindings.put("com.dordavia.services.SywMax.ISywMaxRegistrationService", new GetISywMaxRegistrationServiceProvidesAdapter(module));
        // The map is complete once this returns; any type not put here and lacking an @Inject
        // constructor cannot be injected from this module.
        bindings.put("com.dordavia.services.IToastService", new GetIToastServiceProvidesAdapter(module));
    }

    /**
     * Binds IToastService as a singleton, so the graph asks the module once and shares that one
     * object with every injection point of the interface in the same graph.
     */
    public static final class GetIToastServiceProvidesAdapter extends Binding<IToastService>
            implements
                Provider<IToastService> {
        /**
         * Module instance this adapter calls into; all adapters made in getBindings are given the
         * same object, so any state the module keeps in fields is shared by every binding it
         * serves.
         */
        private final SywApplicationModule module;

        public GetIToastServiceProvidesAdapter(SywApplicationModule module) {
            // Arguments are the key, a null members key because the graph does not inject fields
            // into the object the module returns, the singleton flag, and the method name that
            // graph error messages cite as the source of this binding.
            super("com.dordavia.services.IToastService", null, true, "com.dordavia.modules.SywApplicationModule.getIToastService()");
            this.module = module;
            // Marks this one binding as library so it is not flagged as unused when no entry point
            // requests it, matching the library flag given for the whole module.
            setLibrary(true);
            
        
        }
        
        @Override
        public IToastService get() {
            // The module method takes no arguments, so the graph supplies it nothing; anything it
            // needs must come from the module itself, and whatever it returns, null included, goes
            // to the injection point unchecked.
            return module.getIToastService();
        }
    }

    /**
     * Binds ISywMaxRegistrationService unscoped: singleton is false, so every injection point of
     * the interface triggers its own call to getISywMaxRegistrationService and receives whatever
     * that call returns.
     */
    public static final class GetISywMaxRegistrationServiceProvidesAdapter extends Binding<ISywMaxRegistrationService>
            implements
                Provider<ISywMaxRegistrationService> {
        private final SywApplicationModule module;

        public GetISywMaxRegistrationServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.SywMax.ISywMaxRegistrationService", null, false, "com.dordavia.modules.SywApplicationModule.getISywMaxRegistrationService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISywMaxRegistrationService get() {
            // Runs once per injection because the binding is unscoped; if the module builds a new
            // object here, each holder gets a separate instance with its own state.
            return module.getISywMaxRegistrationService();
        }
    }

    /**
     * Binds ISalSessionValidator as a singleton; the first result of getISalSessionValidator is
     * cached by the graph and handed to each later request for the interface.
     */
    public static final class GetISalSessionValidatorProvidesAdapter extends Binding<ISalSessionValidator>
            implements
                Provider<ISalSessionValidator> {
        private final SywApplicationModule module;

        public GetISalSessionValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.Sal.ISalSessionValidator", null, true, "com.dordavia.modules.SywApplicationModule.getISalSessionValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISalSessionValidator get() {
            // Called once per graph under the singleton flag, so a failure thrown here surfaces on
            // the first injection of ISalSessionValidator and nowhere earlier.
            return module.getISalSessionValidator();
        }
    }

    /**
     * Binds ISalSessionRepository as a singleton, so every class that injects it, including the
     * listed SalSessionPlugin and SalSessionRepository entry points where they ask for it, shares
     * the one instance from the graph.
     */
    public static final class GetISalSessionRepositoryProvidesAdapter extends Binding<ISalSessionRepository>
            implements
                Provider<ISalSessionRepository> {
        private final SywApplicationModule module;

        public GetISalSessionRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.Sal.ISalSessionRepository", null, true, "com.dordavia.modules.SywApplicationModule.getISalSessionRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISalSessionRepository get() {
            // Result cached after the first call; later injections of ISalSessionRepository do not
            // reach the module again.
            return module.getISalSessionRepository();
        }
    }

    /**
     * Binds IRequestProtocolProvider as a singleton, one shared instance per graph obtained from
     * getIRequestProtocolProvider.
     */
    public static final class GetIRequestProtocolProviderProvidesAdapter extends Binding<IRequestProtocolProvider>
            implements
                Provider<IRequestProtocolProvider> {
        private final SywApplicationModule module;

        public GetIRequestProtocolProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.protocols.IRequestProtocolProvider", null, true, "com.dordavia.modules.SywApplicationModule.getIRequestProtocolProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IRequestProtocolProvider get() {
            // A single call serves every holder, so an object returned here must be usable by all
            // of them at once.
            return module.getIRequestProtocolProvider();
        }
    }

    /**
     * Binds IMainActivityViewVisibleValidator unscoped; each injection point calls
     * getIMainActivityViewVisibleValidator afresh rather than reusing an earlier result.
     */
    public static final class GetIMainActivityViewVisibleValidatorProvidesAdapter extends Binding<IMainActivityViewVisibleValidator>
            implements
                Provider<IMainActivityViewVisibleValidator> {
        private final SywApplicationModule module;

        public GetIMainActivityViewVisibleValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator", null, false, "com.dordavia.modules.SywApplicationModule.getIMainActivityViewVisibleValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IMainActivityViewVisibleValidator get() {
            // Invoked on every request for the interface; nothing is cached between calls on this
            // side.
            return module.getIMainActivityViewVisibleValidator();
        }
    }

    /**
     * Binds the IStackedViewLayoutHintAnimationService key, unscoped, to
     * getISurprisePointsCardAnimationService; the adapter's name differs from the key, and only
     * the key decides which injection points it serves.
     */
    public static final class GetISurprisePointsCardAnimationServiceProvidesAdapter extends Binding<IStackedViewLayoutHintAnimationService>
            implements
                Provider<IStackedViewLayoutHintAnimationService> {
        private final SywApplicationModule module;

        public GetISurprisePointsCardAnimationServiceProvidesAdapter(SywApplicationModule module) {
            // The fourth argument cites the module method by its own name, so graph error messages
            // about this key will mention getISurprisePointsCardAnimationService rather than the
            // interface name.
            super("com.dordavia.services.IStackedViewLayoutHintAnimationService", null, false, "com.dordavia.modules.SywApplicationModule.getISurprisePointsCardAnimationService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IStackedViewLayoutHintAnimationService get() {
            return module.getISurprisePointsCardAnimationService();
        }
    }

    /**
     * Binds ISurprisePointsUrlProvider unscoped, so the module is called once for each injection
     * point of the interface.
     */
    public static final class GetISurprisePointsUrlProviderProvidesAdapter extends Binding<ISurprisePointsUrlProvider>
            implements
                Provider<ISurprisePointsUrlProvider> {
        private final SywApplicationModule module;

        public GetISurprisePointsUrlProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.ISurprisePointsUrlProvider", null, false, "com.dordavia.modules.SywApplicationModule.getISurprisePointsUrlProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISurprisePointsUrlProvider get() {
            // With singleton false, two fields of this type in different objects may end up
            // holding different provider objects.
            return module.getISurprisePointsUrlProvider();
        }
    }

    /**
     * Binds ISywImageLoader as a singleton; the graph caches the first getISywImageLoader result
     * and reuses it for every later request.
     */
    public static final class GetISywImageLoaderProvidesAdapter extends Binding<ISywImageLoader>
            implements
                Provider<ISywImageLoader> {
        private final SywApplicationModule module;

        public GetISywImageLoaderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.ISywImageLoader", null, true, "com.dordavia.modules.SywApplicationModule.getISywImageLoader()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISywImageLoader get() {
            // Called once per graph; all image-loading holders in that graph then share the same
            // returned object.
            return module.getISywImageLoader();
        }
    }

    /**
     * Binds IUserImageLoader unscoped, unlike ISywImageLoader above which is a singleton, so each
     * injection of IUserImageLoader gets a separate call to getIUserImageLoader.
     */
    public static final class GetIUserImageLoaderProvidesAdapter extends Binding<IUserImageLoader>
            implements
                Provider<IUserImageLoader> {
        private final SywApplicationModule module;

        public GetIUserImageLoaderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IUserImageLoader", null, false, "com.dordavia.modules.SywApplicationModule.getIUserImageLoader()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IUserImageLoader get() {
            // Runs for every injection of IUserImageLoader, since no result is kept by the graph
            // for an unscoped binding.
            return module.getIUserImageLoader();
        }
    }

    /**
     * Binds IHybridAuthenticationResultParser unscoped; each request, such as from the listed
     * HybridAuthenticationPlugin entry point, reaches getIHybridAuthenticationResultParser anew.
     */
    public static final class GetIHybridAuthenticationResultParserProvidesAdapter extends Binding<IHybridAuthenticationResultParser>
            implements
                Provider<IHybridAuthenticationResultParser> {
        private final SywApplicationModule module;

        public GetIHybridAuthenticationResultParserProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.shopyourway.platform.plugins.IHybridAuthenticationResultParser", null, false, "com.dordavia.modules.SywApplicationModule.getIHybridAuthenticationResultParser()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IHybridAuthenticationResultParser get() {
            // No caching, so the parser returned here belongs only to the object being injected at
            // this moment.
            return module.getIHybridAuthenticationResultParser();
        }
    }

    /**
     * Binds the IUrlParametersUpdateService key, unscoped, to getIShopinUrlUpdateService; the
     * method name differs from the key and lookup goes by the key alone.
     */
    public static final class GetIShopinUrlUpdateServiceProvidesAdapter extends Binding<IUrlParametersUpdateService>
            implements
                Provider<IUrlParametersUpdateService> {
        private final SywApplicationModule module;

        public GetIShopinUrlUpdateServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.shopin.IUrlParametersUpdateService", null, false, "com.dordavia.modules.SywApplicationModule.getIShopinUrlUpdateService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IUrlParametersUpdateService get() {
            // Called on each injection of IUrlParametersUpdateService because the singleton flag
            // is false.
            return module.getIShopinUrlUpdateService();
        }
    }

    /**
     * Binds IBrowseDepartmentsResultsValidator unscoped, so each injection point of the validator
     * receives the result of its own module call.
     */
    public static final class GetIBrowseDepartmentsResultsValidatorProvidesAdapter extends Binding<IBrowseDepartmentsResultsValidator>
            implements
                Provider<IBrowseDepartmentsResultsValidator> {
        private final SywApplicationModule module;

        public GetIBrowseDepartmentsResultsValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IBrowseDepartmentsResultsValidator", null, false, "com.dordavia.modules.SywApplicationModule.getIBrowseDepartmentsResultsValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IBrowseDepartmentsResultsValidator get() {
            // Fresh call per request; the graph does not remember earlier validators.
            return module.getIBrowseDepartmentsResultsValidator();
        }
    }

    /**
     * Binds IBrowseDepartmentsRepository as a singleton, so the listed BrowseDepartmentsActivity
     * and any other holder share one repository per graph, while the validator above stays
     * unscoped.
     */
    public static final class GetIBrowseDepartmentsRepositoryProvidesAdapter extends Binding<IBrowseDepartmentsRepository>
            implements
                Provider<IBrowseDepartmentsRepository> {
        private final SywApplicationModule module;

        public GetIBrowseDepartmentsRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IBrowseDepartmentsRepository", null, true, "com.dordavia.modules.SywApplicationModule.getIBrowseDepartmentsRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IBrowseDepartmentsRepository get() {
            // Evaluated once per graph; later injections of IBrowseDepartmentsRepository receive
            // the cached object.
            return module.getIBrowseDepartmentsRepository();
        }
    }

    /**
     * Binds the whole Set<IAppStateValidator> unscoped, so each injection point receives the set
     * returned by its own call to getAppStateValidators, not a shared set.
     */
    public static final class GetAppStateValidatorsProvidesAdapter extends Binding<Set<IAppStateValidator>>
            implements
                Provider<Set<IAppStateValidator>> {
        private final SywApplicationModule module;

        public GetAppStateValidatorsProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.services.AppStateService.IAppStateValidator>", null, false, "com.dordavia.modules.SywApplicationModule.getAppStateValidators()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IAppStateValidator> get() {
            // Because every request calls the module again, adding or removing validators in one
            // holder's set does not affect another holder's set unless the module itself returns
            // the same set object each time.
            return module.getAppStateValidators();
        }
    }

    /**
     * Binds IAppInvoker as a singleton, one instance per graph obtained from getAppInvoker.
     */
    public static final class GetAppInvokerProvidesAdapter extends Binding<IAppInvoker>
            implements
                Provider<IAppInvoker> {
        private final SywApplicationModule module;

        public GetAppInvokerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.AppStateService.IAppInvoker", null, true, "com.dordavia.modules.SywApplicationModule.getAppInvoker()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IAppInvoker get() {
            // Called at most once per graph; every later request for IAppInvoker receives the same
            // cached object.
            return module.getAppInvoker();
        }
    }

    /**
     * Binds INetworkStateChecker as a singleton; the first getNetworkStateChecker result is kept
     * by the graph and shared.
     */
    public static final class GetNetworkStateCheckerProvidesAdapter extends Binding<INetworkStateChecker>
            implements
                Provider<INetworkStateChecker> {
        private final SywApplicationModule module;

        public GetNetworkStateCheckerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Connectivity.INetworkStateChecker", null, true, "com.dordavia.modules.SywApplicationModule.getNetworkStateChecker()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public INetworkStateChecker get() {
            // The shared checker is created on first demand, when the first class needing
            // INetworkStateChecker is injected, not when the graph is built.
            return module.getNetworkStateChecker();
        }
    }

    /**
     * Binds IMarkupCleaner as a singleton, so a single cleaner object serves every injection point
     * in the graph.
     */
    public static final class GetMarkupCleanerProvidesAdapter extends Binding<IMarkupCleaner>
            implements
                Provider<IMarkupCleaner> {
        private final SywApplicationModule module;

        public GetMarkupCleanerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.IMarkupCleaner", null, true, "com.dordavia.modules.SywApplicationModule.getMarkupCleaner()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IMarkupCleaner get() {
            // One call per graph; the cached cleaner is reused for all subsequent injections.
            return module.getMarkupCleaner();
        }
    }

    /**
     * Binds IGoogleMapUtil as a singleton; every holder in the graph shares the object returned by
     * getIGoogleMapUtil.
     */
    public static final class GetIGoogleMapUtilProvidesAdapter extends Binding<IGoogleMapUtil>
            implements
                Provider<IGoogleMapUtil> {
        private final SywApplicationModule module;

        public GetIGoogleMapUtilProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.IGoogleMapUtil", null, true, "com.dordavia.modules.SywApplicationModule.getIGoogleMapUtil()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IGoogleMapUtil get() {
            // Cached after the first call, so any state held by the returned utility is shared by
            // all its holders.
            return module.getIGoogleMapUtil();
        }
    }

    /**
     * Binds INearByStoresRepository unscoped, so each injection point, such as the listed
     * StoreLocatorFragment if it asks for one, gets the result of its own
     * getINearByStoresRepository call.
     */
    public static final class GetINearByStoresRepositoryProvidesAdapter extends Binding<INearByStoresRepository>
            implements
                Provider<INearByStoresRepository> {
        private final SywApplicationModule module;

        public GetINearByStoresRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.INearByStoresRepository", null, false, "com.dordavia.modules.SywApplicationModule.getINearByStoresRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public INearByStoresRepository get() {
            // Called on every request; if the module constructs here, two holders receive two
            // separate repositories.
            return module.getINearByStoresRepository();
        }
    }

    /**
     * Binds IStoreLocatorResultsValidator as a singleton even though the repository above is
     * unscoped; the validator object is shared across the graph.
     */
    public static final class GetIStoreLocatorResultsValidatorProvidesAdapter extends Binding<IStoreLocatorResultsValidator>
            implements
                Provider<IStoreLocatorResultsValidator> {
        private final SywApplicationModule module;

        public GetIStoreLocatorResultsValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IStoreLocatorResultsValidator", null, true, "com.dordavia.modules.SywApplicationModule.getIStoreLocatorResultsValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IStoreLocatorResultsValidator get() {
            // First result kept by the graph; getIStoreLocatorResultsValidator is not consulted
            // again for this graph.
            return module.getIStoreLocatorResultsValidator();
        }
    }

    /**
     * Binds IDistanceUnitConverter as a singleton, one converter object per graph.
     */
    public static final class GetIDistanceUnitConverterProvidesAdapter extends Binding<IDistanceUnitConverter>
            implements
                Provider<IDistanceUnitConverter> {
        private final SywApplicationModule module;

        public GetIDistanceUnitConverterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.location.IDistanceUnitConverter", null, true, "com.dordavia.modules.SywApplicationModule.getIDistanceUnitConverter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDistanceUnitConverter get() {
            // Called once, lazily, when IDistanceUnitConverter is first needed.
            return module.getIDistanceUnitConverter();
        }
    }

    /**
     * Binds IShopinCardMapService unscoped; each injection point calls getIShopinCardMapService
     * and keeps its own result.
     */
    public static final class GetIShopinCardMapServiceProvidesAdapter extends Binding<IShopinCardMapService>
            implements
                Provider<IShopinCardMapService> {
        private final SywApplicationModule module;

        public GetIShopinCardMapServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.dynamicHomePage.IShopinCardMapService", null, false, "com.dordavia.modules.SywApplicationModule.getIShopinCardMapService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShopinCardMapService get() {
            // No graph-side caching, so the object returned here is not shared unless the module
            // returns the same object each time.
            return module.getIShopinCardMapService();
        }
    }

    /**
     * Binds ArrayList<IDrawerItem> as a singleton, so every holder of that exact list type shares
     * one list object per graph and any change made to it through one holder is seen by the
     * others.
     */
    public static final class GetDrawerItemProvidersProvidesAdapter extends Binding<ArrayList<IDrawerItem>>
            implements
                Provider<ArrayList<IDrawerItem>> {
        private final SywApplicationModule module;

        public GetDrawerItemProvidersProvidesAdapter(SywApplicationModule module) {
            // The key string spells out java.util.ArrayList with its element type; an injection
            // point must declare exactly this generic type for the graph to find this binding.
            super("java.util.ArrayList<com.dordavia.Drawer.IDrawerItem>", null, true, "com.dordavia.modules.SywApplicationModule.getDrawerItemProviders()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ArrayList<IDrawerItem> get() {
            // Called once per graph; the drawer items in the returned list are fixed at that
            // moment unless some holder modifies the shared list afterwards.
            return module.getDrawerItemProviders();
        }
    }

    /**
     * Binds IDealResultDeserializer as a singleton, shared by every holder in the graph.
     */
    public static final class GetIDealResultDeserializerProvidesAdapter extends Binding<IDealResultDeserializer>
            implements
                Provider<IDealResultDeserializer> {
        private final SywApplicationModule module;

        public GetIDealResultDeserializerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.commands.IDealResultDeserializer", null, true, "com.dordavia.modules.SywApplicationModule.getIDealResultDeserializer()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDealResultDeserializer get() {
            // One call per graph; the deserializer returned is reused for every later injection.
            return module.getIDealResultDeserializer();
        }
    }

    /**
     * Binds ICardsRepository unscoped, so each injection, for example in the card controllers
     * listed as entry points, reaches getCardsRepository separately.
     */
    public static final class GetCardsRepositoryProvidesAdapter extends Binding<ICardsRepository>
            implements
                Provider<ICardsRepository> {
        private final SywApplicationModule module;

        public GetCardsRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.ICardsRepository", null, false, "com.dordavia.modules.SywApplicationModule.getCardsRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ICardsRepository get() {
            // Runs once per injection; no instance is cached by the graph for this key.
            return module.getCardsRepository();
        }
    }

    /**
     * Binds IHomePageResultValidator as a singleton, while the home page repository bound further
     * down is unscoped; all validator holders share one object.
     */
    public static final class GetHomePageResultValidatorProvidesAdapter extends Binding<IHomePageResultValidator>
            implements
                Provider<IHomePageResultValidator> {
        private final SywApplicationModule module;

        public GetHomePageResultValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IHomePageResultValidator", null, true, "com.dordavia.modules.SywApplicationModule.getHomePageResultValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IHomePageResultValidator get() {
            // Called on first demand only; the graph then hands the cached validator to later
            // requests.
            return module.getHomePageResultValidator();
        }
    }

    /**
     * Binds IStorage as a singleton, so each class that injects IStorage in this graph talks to
     * the same storage object.
     */
    public static final class GetStorageProvidesAdapter extends Binding<IStorage>
            implements
                Provider<IStorage> {
        private final SywApplicationModule module;

        public GetStorageProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.Cache.IStorage", null, true, "com.dordavia.modules.SywApplicationModule.getStorage()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IStorage get() {
            // One call per graph; whatever storage object this returns becomes the single shared
            // one for that graph.
            return module.getStorage();
        }
    }

    /**
     * Binds IKitLocateManagerListener as a singleton, one listener object per graph.
     */
    public static final class GetKitLocateManagerListenerProvidesAdapter extends Binding<IKitLocateManagerListener>
            implements
                Provider<IKitLocateManagerListener> {
        private final SywApplicationModule module;

        public GetKitLocateManagerListenerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Kitlocate.IKitLocateManagerListener", null, true, "com.dordavia.modules.SywApplicationModule.getKitLocateManagerListener()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IKitLocateManagerListener get() {
            // Cached after first call, so every holder registering or using this listener refers
            // to the same instance.
            return module.getKitLocateManagerListener();
        }
    }

    /**
     * Binds ISearchFilterActivityStarter unscoped; each request calls
     * getSearchFilterActivityStarter again.
     */
    public static final class GetSearchFilterActivityStarterProvidesAdapter extends Binding<ISearchFilterActivityStarter>
            implements
                Provider<ISearchFilterActivityStarter> {
        private final SywApplicationModule module;

        public GetSearchFilterActivityStarterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.ISearchFilterActivityStarter", null, false, "com.dordavia.modules.SywApplicationModule.getSearchFilterActivityStarter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchFilterActivityStarter get() {
            // Invoked once for every injection of ISearchFilterActivityStarter, with no reuse
            // across holders.
            return module.getSearchFilterActivityStarter();
        }
    }

    /**
     * Binds IFacetsGroupResultUpdateService unscoped, so each holder, such as the listed
     * FacetsGroupResultUpdateService entry point's dependents, receives its own call result.
     */
    public static final class GetFacetsGroupResultUpdateServiceProvidesAdapter extends Binding<IFacetsGroupResultUpdateService>
            implements
                Provider<IFacetsGroupResultUpdateService> {
        private final SywApplicationModule module;

        public GetFacetsGroupResultUpdateServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.IFacetsGroupResultUpdateService", null, false, "com.dordavia.modules.SywApplicationModule.getFacetsGroupResultUpdateService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IFacetsGroupResultUpdateService get() {
            // Called per injection; nothing from a previous call is kept on this side.
            return module.getFacetsGroupResultUpdateService();
        }
    }

    /**
     * Binds IFacetQueryBuilder as a singleton, so every search class that injects the builder
     * shares one object per graph.
     */
    public static final class GetFacetQueryBuilderProvidesAdapter extends Binding<IFacetQueryBuilder>
            implements
                Provider<IFacetQueryBuilder> {
        private final SywApplicationModule module;

        public GetFacetQueryBuilderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.IFacetQueryBuilder", null, true, "com.dordavia.modules.SywApplicationModule.getFacetQueryBuilder()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IFacetQueryBuilder get() {
            // Called once per graph; the returned builder must therefore serve all holders.
            return module.getFacetQueryBuilder();
        }
    }

    /**
     * Binds ISearchFacetResultUpdateService unscoped, each injection producing a separate call to
     * getSearchFacetResultUpdateService.
     */
    public static final class GetSearchFacetResultUpdateServiceProvidesAdapter extends Binding<ISearchFacetResultUpdateService>
            implements
                Provider<ISearchFacetResultUpdateService> {
        private final SywApplicationModule module;

        public GetSearchFacetResultUpdateServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.ISearchFacetResultUpdateService", null, false, "com.dordavia.modules.SywApplicationModule.getSearchFacetResultUpdateService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchFacetResultUpdateService get() {
            // Runs on every request for the interface.
            return module.getSearchFacetResultUpdateService();
        }
    }

    /**
     * Binds ISearchFacetListParameterExtractor unscoped; each holder gets the result of its own
     * getSearchFacetListParameterExtractorUtil call.
     */
    public static final class GetSearchFacetListParameterExtractorUtilProvidesAdapter extends Binding<ISearchFacetListParameterExtractor>
            implements
                Provider<ISearchFacetListParameterExtractor> {
        private final SywApplicationModule module;

        public GetSearchFacetListParameterExtractorUtilProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor", null, false, "com.dordavia.modules.SywApplicationModule.getSearchFacetListParameterExtractorUtil()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchFacetListParameterExtractor get() {
            // No caching, so a fresh call happens whenever an object needing this extractor is
            // injected.
            return module.getSearchFacetListParameterExtractorUtil();
        }
    }

    /**
     * Binds ISearchFilterService unscoped, so the listed SearchFilterService entry point and its
     * users each trigger their own getSearchFilterService call.
     */
    public static final class GetSearchFilterServiceProvidesAdapter extends Binding<ISearchFilterService>
            implements
                Provider<ISearchFilterService> {
        private final SywApplicationModule module;

        public GetSearchFilterServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.entities.Sorting.ISearchFilterService", null, false, "com.dordavia.modules.SywApplicationModule.getSearchFilterService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchFilterService get() {
            // Called per injection; holders of ISearchFilterService do not share an instance
            // through the graph.
            return module.getSearchFilterService();
        }
    }

    /**
     * Binds the single ISearchResultsFragment key, unscoped, to getProductsSearchResultsFragment;
     * the set-typed key bound next is served separately.
     */
    public static final class GetProductsSearchResultsFragmentProvidesAdapter extends Binding<ISearchResultsFragment>
            implements
                Provider<ISearchResultsFragment> {
        private final SywApplicationModule module;

        public GetProductsSearchResultsFragmentProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.fragments.ISearchResultsFragment", null, false, "com.dordavia.modules.SywApplicationModule.getProductsSearchResultsFragment()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchResultsFragment get() {
            // Each injection of ISearchResultsFragment receives the object from its own call, so
            // two holders may hold two different fragments.
            return module.getProductsSearchResultsFragment();
        }
    }

    /**
     * Binds Set<ISearchResultsFragment> unscoped to the module method SearchResultsFragment,
     * independent of the single-fragment binding just above.
     */
    public static final class SearchResultsFragmentProvidesAdapter extends Binding<Set<ISearchResultsFragment>>
            implements
                Provider<Set<ISearchResultsFragment>> {
        private final SywApplicationModule module;

        public SearchResultsFragmentProvidesAdapter(SywApplicationModule module) {
            // The cited method name SearchResultsFragment starts with a capital letter; it is
            // quoted only for error messages, and the call below must use the same spelling to
            // compile.
            super("java.util.Set<com.dordavia.fragments.ISearchResultsFragment>", null, false, "com.dordavia.modules.SywApplicationModule.SearchResultsFragment()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ISearchResultsFragment> get() {
            // Called per injection, so each holder gets its own set unless the module returns one
            // shared set each time.
            return module.SearchResultsFragment();
        }
    }

    /**
     * Binds ISearchFacetParameterExtractor unscoped to getSeacrhFacetParameterExtractorUtil; the
     * key uses the interface name, and the method name must stay spelled as the module declares it
     * for this call to compile.
     */
    public static final class GetSeacrhFacetParameterExtractorUtilProvidesAdapter extends Binding<ISearchFacetParameterExtractor>
            implements
                Provider<ISearchFacetParameterExtractor> {
        private final SywApplicationModule module;

        public GetSeacrhFacetParameterExtractorUtilProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor", null, false, "com.dordavia.modules.SywApplicationModule.getSeacrhFacetParameterExtractorUtil()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchFacetParameterExtractor get() {
            // Fresh call on every request; no instance kept by the graph.
            return module.getSeacrhFacetParameterExtractorUtil();
        }
    }

    /**
     * Binds ISearchSortParameterExtractor unscoped to getSeacrhSortParameterExtractorUtil, spelled
     * as the module declares it.
     */
    public static final class GetSeacrhSortParameterExtractorUtilProvidesAdapter extends Binding<ISearchSortParameterExtractor>
            implements
                Provider<ISearchSortParameterExtractor> {
        private final SywApplicationModule module;

        public GetSeacrhSortParameterExtractorUtilProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor", null, false, "com.dordavia.modules.SywApplicationModule.getSeacrhSortParameterExtractorUtil()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISearchSortParameterExtractor get() {
            // Each holder of ISearchSortParameterExtractor triggers one call here.
            return module.getSeacrhSortParameterExtractorUtil();
        }
    }

    /**
     * Binds IBreadcrumbRowsBuilder unscoped; each injection point, such as the listed
     * SearchBreadcrumbsView, receives its own result.
     */
    public static final class GetBreadcrumbRowsBuilderProvidesAdapter extends Binding<IBreadcrumbRowsBuilder>
            implements
                Provider<IBreadcrumbRowsBuilder> {
        private final SywApplicationModule module;

        public GetBreadcrumbRowsBuilderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.IBreadcrumbRowsBuilder", null, false, "com.dordavia.modules.SywApplicationModule.getBreadcrumbRowsBuilder()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IBreadcrumbRowsBuilder get() {
            // Called per request, with no graph-side reuse.
            return module.getBreadcrumbRowsBuilder();
        }
    }

    /**
     * Binds IBreadcrumbsViewProvider unscoped, so each injection produces a separate
     * getBreadcrumbsViewProvider call.
     */
    public static final class GetBreadcrumbsViewProviderProvidesAdapter extends Binding<IBreadcrumbsViewProvider>
            implements
                Provider<IBreadcrumbsViewProvider> {
        private final SywApplicationModule module;

        public GetBreadcrumbsViewProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Search.IBreadcrumbsViewProvider", null, false, "com.dordavia.modules.SywApplicationModule.getBreadcrumbsViewProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IBreadcrumbsViewProvider get() {
            // Runs whenever an object needing this provider is injected.
            return module.getBreadcrumbsViewProvider();
        }
    }

    /**
     * Binds IShopinTagActionOmnitureReporter as a singleton, one reporter object per graph shared
     * by all its holders.
     */
    public static final class GetShopinTagActionOmnitureReporterProvidesAdapter extends Binding<IShopinTagActionOmnitureReporter>
            implements
                Provider<IShopinTagActionOmnitureReporter> {
        private final SywApplicationModule module;

        public GetShopinTagActionOmnitureReporterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.Analytics.IShopinTagActionOmnitureReporter", null, true, "com.dordavia.modules.SywApplicationModule.getShopinTagActionOmnitureReporter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShopinTagActionOmnitureReporter get() {
            // Called once; afterwards the cached reporter is returned by the graph for every
            // request.
            return module.getShopinTagActionOmnitureReporter();
        }
    }

    /**
     * Binds IMainMenuClickActionsReporter as a singleton; every holder shares the object from
     * getMainMenuReporter.
     */
    public static final class GetMainMenuReporterProvidesAdapter extends Binding<IMainMenuClickActionsReporter>
            implements
                Provider<IMainMenuClickActionsReporter> {
        private final SywApplicationModule module;

        public GetMainMenuReporterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.Analytics.IMainMenuClickActionsReporter", null, true, "com.dordavia.modules.SywApplicationModule.getMainMenuReporter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IMainMenuClickActionsReporter get() {
            // The module method name differs from the interface name; only the key above decides
            // which injection points this serves.
            return module.getMainMenuReporter();
        }
    }

    /**
     * Binds IDefaultProtocolDetailsProvider unscoped; each holder triggers its own
     * getDefaultProtocolDetailsProvider call.
     */
    public static final class GetDefaultProtocolDetailsProviderProvidesAdapter extends Binding<IDefaultProtocolDetailsProvider>
            implements
                Provider<IDefaultProtocolDetailsProvider> {
        private final SywApplicationModule module;

        public GetDefaultProtocolDetailsProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider", null, false, "com.dordavia.modules.SywApplicationModule.getDefaultProtocolDetailsProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDefaultProtocolDetailsProvider get() {
            // Called on every injection of IDefaultProtocolDetailsProvider.
            return module.getDefaultProtocolDetailsProvider();
        }
    }

    /**
     * Binds ISettingsReader unscoped, so every holder receives the result of a separate module
     * call.
     */
    public static final class GetSettingsReaderProvidesAdapter extends Binding<ISettingsReader>
            implements
                Provider<ISettingsReader> {
        private final SywApplicationModule module;

        public GetSettingsReaderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.protocolDeatils.ISettingsReader", null, false, "com.dordavia.modules.SywApplicationModule.getSettingsReader()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISettingsReader get() {
            // No caching; each request reaches getSettingsReader.
            return module.getSettingsReader();
        }
    }

    /**
     * Binds IActivityMonitor as a singleton, so every class injecting it sees the same monitor
     * object within the graph.
     */
    public static final class GetIActivityMonitorProvidesAdapter extends Binding<IActivityMonitor>
            implements
                Provider<IActivityMonitor> {
        private final SywApplicationModule module;

        public GetIActivityMonitorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.IActivityMonitor", null, true, "com.dordavia.modules.SywApplicationModule.getIActivityMonitor()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IActivityMonitor get() {
            // Called once per graph; the first result is the one all holders share.
            return module.getIActivityMonitor();
        }
    }

    /**
     * Binds IProductPageActivator as a singleton, one activator object per graph.
     */
    public static final class GetProductPageActivatorProvidesAdapter extends Binding<IProductPageActivator>
            implements
                Provider<IProductPageActivator> {
        private final SywApplicationModule module;

        public GetProductPageActivatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.activities.IProductPageActivator", null, true, "com.dordavia.modules.SywApplicationModule.getProductPageActivator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IProductPageActivator get() {
            // Cached after first use; later requests for IProductPageActivator skip the module.
            return module.getProductPageActivator();
        }
    }

    /**
     * Binds IShopinSweepService as a singleton, shared by all holders in the graph.
     */
    public static final class GetShopinSweepServiceProvidesAdapter extends Binding<IShopinSweepService>
            implements
                Provider<IShopinSweepService> {
        private final SywApplicationModule module;

        public GetShopinSweepServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.shopin.IShopinSweepService", null, true, "com.dordavia.modules.SywApplicationModule.getShopinSweepService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShopinSweepService get() {
            // One call per graph; the returned service is reused thereafter.
            return module.getShopinSweepService();
        }
    }

    /**
     * Binds IOSLocationManager as a singleton, so all location code in the graph shares one
     * manager object.
     */
    public static final class GetOSLocationManagerProvidesAdapter extends Binding<IOSLocationManager>
            implements
                Provider<IOSLocationManager> {
        private final SywApplicationModule module;

        public GetOSLocationManagerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.location.IOSLocationManager", null, true, "com.dordavia.modules.SywApplicationModule.getOSLocationManager()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IOSLocationManager get() {
            // Called once on first demand; later injections get the cached manager.
            return module.getOSLocationManager();
        }
    }

    /**
     * Binds IDeviceInfoProvider as a singleton, one provider object per graph.
     */
    public static final class GetDeviceInfoProviderProvidesAdapter extends Binding<IDeviceInfoProvider>
            implements
                Provider<IDeviceInfoProvider> {
        private final SywApplicationModule module;

        public GetDeviceInfoProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.shopyourway.DeviceInfo.IDeviceInfoProvider", null, true, "com.dordavia.modules.SywApplicationModule.getDeviceInfoProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDeviceInfoProvider get() {
            // First result kept and shared with every later holder of IDeviceInfoProvider.
            return module.getDeviceInfoProvider();
        }
    }

    /**
     * Binds IShopInService unscoped, so each injection point gets the result of its own
     * getShopInService call rather than a shared service.
     */
    public static final class GetShopInServiceProvidesAdapter extends Binding<IShopInService>
            implements
                Provider<IShopInService> {
        private final SywApplicationModule module;

        public GetShopInServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.shopin.IShopInService", null, false, "com.dordavia.modules.SywApplicationModule.getShopInService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShopInService get() {
            // Runs per injection; if the module creates a new service here, each holder works with
            // a separate instance.
            return module.getShopInService();
        }
    }

    /**
     * Binds IViewBackGroundAnimation unscoped; each holder triggers a separate module call.
     */
    public static final class GetViewBackGroundAnimationProvidesAdapter extends Binding<IViewBackGroundAnimation>
            implements
                Provider<IViewBackGroundAnimation> {
        private final SywApplicationModule module;

        public GetViewBackGroundAnimationProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.IViewBackGroundAnimation", null, false, "com.dordavia.modules.SywApplicationModule.getViewBackGroundAnimation()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IViewBackGroundAnimation get() {
            // Called every time the interface is injected.
            return module.getViewBackGroundAnimation();
        }
    }

    /**
     * Binds IDynamicCartIconProvider as a singleton, shared across the graph, for example by the
     * listed MainMenuCartView if it injects one.
     */
    public static final class GetDynamicCartIconProviderProvidesAdapter extends Binding<IDynamicCartIconProvider>
            implements
                Provider<IDynamicCartIconProvider> {
        private final SywApplicationModule module;

        public GetDynamicCartIconProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.IDynamicCartIconProvider", null, true, "com.dordavia.modules.SywApplicationModule.getDynamicCartIconProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDynamicCartIconProvider get() {
            // One call per graph; the cached provider serves all later requests.
            return module.getDynamicCartIconProvider();
        }
    }

    /**
     * Binds INotificationHandlerLocator as a singleton; the handler set bound next is also a
     * singleton, so both are fixed for the life of the graph once first used.
     */
    public static final class GetNotificationHandlerLocatorProvidesAdapter extends Binding<INotificationHandlerLocator>
            implements
                Provider<INotificationHandlerLocator> {
        private final SywApplicationModule module;

        public GetNotificationHandlerLocatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.notifications.INotificationHandlerLocator", null, true, "com.dordavia.modules.SywApplicationModule.getNotificationHandlerLocator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public INotificationHandlerLocator get() {
            // Called once per graph; the locator returned here is the one every holder shares.
            return module.getNotificationHandlerLocator();
        }
    }

    /**
     * Binds the whole Set<INotificationHandler> as a singleton, so every holder shares one set
     * object and a change made to it through one holder is seen by all.
     */
    public static final class GetNotificationHandlersProvidesAdapter extends Binding<Set<INotificationHandler>>
            implements
                Provider<Set<INotificationHandler>> {
        private final SywApplicationModule module;

        public GetNotificationHandlersProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.services.notifications.notificationhandlers.INotificationHandler>", null, true, "com.dordavia.modules.SywApplicationModule.getNotificationHandlers()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<INotificationHandler> get() {
            // Called once per graph; the handlers present in the returned set at that point are
            // the ones every holder starts with.
            return module.getNotificationHandlers();
        }
    }

    /**
     * Binds Set<IProtocolDetailCallback> unscoped; each injection point receives the set from its
     * own call to getProtocolDetailCallback.
     */
    public static final class GetProtocolDetailCallbackProvidesAdapter extends Binding<Set<IProtocolDetailCallback>>
            implements
                Provider<Set<IProtocolDetailCallback>> {
        private final SywApplicationModule module;

        public GetProtocolDetailCallbackProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback>", null, false, "com.dordavia.modules.SywApplicationModule.getProtocolDetailCallback()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IProtocolDetailCallback> get() {
            // Per-request call, so two holders may receive two distinct sets and changes to one do
            // not reach the other unless the module returns the same set each time.
            return module.getProtocolDetailCallback();
        }
    }

    /**
     * Binds Set<ICookieProvider> unscoped, while the ICookiesProvider binding further down is a
     * singleton; the two keys are unrelated to the graph.
     */
    public static final class GetCookieProviderProvidesAdapter extends Binding<Set<ICookieProvider>>
            implements
                Provider<Set<ICookieProvider>> {
        private final SywApplicationModule module;

        public GetCookieProviderProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.shopyourway.cookieprovider.ICookieProvider>", null, false, "com.dordavia.modules.SywApplicationModule.getCookieProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ICookieProvider> get() {
            // Called per injection of Set<ICookieProvider>, with no reuse across holders.
            return module.getCookieProvider();
        }
    }

    /**
     * Binds INotificationSetter unscoped; every request reaches getNotificationSetter.
     */
    public static final class GetNotificationSetterProvidesAdapter extends Binding<INotificationSetter>
            implements
                Provider<INotificationSetter> {
        private final SywApplicationModule module;

        public GetNotificationSetterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.INotificationSetter", null, false, "com.dordavia.modules.SywApplicationModule.getNotificationSetter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public INotificationSetter get() {
            // Each holder gets the object from its own call.
            return module.getNotificationSetter();
        }
    }

    /**
     * Binds IHybridPage as a singleton, so all holders in the graph share the object from
     * getHybridAppPage.
     */
    public static final class GetHybridAppPageProvidesAdapter extends Binding<IHybridPage>
            implements
                Provider<IHybridPage> {
        private final SywApplicationModule module;

        public GetHybridAppPageProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.activities.HybridPages.IHybridPage", null, true, "com.dordavia.modules.SywApplicationModule.getHybridAppPage()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IHybridPage get() {
            // The module method name differs from the interface name; the key alone matches
            // injection points.
            return module.getHybridAppPage();
        }
    }

    /**
     * Binds ILocationValidator as a singleton, one validator per graph.
     */
    public static final class GetLocationValidatorProvidesAdapter extends Binding<ILocationValidator>
            implements
                Provider<ILocationValidator> {
        private final SywApplicationModule module;

        public GetLocationValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.location.ILocationValidator", null, true, "com.dordavia.modules.SywApplicationModule.getLocationValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ILocationValidator get() {
            // Called once; the cached validator is returned for later requests.
            return module.getLocationValidator();
        }
    }

    /**
     * Binds ICookiesProvider as a singleton, shared by all its holders, for example the listed
     * CookiesProvider entry point's dependents.
     */
    public static final class GetCookiesProviderProvidesAdapter extends Binding<ICookiesProvider>
            implements
                Provider<ICookiesProvider> {
        private final SywApplicationModule module;

        public GetCookiesProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.shopyourway.cookieprovider.ICookiesProvider", null, true, "com.dordavia.modules.SywApplicationModule.getCookiesProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ICookiesProvider get() {
            // One call per graph; later injections reuse the cached object.
            return module.getCookiesProvider();
        }
    }

    /**
     * Binds IPageInvoker as a singleton, one invoker per graph.
     */
    public static final class GetPageInvokerProvidesAdapter extends Binding<IPageInvoker>
            implements
                Provider<IPageInvoker> {
        private final SywApplicationModule module;

        public GetPageInvokerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.pageInvoker.IPageInvoker", null, true, "com.dordavia.modules.SywApplicationModule.getPageInvoker()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IPageInvoker get() {
            // First result kept by the graph and handed to every later request.
            return module.getPageInvoker();
        }
    }

    /**
     * Binds IKitLocateLocationListener as a singleton, like the KitLocate manager listener bound
     * above; each is one shared object per graph.
     */
    public static final class GetKitLocateLocationListenerProvidesAdapter extends Binding<IKitLocateLocationListener>
            implements
                Provider<IKitLocateLocationListener> {
        private final SywApplicationModule module;

        public GetKitLocateLocationListenerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.Kitlocate.IKitLocateLocationListener", null, true, "com.dordavia.modules.SywApplicationModule.getKitLocateLocationListener()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IKitLocateLocationListener get() {
            // Called once per graph.
            return module.getKitLocateLocationListener();
        }
    }

    /**
     * Binds ITagActionService as a singleton, shared by every class injecting it.
     */
    public static final class GetTagActionServiceProvidesAdapter extends Binding<ITagActionService>
            implements
                Provider<ITagActionService> {
        private final SywApplicationModule module;

        public GetTagActionServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.ITagActionService", null, true, "com.dordavia.modules.SywApplicationModule.getTagActionService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ITagActionService get() {
            // One call per graph; the returned service is reused afterwards.
            return module.getTagActionService();
        }
    }

    /**
     * Binds IShopInParameterExtractor unscoped, so each holder receives the result of its own
     * getShopInParameterExtractorUtil call.
     */
    public static final class GetShopInParameterExtractorUtilProvidesAdapter extends Binding<IShopInParameterExtractor>
            implements
                Provider<IShopInParameterExtractor> {
        private final SywApplicationModule module;

        public GetShopInParameterExtractorUtilProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.utils.dataExtractor.IShopInParameterExtractor", null, false, "com.dordavia.modules.SywApplicationModule.getShopInParameterExtractorUtil()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShopInParameterExtractor get() {
            // Called on every injection of IShopInParameterExtractor.
            return module.getShopInParameterExtractorUtil();
        }
    }

    /**
     * Binds IOmnitureReporter as a singleton, so every holder in the graph, such as the listed
     * OmnitureReporter entry point's users, shares one reporter object.
     */
    public static final class GetOmnitureReporterProvidesAdapter extends Binding<IOmnitureReporter>
            implements
                Provider<IOmnitureReporter> {
        private final SywApplicationModule module;

        public GetOmnitureReporterProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.Analytics.IOmnitureReporter", null, true, "com.dordavia.modules.SywApplicationModule.getOmnitureReporter()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IOmnitureReporter get() {
            // First result cached; later requests do not call the module.
            return module.getOmnitureReporter();
        }
    }

    /**
     * Binds ICommandExecutor unscoped: each class injecting it gets a separate call to
     * getCommandExecutor, so holders share an executor only if the module returns the same object
     * each time.
     */
    public static final class GetCommandExecutorProvidesAdapter extends Binding<ICommandExecutor>
            implements
                Provider<ICommandExecutor> {
        private final SywApplicationModule module;

        public GetCommandExecutorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.shopyourway.ICommandExecutor", null, false, "com.dordavia.modules.SywApplicationModule.getCommandExecutor()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ICommandExecutor get() {
            // Runs per injection of ICommandExecutor, with no caching in the graph.
            return module.getCommandExecutor();
        }
    }

    /**
     * Binds Set<IApplicationStateListener> unscoped; each injection point receives the set from
     * its own applicationStateListener call.
     */
    public static final class ApplicationStateListenerProvidesAdapter extends Binding<Set<IApplicationStateListener>>
            implements
                Provider<Set<IApplicationStateListener>> {
        private final SywApplicationModule module;

        public ApplicationStateListenerProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.shopyourway.IApplicationStateListener>", null, false, "com.dordavia.modules.SywApplicationModule.applicationStateListener()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IApplicationStateListener> get() {
            // The module method name is not prefixed with get; the adapter calls it by that exact
            // name.
            return module.applicationStateListener();
        }
    }

    /**
     * Binds Set<IActivityLifeCycleChangeListener> unscoped, so each holder, for example the listed
     * SywApplicationLifeCycleManager if it injects the set, receives the set from its own call.
     */
    public static final class ActivityStateChangeCallBacksProvidesAdapter extends Binding<Set<IActivityLifeCycleChangeListener>>
            implements
                Provider<Set<IActivityLifeCycleChangeListener>> {
        private final SywApplicationModule module;

        public ActivityStateChangeCallBacksProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.shopyourway.IActivityLifeCycleChangeListener>", null, false, "com.dordavia.modules.SywApplicationModule.activityStateChangeCallBacks()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IActivityLifeCycleChangeListener> get() {
            // Called per injection; separate holders may receive separate sets unless the module
            // returns one set object each time.
            return module.activityStateChangeCallBacks();
        }
    }

    /**
     * Binds IShareServiceProvider as a singleton, one provider object per graph.
     */
    public static final class GetShareServiceProviderProvidesAdapter extends Binding<IShareServiceProvider>
            implements
                Provider<IShareServiceProvider> {
        private final SywApplicationModule module;

        public GetShareServiceProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.share.IShareServiceProvider", null, true, "com.dordavia.modules.SywApplicationModule.getShareServiceProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IShareServiceProvider get() {
            // Called once; the cached provider serves all later injections.
            return module.getShareServiceProvider();
        }
    }

    /**
     * Binds IActionSendProvider as a singleton, shared by all its holders in the graph.
     */
    public static final class GetActionSendProviderProvidesAdapter extends Binding<IActionSendProvider>
            implements
                Provider<IActionSendProvider> {
        private final SywApplicationModule module;

        public GetActionSendProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.share.IActionSendProvider", null, true, "com.dordavia.modules.SywApplicationModule.getActionSendProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IActionSendProvider get() {
            // One call per graph.
            return module.getActionSendProvider();
        }
    }

    /**
     * Binds IRowProviderService unscoped, while the Set<IRowProvider> it may rely on is also
     * unscoped; each injection reaches getRowProviderService anew.
     */
    public static final class GetRowProviderServiceProvidesAdapter extends Binding<IRowProviderService>
            implements
                Provider<IRowProviderService> {
        private final SywApplicationModule module;

        public GetRowProviderServiceProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.IRowProviderService", null, false, "com.dordavia.modules.SywApplicationModule.getRowProviderService()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IRowProviderService get() {
            // Called on every request for IRowProviderService.
            return module.getRowProviderService();
        }
    }

    /**
     * Binds Set<ICardStorageHandler> unscoped; every holder receives the set from its own
     * getICardStorageHandlers call.
     */
    public static final class GetICardStorageHandlersProvidesAdapter extends Binding<Set<ICardStorageHandler>>
            implements
                Provider<Set<ICardStorageHandler>> {
        private final SywApplicationModule module;

        public GetICardStorageHandlersProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.storage.ICardStorageHandler>", null, false, "com.dordavia.modules.SywApplicationModule.getICardStorageHandlers()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ICardStorageHandler> get() {
            // Per-request call, so handler sets are not shared through the graph.
            return module.getICardStorageHandlers();
        }
    }

    /**
     * Binds Set<ISignOutCallback> as a singleton, so every holder shares one set of callbacks and
     * any change to it through one holder is visible to all.
     */
    public static final class GetISignOutCallbacksProvidesAdapter extends Binding<Set<ISignOutCallback>>
            implements
                Provider<Set<ISignOutCallback>> {
        private final SywApplicationModule module;

        public GetISignOutCallbacksProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback>", null, true, "com.dordavia.modules.SywApplicationModule.getISignOutCallbacks()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ISignOutCallback> get() {
            // Called once per graph; the callbacks in the set at that point are what every holder
            // starts with.
            return module.getISignOutCallbacks();
        }
    }

    /**
     * Binds Set<IShareService> as a singleton, the same set object for every holder, such as a
     * share service provider that injects it.
     */
    public static final class GetShareServicesProvidesAdapter extends Binding<Set<IShareService>>
            implements
                Provider<Set<IShareService>> {
        private final SywApplicationModule module;

        public GetShareServicesProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.services.share.IShareService>", null, true, "com.dordavia.modules.SywApplicationModule.getShareServices()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IShareService> get() {
            // Called once per graph.
            return module.getShareServices();
        }
    }

    /**
     * Binds Set<IRowProvider> unscoped, so each injection gets the set from its own
     * getRowProviders call.
     */
    public static final class GetRowProvidersProvidesAdapter extends Binding<Set<IRowProvider>>
            implements
                Provider<Set<IRowProvider>> {
        private final SywApplicationModule module;

        public GetRowProvidersProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.rowProviders.IRowProvider>", null, false, "com.dordavia.modules.SywApplicationModule.getRowProviders()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<IRowProvider> get() {
            // Runs per injection; no set is cached by the graph for this key.
            return module.getRowProviders();
        }
    }

    /**
     * Binds ISywLocationManager as a singleton, one manager per graph.
     */
    public static final class GetSywLocationManagerProvidesAdapter extends Binding<ISywLocationManager>
            implements
                Provider<ISywLocationManager> {
        private final SywApplicationModule module;

        public GetSywLocationManagerProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.location.ISywLocationManager", null, true, "com.dordavia.modules.SywApplicationModule.getSywLocationManager()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISywLocationManager get() {
            // First result cached and shared with every later holder of ISywLocationManager.
            return module.getSywLocationManager();
        }
    }

    /**
     * Binds Set<ISearchFilterProvider> unscoped; each holder gets the set from its own
     * getISearchFilterProvider call.
     */
    public static final class GetISearchFilterProviderProvidesAdapter extends Binding<Set<ISearchFilterProvider>>
            implements
                Provider<Set<ISearchFilterProvider>> {
        private final SywApplicationModule module;

        public GetISearchFilterProviderProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.entities.Sorting.ISearchFilterProvider>", null, false, "com.dordavia.modules.SywApplicationModule.getISearchFilterProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ISearchFilterProvider> get() {
            // Called on every injection of the set.
            return module.getISearchFilterProvider();
        }
    }

    /**
     * Binds Set<ICardControllerProvider> as a singleton, so every holder, for example the card
     * controller builder bound next, shares one set object per graph.
     */
    public static final class GetCardsFragmentProvidersProvidesAdapter extends Binding<Set<ICardControllerProvider>>
            implements
                Provider<Set<ICardControllerProvider>> {
        private final SywApplicationModule module;

        public GetCardsFragmentProvidersProvidesAdapter(SywApplicationModule module) {
            super("java.util.Set<com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider>", null, true, "com.dordavia.modules.SywApplicationModule.getCardsFragmentProviders()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public Set<ICardControllerProvider> get() {
            // Called once per graph; the card controller providers in that set are fixed for all
            // holders unless one of them modifies the shared set.
            return module.getCardsFragmentProviders();
        }
    }

    /**
     * Binds IHomePageCardControllerBuilder as a singleton, one builder per graph, to
     * getHomePageCardsFragmentBuilder.
     */
    public static final class GetHomePageCardsFragmentBuilderProvidesAdapter extends Binding<IHomePageCardControllerBuilder>
            implements
                Provider<IHomePageCardControllerBuilder> {
        private final SywApplicationModule module;

        public GetHomePageCardsFragmentBuilderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder", null, true, "com.dordavia.modules.SywApplicationModule.getHomePageCardsFragmentBuilder()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IHomePageCardControllerBuilder get() {
            // The module method name differs from the interface name; the key alone decides which
            // injection points it serves.
            return module.getHomePageCardsFragmentBuilder();
        }
    }

    /**
     * Binds IHomePageRepository unscoped, so every injection point triggers its own
     * getHomePageRepository call.
     */
    public static final class GetHomePageRepositoryProvidesAdapter extends Binding<IHomePageRepository>
            implements
                Provider<IHomePageRepository> {
        private final SywApplicationModule module;

        public GetHomePageRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.IHomePageRepository", null, false, "com.dordavia.modules.SywApplicationModule.getHomePageRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IHomePageRepository get() {
            // Called per request; no repository is kept by the graph.
            return module.getHomePageRepository();
        }
    }

    /**
     * Binds ISectionizedHomePageRepository unscoped; each holder receives its own call result.
     */
    public static final class GetSectionizedHomePageRepositoryProvidesAdapter extends Binding<ISectionizedHomePageRepository>
            implements
                Provider<ISectionizedHomePageRepository> {
        private final SywApplicationModule module;

        public GetSectionizedHomePageRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.ISectionizedHomePageRepository", null, false, "com.dordavia.modules.SywApplicationModule.getSectionizedHomePageRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISectionizedHomePageRepository get() {
            // Runs on every injection of ISectionizedHomePageRepository.
            return module.getSectionizedHomePageRepository();
        }
    }

    /**
     * Binds the ISectionizedHomePageDaoMap key as a singleton to getSectionizedHomePageDtoMap; the
     * method name uses Dto while the key uses Dao, and only the key is matched.
     */
    public static final class GetSectionizedHomePageDtoMapProvidesAdapter extends Binding<ISectionizedHomePageDaoMap>
            implements
                Provider<ISectionizedHomePageDaoMap> {
        private final SywApplicationModule module;

        public GetSectionizedHomePageDtoMapProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.mappers.ISectionizedHomePageDaoMap", null, true, "com.dordavia.modules.SywApplicationModule.getSectionizedHomePageDtoMap()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISectionizedHomePageDaoMap get() {
            // Called once per graph; all holders share the mapper returned here.
            return module.getSectionizedHomePageDtoMap();
        }
    }

    /**
     * Binds ISectionRepository unscoped, so each injection calls getSectionRepository again.
     */
    public static final class GetSectionRepositoryProvidesAdapter extends Binding<ISectionRepository>
            implements
                Provider<ISectionRepository> {
        private final SywApplicationModule module;

        public GetSectionRepositoryProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.ISectionRepository", null, false, "com.dordavia.modules.SywApplicationModule.getSectionRepository()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISectionRepository get() {
            // Per-request call with no caching.
            return module.getSectionRepository();
        }
    }

    /**
     * Binds the ICardsSectionDaoMap key as a singleton to getCardsSectionDtoMap; only the key
     * decides which injection points are served.
     */
    public static final class GetCardsSectionDtoMapProvidesAdapter extends Binding<ICardsSectionDaoMap>
            implements
                Provider<ICardsSectionDaoMap> {
        private final SywApplicationModule module;

        public GetCardsSectionDtoMapProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.mappers.ICardsSectionDaoMap", null, true, "com.dordavia.modules.SywApplicationModule.getCardsSectionDtoMap()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ICardsSectionDaoMap get() {
            // One call per graph; the cached mapper is reused thereafter.
            return module.getCardsSectionDtoMap();
        }
    }

    /**
     * Binds ICardsSectionsInitiator unscoped to getCardsSectionsCreator; each holder gets its own
     * call result, and the method name differs from the key without affecting lookup.
     */
    public static final class GetCardsSectionsCreatorProvidesAdapter extends Binding<ICardsSectionsInitiator>
            implements
                Provider<ICardsSectionsInitiator> {
        private final SywApplicationModule module;

        public GetCardsSectionsCreatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator", null, false, "com.dordavia.modules.SywApplicationModule.getCardsSectionsCreator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ICardsSectionsInitiator get() {
            // Called on every injection of ICardsSectionsInitiator.
            return module.getCardsSectionsCreator();
        }
    }

    /**
     * Binds ISectionizedHomePageStateValidator as a singleton, one validator per graph.
     */
    public static final class GetSectionizedHomePageStateValidatorProvidesAdapter extends Binding<ISectionizedHomePageStateValidator>
            implements
                Provider<ISectionizedHomePageStateValidator> {
        private final SywApplicationModule module;

        public GetSectionizedHomePageStateValidatorProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.storage.ISectionizedHomePageStateValidator", null, true, "com.dordavia.modules.SywApplicationModule.getSectionizedHomePageStateValidator()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public ISectionizedHomePageStateValidator get() {
            // Called once per graph; the result is cached and shared.
            return module.getSectionizedHomePageStateValidator();
        }
    }

    /**
     * Binds IDirectHybridPageUrlProvider as a singleton, shared by every holder in the graph.
     */
    public static final class GetDirectHybridPageUrlProviderProvidesAdapter extends Binding<IDirectHybridPageUrlProvider>
            implements
                Provider<IDirectHybridPageUrlProvider> {
        private final SywApplicationModule module;

        public GetDirectHybridPageUrlProviderProvidesAdapter(SywApplicationModule module) {
            super("com.dordavia.services.IDirectHybridPageUrlProvider", null, true, "com.dordavia.modules.SywApplicationModule.getDirectHybridPageUrlProvider()");
            this.module = module;
            setLibrary(true);
            
        
        }
        
        @Override
        public IDirectHybridPageUrlProvider get() {
            // Called once per graph on first demand; every later injection of
            // IDirectHybridPageUrlProvider receives this same object.
            return module.getDirectHybridPageUrlProvider();
        }
    }
}
