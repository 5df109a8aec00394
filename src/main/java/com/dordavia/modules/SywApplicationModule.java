/*
 * Configures a Dagger 1 object graph for the application. Each @Provides method binds an
 * interface, or a Set or List of them, to concrete objects, and the classes listed in injects are
 * the entry points whose fields Dagger fills from these bindings. Methods marked @Singleton run at
 * most once per graph; the others build a new object on every injection. A few objects have to
 * appear in more than one binding, so the module caches them in its own fields through lazy helper
 * methods. Collection bindings use LinkedHashSet or ArrayList, so iteration follows the order of
 * the add calls.
 */
package com.dordavia.modules;

import com.facebook.android.R;
import com.dordavia.Adapters.CardsSectionsAdapter;
import com.dordavia.Adapters.DealOfTheDayListAdapter;
import com.dordavia.Adapters.ListViewArrayAdapter;
import com.dordavia.Adapters.LocalDealListAdapter;
import com.dordavia.Adapters.ShopinOffersAdapter;
import com.dordavia.Analytics.IMainMenuClickActionsReporter;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.IShopinTagActionOmnitureReporter;
import com.dordavia.Analytics.MainMenuClickActionsReporter;
import com.dordavia.Analytics.OmnitureDragReporter;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.Analytics.ShopinTagActionOmnitureReporter;
import com.dordavia.Analytics.TrackingHelper;
import com.dordavia.Cache.IStorage;
import com.dordavia.Cache.SharedPreferencesStorage;
import com.dordavia.ContentProviders.SearchHistoryProvider;
import com.dordavia.Drawer.CartDrawerItem;
import com.dordavia.Drawer.DrawerBuilder;
import com.dordavia.Drawer.DrawerItem;
import com.dordavia.Drawer.HomeDrawerItem;
import com.dordavia.Drawer.IDrawerItem;
import com.dordavia.Drawer.UserInfoDrawerItem;
import com.dordavia.ShopinMenu.invokers.AssistanceInvoker;
import com.dordavia.ShopinMenu.invokers.EarnAndSaveActionInvoker;
import com.dordavia.ShopinMenu.invokers.InVehiclePickupInvoker;
import com.dordavia.ShopinMenu.invokers.ShopAndScanInvoker;
import com.dordavia.ShopinMenu.invokers.StoreServicesInvoker;
import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.ProductPageActivator;
import com.dordavia.activities.SettingsActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.activities.activityMatchers.HybridAddToCatalogPageMatcher;
import com.dordavia.activities.activityMatchers.HybridCartMatcher;
import com.dordavia.activities.activityMatchers.HybridPageMatcher;
import com.dordavia.activities.activityMatchers.HybridProductPageMatcher;
import com.dordavia.activities.activityMatchers.ProductActivityMatcher;
import com.dordavia.activities.activityMatchers.UserCatalogsMatcher;
import com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator;
import com.dordavia.activities.dynamicHomePage.MainActivity;
import com.dordavia.activities.dynamicHomePage.MainActivityViewVisibleValidator;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsListAdapter;
import com.dordavia.activities.platform.CordovaContext;
import com.dordavia.activities.scan.ScanActivity;
import com.dordavia.activities.search.BrowseDepartmentsActivity;
import com.dordavia.activities.search.SearchFiltersActivity;
import com.dordavia.activities.search.SearchResultsActivity;
import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.commands.CardCommand;
import com.dordavia.commands.CardsCommand;
import com.dordavia.commands.DealResultDeserializer;
import com.dordavia.commands.DealsSerializer;
import com.dordavia.commands.IDealResultDeserializer;
import com.dordavia.commands.ProductSearchCommand;
import com.dordavia.commands.SearchFacetCommand;
import com.dordavia.commands.SectionizedHomePageCommand;
import com.dordavia.commands.TagProductSearchCommand;
import com.dordavia.entities.Products.ProductSearchFilterProvider;
import com.dordavia.entities.Sorting.ISearchFilterProvider;
import com.dordavia.entities.Sorting.ISearchFilterService;
import com.dordavia.entities.Sorting.SearchFilterService;
import com.dordavia.entities.tag.providers.TagSearchFilterProvider;
import com.dordavia.fragments.ISearchResultsFragment;
import com.dordavia.fragments.ProductsSearchResultsFragment;
import com.dordavia.fragments.StoreLocatorFragment;
import com.dordavia.fragments.TagProductsSearchResultFragment;
import com.dordavia.fragments.TagSearchResultFragment;
import com.dordavia.fragments.dynamicHomePage.CardsSectionFragment;
import com.dordavia.fragments.dynamicHomePage.CardsSectionsInitiator;
import com.dordavia.fragments.dynamicHomePage.HomePageCardsControllersBuilder;
import com.dordavia.fragments.dynamicHomePage.ICardsSectionsInitiator;
import com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder;
import com.dordavia.fragments.dynamicHomePage.controllers.AppsCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.BrowseCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.CarouselCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.CommerceCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.GrouponCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.InStoreShopInCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.RewardsCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.ShopInCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SocialCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SurprisePointsCardController;
import com.dordavia.fragments.dynamicHomePage.controllers.SywMaxCardController;
import com.dordavia.fragments.dynamicHomePage.providers.AppsCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.BrowseCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.BrowseHistoryCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.CommerceCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.DealsCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.DeferredCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.GrouponCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.ICardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.InStoreCommerceCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.InStoreRewardsCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.InStoreShopInCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.RecommendedProductsCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.RewardsCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.ShopInCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.SocialCardControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.SurprisePointsControllerProvider;
import com.dordavia.fragments.dynamicHomePage.providers.SywMaxCardControllerProvider;
import com.dordavia.handlers.QRCodesHandler;
import com.dordavia.rowProviders.CatalogGridCellProvider;
import com.dordavia.rowProviders.IRowProvider;
import com.dordavia.rowProviders.ProductSearchResultRowProvider;
import com.dordavia.rowProviders.SearchSuggestionRowProvider;
import com.dordavia.rowProviders.TagSearchResultRowProvider;
import com.dordavia.services.ActivityMonitor;
import com.dordavia.services.AppStateService.AppInvoker;
import com.dordavia.services.AppStateService.AppPushNotificationValidator;
import com.dordavia.services.AppStateService.AppStateValidateService;
import com.dordavia.services.AppStateService.IAppInvoker;
import com.dordavia.services.AppStateService.IAppStateValidator;
import com.dordavia.services.AppStateService.KitLocateNotificationValidator;
import com.dordavia.services.AppStateService.LandingActivityValidator;
import com.dordavia.services.AppStateService.MainActivityValidator;
import com.dordavia.services.Connectivity.INetworkStateChecker;
import com.dordavia.services.Connectivity.NetworkStateChecker;
import com.dordavia.services.DirectHybridPageUrlProvider;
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
import com.dordavia.services.Kitlocate.KitLocateLocationListener;
import com.dordavia.services.Kitlocate.KitLocateManagerListener;
import com.dordavia.services.MemoryCleanerService;
import com.dordavia.services.MobileWebSessionManager;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.RowProviderService;
import com.dordavia.services.Search.BreadcrumbRowsBuilder;
import com.dordavia.services.Search.BreadcrumbsViewProvider;
import com.dordavia.services.Search.FacetQueryBuilder;
import com.dordavia.services.Search.FacetsGroupResultUpdateService;
import com.dordavia.services.Search.IBreadcrumbRowsBuilder;
import com.dordavia.services.Search.IBreadcrumbsViewProvider;
import com.dordavia.services.Search.IFacetQueryBuilder;
import com.dordavia.services.Search.IFacetsGroupResultUpdateService;
import com.dordavia.services.Search.ISearchFacetResultUpdateService;
import com.dordavia.services.Search.ISearchFilterActivityStarter;
import com.dordavia.services.Search.SearchFacetResultUpdateService;
import com.dordavia.services.Search.SearchFilterActivityStarter;
import com.dordavia.services.SessionManager;
import com.dordavia.services.StackedViewLayoutHintAnimationService;
import com.dordavia.services.SurprisePointsUrlProvider;
import com.dordavia.services.SywApplicationLifeCycleManager;
import com.dordavia.services.SywApplicationStateManager;
import com.dordavia.services.SywMax.ISywMaxRegistrationService;
import com.dordavia.services.SywMax.SywMaxRegistrationService;
import com.dordavia.services.ToastService;
import com.dordavia.services.ViewBackGroundAnimation;
import com.dordavia.services.dynamicHomePage.IShopinCardMapService;
import com.dordavia.services.dynamicHomePage.ShopinCardMapService;
import com.dordavia.services.location.DistanceUnitConverter;
import com.dordavia.services.location.IDistanceUnitConverter;
import com.dordavia.services.location.ILocationValidator;
import com.dordavia.services.location.IOSLocationManager;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.services.location.LocationValidator;
import com.dordavia.services.location.OSLocationManager;
import com.dordavia.services.location.SywLocationListener;
import com.dordavia.services.location.SywLocationManager;
import com.dordavia.services.notifications.INotificationHandlerLocator;
import com.dordavia.services.notifications.NotificationHandlerLocator;
import com.dordavia.services.notifications.notificationhandlers.AppsPushNotificationHandler;
import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.services.protocols.RequestProtocolProvider;
import com.dordavia.services.registration.FacebookConnectService;
import com.dordavia.services.serializers.TagActionService;
import com.dordavia.services.share.ActionSendProvider;
import com.dordavia.services.share.FacebookShareService;
import com.dordavia.services.share.IActionSendProvider;
import com.dordavia.services.share.IShareService;
import com.dordavia.services.share.IShareServiceProvider;
import com.dordavia.services.share.ShareServiceProvider;
import com.dordavia.services.share.TwitterShareService;
import com.dordavia.services.shopin.IShopInService;
import com.dordavia.services.shopin.IShopinSweepService;
import com.dordavia.services.shopin.IUrlParametersUpdateService;
import com.dordavia.services.shopin.ShopInService;
import com.dordavia.services.shopin.ShopinSweepService;
import com.dordavia.services.shopin.ShopinUrlUpdateService;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.CommandExecutorWrapper;
import com.dordavia.shopyourway.DeviceInfo.DeviceInfoProvider;
import com.dordavia.shopyourway.DeviceInfo.IDeviceInfoProvider;
import com.dordavia.shopyourway.GCMIntentService;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.cookieprovider.CookiesProvider;
import com.dordavia.shopyourway.cookieprovider.DeviceInfoCookieProvider;
import com.dordavia.shopyourway.cookieprovider.ICookieProvider;
import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;
import com.dordavia.shopyourway.cookieprovider.PhoneGapCookieProvider;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationPlugin;
import com.dordavia.shopyourway.platform.plugins.HybridAuthenticationResultParser;
import com.dordavia.shopyourway.platform.plugins.IHybridAuthenticationResultParser;
import com.dordavia.shopyourway.platform.plugins.NavigationPlugin;
import com.dordavia.shopyourway.platform.plugins.PagePlugin;
import com.dordavia.shopyourway.platform.plugins.SalSessionPlugin;
import com.dordavia.shopyourway.platform.plugins.SessionKeyPlugin;
import com.dordavia.shopyourway.platform.plugins.SharePlugin;
import com.dordavia.shopyourway.platform.plugins.ToastPlugin;
import com.dordavia.shopyourway.protocoldetailscallbacks.AndroidGCMCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.CookieProviderCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ExternalServicesBootStrapCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ForceUpdateCallBack;
import com.dordavia.shopyourway.protocoldetailscallbacks.HolidayUIManipulateCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ImageCacheCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.UserInfoSyncCallback;
import com.dordavia.storage.BrowseDepartmentsRepository;
import com.dordavia.storage.BrowseDepartmentsResultsValidator;
import com.dordavia.storage.CardsRepository;
import com.dordavia.storage.HomePageRepository;
import com.dordavia.storage.HomePageResultValidator;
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
import com.dordavia.storage.MissingCardStorageHandler;
import com.dordavia.storage.NearByStoresRepository;
import com.dordavia.storage.RewardsCardStorageHandler;
import com.dordavia.storage.Sal.ISalSessionRepository;
import com.dordavia.storage.Sal.ISalSessionValidator;
import com.dordavia.storage.Sal.SalSessionRepository;
import com.dordavia.storage.Sal.SalSessionValidator;
import com.dordavia.storage.SectionRepository;
import com.dordavia.storage.SectionizedHomePageRepository;
import com.dordavia.storage.SectionizedHomePageStateValidator;
import com.dordavia.storage.StoreLocatorResultsValidator;
import com.dordavia.storage.UserImageLoader;
import com.dordavia.storage.mappers.CardsSectionDaoMap;
import com.dordavia.storage.mappers.ICardsSectionDaoMap;
import com.dordavia.storage.mappers.ISectionizedHomePageDaoMap;
import com.dordavia.storage.mappers.SectionizedHomePageDaoMap;
import com.dordavia.utils.DynamicCartIconProvider;
import com.dordavia.utils.GoogleMapUtil;
import com.dordavia.utils.IDynamicCartIconProvider;
import com.dordavia.utils.IGoogleMapUtil;
import com.dordavia.utils.IMarkupCleaner;
import com.dordavia.utils.INotificationSetter;
import com.dordavia.utils.ISywImageLoader;
import com.dordavia.utils.MarkupCleaner;
import com.dordavia.utils.NotificationSetter;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.utils.dataExtractor.ISearchFacetListParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.ISearchSortParameterExtractor;
import com.dordavia.utils.dataExtractor.IShopInParameterExtractor;
import com.dordavia.utils.dataExtractor.SeacrhSortParameterExtractor;
import com.dordavia.utils.dataExtractor.SearchFacetListParameterExtractor;
import com.dordavia.utils.dataExtractor.SearchFacetParameterExtractor;
import com.dordavia.utils.dataExtractor.ShopInParameterExtractor;
import com.dordavia.utils.protocolDeatils.DefaultProtocolDetailsProvider;
import com.dordavia.utils.protocolDeatils.IDefaultProtocolDetailsProvider;
import com.dordavia.utils.protocolDeatils.ISettingsReader;
import com.dordavia.utils.protocolDeatils.SettingsReader;
import com.dordavia.views.CarouselProductItemView;
import com.dordavia.views.EntityHeaderView;
import com.dordavia.views.GrouponCardItemView;
import com.dordavia.views.MainMenuCartView;
import com.dordavia.views.SearchBreadcrumbsView;
import com.dordavia.views.SearchFilterScreenView;
import com.dordavia.views.ShopinCardTeaserView;
import com.dordavia.views.ShopinMenuView;

import dagger.Provides;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Singleton;

import org.lucasr.twowayview.TwoWayCustomScrollListener;

/**
 * Contains Application dependencies
 */
@dagger.Module(injects = {
        SywApplicationStateManager.class,
        SywApplicationLifeCycleManager.class,
        ShopinMenuView.class,
        QRCodesHandler.class,
        AssistanceInvoker.class,
        EarnAndSaveActionInvoker.class,
        ShopAndScanInvoker.class,
        StoreServicesInvoker.class,
        ListViewArrayAdapter.class,
        RowProviderService.class,
        StorePageActivity.class,
        SywLocationListener.class,
        SywLocationManager.class,
        LocalDealListAdapter.class,
        DealOfTheDayListAdapter.class,
        ScanActivity.class,
        AppsListAdapter.class,
        SharedApp.class,
        CookieProviderCallback.class,
        NotificationHandlerLocator.class,
        GCMIntentService.class,
        MainMenuCartView.class,
        NavigationPlugin.class,
        HybridCartMatcher.class,
        ShopInService.class,
        HybridProductPageMatcher.class, CommandExecutor.class,
        ProductPageActivator.class,
        HybridAddToCatalogPageMatcher.class,
        InVehiclePickupInvoker.class,
        OSLocationManager.class,
        DeviceInfoCookieProvider.class,
        PagePlugin.class,
        ToastPlugin.class,
        DefaultProtocolDetailsProvider.class,
        ProtocolDetailsManager.class,
        SearchBreadcrumbsView.class,
        BreadcrumbRowsBuilder.class,
        SearchFilterScreenView.class,
        SearchResultsActivity.class,
        TagProductsResultActivity.class,
        SearchFiltersActivity.class,
        ProductsSearchResultsFragment.class,
        TagSearchResultFragment.class,
        ProductSearchCommand.class,
        FacetsGroupResultUpdateService.class,
        SearchFacetCommand.class,
        HolidayUIManipulateCallback.class,
        SearchFilterActivityStarter.class,
        SettingsActivity.class,
        MainMenuClickActionsReporter.class,
        ShopinTagActionOmnitureReporter.class,
        CookiesProvider.class,
        CardsCommand.class,
        HomePageRepository.class,
        HomePageResultValidator.class,
        RewardsCardController.class,
        CarouselCardController.class,
        ShopInCardController.class,
        InStoreShopInCardController.class,
        CommerceCardController.class,
        CardsRepository.class,
        CardCommand.class,
        DealsSerializer.class,
        AndroidGCMCallback.class,
        CarouselProductItemView.class,
        DrawerItem.class,
        UserCatalogsMatcher.class,
        DrawerBuilder.class,
        RewardsCardStorageHandler.class,
        ProductActivityMatcher.class,
        ShopinCardTeaserView.class,
        ShareServiceProvider.class,
        TwitterShareService.class,
        FacebookShareService.class,
        ActionSendProvider.class,
        SharePlugin.class,
        SocialCardController.class,
        NearByStoresRepository.class,
        StoreLocatorFragment.class,
        StoreLocatorResultsValidator.class,
        HomeDrawerItem.class,
        ShopinCardMapService.class,
        EntityHeaderView.class,
        AppsCardController.class,
        CommandExecutor.class,
        AppStateValidateService.class,
        AppPushNotificationValidator.class,
        KitLocateNotificationValidator.class,
        LandingActivityValidator.class,
        LandingActivity.class,
        HybridAuthenticationPlugin.class,
        FacebookConnectService.class,
        ShopinOffersAdapter.class,
        HybridPageMatcher.class,
        UserInfoDrawerItem.class,
        BrowseCardController.class,
        BrowseDepartmentsActivity.class,
        TagProductSearchCommand.class,
        BrowseDepartmentsRepository.class,
        GrouponCardController.class,
        GrouponCardItemView.class,
        OmnitureReporter.class,
        CordovaContext.class,
        UserInfoTabActivity.class,
        SurprisePointsCardController.class,
        UserImageLoader.class,
        StackedViewLayoutHintAnimationService.class,
        TwoWayCustomScrollListener.class,
        OmnitureDragReporter.class,
        TrackingHelper.class,
        RequestProtocolProvider.class,
        HybridPage.class,
        SalSessionPlugin.class,
        SessionKeyPlugin.class,
        SalSessionRepository.class,
        SywMaxCardController.class,
        SywMaxRegistrationService.class,
        ToastService.class,
        MainActivity.class,
        HomePageCardsControllersBuilder.class,
        DeferredCardControllerProvider.class,
        SectionizedMainActivity.class,
        SectionizedHomePageRepository.class,
        SectionizedHomePageDaoMap.class,
        SectionRepository.class,
        CardsSectionDaoMap.class,
        CardsSectionsInitiator.class,
        SectionizedHomePageCommand.class,
        MissingCardStorageHandler.class,
        CardsSectionFragment.class,
        SectionizedHomePageStateValidator.class,
        DirectHybridPageUrlProvider.class,
        CardsSectionsAdapter.class,
        TagProductsSearchResultFragment.class,
        SearchFilterService.class,
        CardsSectionsInitiator.class
},
        library = true)
public class SywApplicationModule {

    // Created on first use by getKitLocateManagerListenerInternal and reused after that. The
    // IKitLocateManagerListener binding, the activity lifecycle listener set and the application
    // state listener set therefore all hold this one object. It stays null until the helper runs,
    // so read it only through the helper.
    private KitLocateManagerListener kitLocateManagerListener;
    // Filled lazily by getActivityMonitor. The object placed in the activity lifecycle listener
    // set is the same one handed to anything injected with IActivityMonitor.
    private ActivityMonitor activityMonitor;
    // Typed as the interface, so adding it to the activity lifecycle listener set needs a cast. It
    // is created lazily by getOSLocationManagerInternal, which lets the lifecycle set and the
    // IOSLocationManager binding share the instance.
    private IOSLocationManager osLocationManager;
    // Assigned once by the constructor. Because the module needs this argument, Dagger cannot
    // create the module on its own; it has to be built by hand and passed to the graph.
    private final SharedApp application;
    // Shared between the application state listener set and the protocol detail callback set
    // through getCookieProviderCallback. Both sets therefore notify the same callback object.
    private CookieProviderCallback cookieProviderCallback;
    // Obtained once, eagerly, from SywLocationManager.getInstance() when the module is built.
    // getSywLocationManager returns this field, so injections receive the object captured here and
    // never call getInstance again.
    private final ISywLocationManager sywLocationManager;

    // Only the location manager is fetched here. The other shared objects wait until a binding
    // first asks for them, so building the module creates none of them.
    public SywApplicationModule(SharedApp application){
        this.application = application;
        sywLocationManager = SywLocationManager.getInstance();
    }

    // @Singleton: one DirectHybridPageUrlProvider per graph, shared by every injectee.
    @Provides
    @Singleton
    IDirectHybridPageUrlProvider getDirectHybridPageUrlProvider() {
        return new DirectHybridPageUrlProvider();
    }

    // One validator per graph, reused across all injections of ISectionizedHomePageStateValidator.
    @Provides
    @Singleton
    ISectionizedHomePageStateValidator getSectionizedHomePageStateValidator(){
        return new SectionizedHomePageStateValidator();
    }

    // No @Singleton, so each injection gets a new CardsSectionsInitiator. No initiator state is
    // shared between injectees.
    @Provides
    ICardsSectionsInitiator getCardsSectionsCreator() {
        return new CardsSectionsInitiator();
    }

    // Singleton mapper, shared by every class that needs ICardsSectionDaoMap.
    @Provides
    @Singleton
    ICardsSectionDaoMap getCardsSectionDtoMap() {
        return new CardsSectionDaoMap();
    }

    // A new SectionRepository for each injection. Anything the repository keeps in its fields is
    // private to the object that received it.
    @Provides
    ISectionRepository getSectionRepository() {
        return new SectionRepository();
    }

    // Singleton mapper, built on first request and cached for the life of the graph.
    @Provides
    @Singleton
    ISectionizedHomePageDaoMap getSectionizedHomePageDtoMap() {
        return new SectionizedHomePageDaoMap();
    }

    // Unscoped: each injection creates a new SectionizedHomePageRepository.
    @Provides
    ISectionizedHomePageRepository getSectionizedHomePageRepository() {
        return new SectionizedHomePageRepository();
    }

    // Unscoped: each injection of IHomePageRepository gets a new HomePageRepository.
    @Provides
    IHomePageRepository getHomePageRepository(){
        return new HomePageRepository();
    }

    // One builder per graph. This is the binding for IHomePageCardControllerBuilder, while
    // HomePageCardsControllersBuilder itself is also listed as an injects entry point.
    @Provides
    @Singleton
    IHomePageCardControllerBuilder getHomePageCardsFragmentBuilder() {
        return new HomePageCardsControllersBuilder();
    }

    // A plain Set binding rather than a set contribution, so this method alone defines the whole
    // set. It is @Singleton, so every injectee shares the same set and the same provider objects.
    // LinkedHashSet keeps insertion order: iteration starts with the rewards provider and ends
    // with the surprise points provider, and reordering these lines changes the order every
    // consumer sees.
    @Provides
    @Singleton
    Set<ICardControllerProvider> getCardsFragmentProviders() {
        Set<ICardControllerProvider> cardsProviders = new LinkedHashSet<ICardControllerProvider>();
        cardsProviders.add(new RewardsCardControllerProvider());
        cardsProviders.add(new InStoreShopInCardControllerProvider());
        cardsProviders.add(new ShopInCardControllerProvider());
        cardsProviders.add(new DealsCardControllerProvider());
        cardsProviders.add(new DeferredCardControllerProvider());
        cardsProviders.add(new InStoreRewardsCardControllerProvider());
        cardsProviders.add(new CommerceCardControllerProvider());
        cardsProviders.add(new AppsCardControllerProvider());
        cardsProviders.add(new InStoreCommerceCardControllerProvider());
        cardsProviders.add(new SocialCardControllerProvider());
        cardsProviders.add(new BrowseCardControllerProvider());
        cardsProviders.add(new GrouponCardControllerProvider());
        cardsProviders.add(new RecommendedProductsCardControllerProvider());
        cardsProviders.add(new BrowseHistoryCardControllerProvider());
        cardsProviders.add(new SywMaxCardControllerProvider());
        cardsProviders.add(new SurprisePointsControllerProvider());
        return cardsProviders;
    }

    // Unscoped, so each injection builds a new set with new provider objects. The product search
    // filter provider is iterated before the tag one.
    @Provides
    Set<ISearchFilterProvider> getISearchFilterProvider() {
        Set<ISearchFilterProvider> searchFilterProviders = new LinkedHashSet<ISearchFilterProvider>();
        searchFilterProviders.add(new ProductSearchFilterProvider());
        searchFilterProviders.add(new TagSearchFilterProvider());
        return searchFilterProviders;
    }

    // Returns the field captured in the constructor instead of creating an object. The @Singleton
    // marks the binding as graph-wide, and the same object would come back on every call anyway.
    @Provides
    @Singleton
    ISywLocationManager getSywLocationManager(){
        return sywLocationManager;
    }

    // A new set of four row provider objects on every injection. Iteration order is product
    // results, tag results, search suggestions, then catalog grid cells, as added.
    @Provides Set<IRowProvider> getRowProviders(){
        LinkedHashSet<IRowProvider> set =  new LinkedHashSet<IRowProvider>();
        set.add(new ProductSearchResultRowProvider());
        set.add(new TagSearchResultRowProvider());
        set.add(new SearchSuggestionRowProvider());
        set.add(new CatalogGridCellProvider());
        return set;
    }

    // Built once per graph. Twitter is iterated before Facebook. TwitterShareService and
    // FacebookShareService are also injects entry points, so any of their own @Inject fields come
    // from this module.
    @Provides @Singleton Set<IShareService> getShareServices(){
        LinkedHashSet<IShareService> set =  new LinkedHashSet<IShareService>();
        set.add(new TwitterShareService());
        set.add(new FacebookShareService());
        return set;
    }

    // The members come from getInstance or instance factories, except UserInfoDrawerItem, which is
    // constructed here. Because the binding is @Singleton, those factory calls happen on the first
    // injection of the set, not when the module is created. Iteration follows the add order,
    // starting with SessionManager and ending with MemoryCleanerService.
    @Provides @Singleton Set<ISignOutCallback> getISignOutCallbacks(){

        LinkedHashSet<ISignOutCallback> set =  new LinkedHashSet<ISignOutCallback>();
        set.add(SessionManager.instance());
        set.add(SearchHistoryProvider.getInstance());
        set.add(MobileWebSessionManager.instance());
        set.add(new UserInfoDrawerItem());
        set.add(SywImageLoader.getInstance());
        set.add(MemoryCleanerService.getInstance());
        return set;
    }

    // Unscoped; two new handlers per injection, with the rewards handler iterated before the
    // missing card handler.
    @Provides Set<ICardStorageHandler> getICardStorageHandlers(){
        LinkedHashSet<ICardStorageHandler> set = new LinkedHashSet<ICardStorageHandler>();

        set.add(new RewardsCardStorageHandler());
        set.add(new MissingCardStorageHandler());
        return set;
    }
    // New RowProviderService each time. RowProviderService is also an injects entry point, so it
    // can receive fields such as the row provider set.
    @Provides IRowProviderService getRowProviderService(){
        return new RowProviderService();
    }

    // One ActionSendProvider per graph.
    @Provides
    @Singleton
    IActionSendProvider getActionSendProvider(){
        return new ActionSendProvider();
    }

    // One ShareServiceProvider per graph. It is separate from the Set<IShareService> binding,
    // which holds the individual services.
    @Provides
    @Singleton
    IShareServiceProvider getShareServiceProvider(){
        return new ShareServiceProvider();
    }

    // Unscoped, so each injection builds a new set and a new TrackingHelper. The other three
    // members come from the module's cached fields and are therefore shared with their single
    // bindings. The cast is needed because the helper returns IOSLocationManager, and it works
    // only while the concrete OSLocationManager implements IActivityLifeCycleChangeListener;
    // otherwise it throws ClassCastException when the set is built.
    @Provides Set<IActivityLifeCycleChangeListener> activityStateChangeCallBacks(){
        LinkedHashSet<IActivityLifeCycleChangeListener> set =  new LinkedHashSet<IActivityLifeCycleChangeListener>();
        set.add((IActivityLifeCycleChangeListener) getOSLocationManagerInternal());
        set.add(getActivityMonitor());
        set.add(getKitLocateManagerListenerInternal());
        set.add(new TrackingHelper());
        return set;
    }

    // Each injection creates new AndroidGCMCallback, ImageCacheCallback and
    // ExternalServicesBootStrapCallback objects. The cookie provider callback and the KitLocate
    // manager listener are the module's cached instances, and MemoryCleanerService comes from the
    // same getInstance call used in the sign-out set. For these add calls to compile,
    // KitLocateManagerListener must implement both listener interfaces and CookieProviderCallback
    // must implement both callback interfaces.
    @Provides Set<IApplicationStateListener> applicationStateListener() {
        LinkedHashSet<IApplicationStateListener> set =  new LinkedHashSet<IApplicationStateListener>();
        set.add(getCookieProviderCallback());
        set.add(new AndroidGCMCallback());
        set.add(new ImageCacheCallback());
        set.add(new ExternalServicesBootStrapCallback());
        set.add(MemoryCleanerService.getInstance());
        set.add(getKitLocateManagerListenerInternal());
        return set;
    }

    // The interface is bound to CommandExecutorWrapper, not CommandExecutor; CommandExecutor
    // appears only as an injects entry point. Each injection gets a new wrapper.
    @Provides ICommandExecutor getCommandExecutor(){
        return new CommandExecutorWrapper();
    }

    // Delegates to OmnitureReporter.getInstance() and caches the result per graph, so later
    // injections reuse it without calling getInstance again.
    @Provides @Singleton IOmnitureReporter getOmnitureReporter(){
        return OmnitureReporter.getInstance();
    }

    // Unscoped; a new extractor per injection.
    @Provides
    IShopInParameterExtractor getShopInParameterExtractorUtil(){
        return new ShopInParameterExtractor();
    }

    // One TagActionService per graph.
    @Provides
    @Singleton
    ITagActionService getTagActionService(){
        return new TagActionService();
    }

    // One KitLocateLocationListener per graph. Unlike the KitLocate manager listener, it is not
    // cached in a module field, so no listener set contains it.
    @Provides
    @Singleton
    IKitLocateLocationListener getKitLocateLocationListener(){
        return new KitLocateLocationListener();
    }
    // One PageInvoker per graph.
    @Provides
    @Singleton
    IPageInvoker getPageInvoker(){
        return new PageInvoker();
    }

    // One CookiesProvider per graph. CookiesProvider is also an injects entry point, so it can
    // receive the Set<ICookieProvider> binding below.
    @Provides @Singleton ICookiesProvider  getCookiesProvider(){
        return new CookiesProvider();
    }

    // One LocationValidator per graph.
    @Provides @Singleton ILocationValidator getLocationValidator(){
        return new LocationValidator();
    }

    // One HybridPage per graph, so every IHybridPage injectee shares it.
    @Provides @Singleton IHybridPage getHybridAppPage(){
        return new HybridPage();
    }

    // Unscoped; each injection gets a new NotificationSetter.
    @Provides INotificationSetter getNotificationSetter(){
        return new NotificationSetter();
    }

    // Unscoped; each injection gets new cookie providers, with the PhoneGap provider iterated
    // before the device info provider.
    @Provides Set<ICookieProvider> getCookieProvider(){
        LinkedHashSet<ICookieProvider> set =  new LinkedHashSet<ICookieProvider>();
        set.add(new PhoneGapCookieProvider());
        set.add(new DeviceInfoCookieProvider());
        return set;
    }

    // The cookie provider callback here is the same cached object that sits in the application
    // state listener set. The holiday callback comes from its getInstance factory, and the other
    // two are created for each injection. Iteration follows the add order.
    @Provides
    Set<IProtocolDetailCallback> getProtocolDetailCallback(){
        LinkedHashSet<IProtocolDetailCallback> set =  new LinkedHashSet<IProtocolDetailCallback>();
        set.add(getCookieProviderCallback());
        set.add(new UserInfoSyncCallback());
        set.add(new ForceUpdateCallBack());
        set.add(HolidayUIManipulateCallback.getInstance());
        return set;
    }

    // A singleton set with one handler. Handlers added here are what the notification handler
    // locator can choose from, if it is injected with this set.
    @Provides @Singleton Set<INotificationHandler> getNotificationHandlers(){
        LinkedHashSet<INotificationHandler> set =  new LinkedHashSet<INotificationHandler>();
        set.add(new AppsPushNotificationHandler());
        return set;
    }

    // One NotificationHandlerLocator per graph.
    @Provides @Singleton INotificationHandlerLocator getNotificationHandlerLocator(){
        return new NotificationHandlerLocator();
    }

    // One DynamicCartIconProvider per graph.
    @Provides @Singleton IDynamicCartIconProvider getDynamicCartIconProvider(){
        return new DynamicCartIconProvider();
    }

    // Unscoped; a new animation helper per injection.
    @Provides
    IViewBackGroundAnimation getViewBackGroundAnimation(){
        return new ViewBackGroundAnimation();
    }

    // Unscoped; each injection gets a new ShopInService.
    @Provides
    IShopInService getShopInService(){
        return new ShopInService();
    }
    // One DeviceInfoProvider per graph.
    @Provides @Singleton IDeviceInfoProvider getDeviceInfoProvider(){
        return new DeviceInfoProvider();
    }

    // Routes through the lazy helper instead of calling new. The location manager injected here is
    // then the same object the activity lifecycle listener set registers.
    @Singleton
    @Provides
    IOSLocationManager getOSLocationManager(){
        return getOSLocationManagerInternal();
    }

    // One ShopinSweepService per graph.
    @Provides @Singleton IShopinSweepService getShopinSweepService(){
        return new ShopinSweepService();
    }

    // Private helper, not a binding. The first caller, whether it is the IOSLocationManager
    // provider or the lifecycle set, creates the instance, and every later call returns it.
    private IOSLocationManager getOSLocationManagerInternal(){
        if(osLocationManager == null) {
            osLocationManager = new OSLocationManager();
        }
        return osLocationManager;
    }

    // One ProductPageActivator per graph.
    @Provides @Singleton IProductPageActivator getProductPageActivator(){
        return new ProductPageActivator();
    }

    // Delegates to getActivityMonitor, so the injected IActivityMonitor and the monitor in the
    // lifecycle listener set are one object.
    @Singleton
    @Provides IActivityMonitor getIActivityMonitor(){
        return getActivityMonitor();
    }

    // Unscoped; a new SettingsReader per injection.
    @Provides ISettingsReader getSettingsReader(){
        return new SettingsReader();
    }
    // Unscoped, although DefaultProtocolDetailsProvider is also an injects entry point that can
    // receive its own fields from this module.
    @Provides IDefaultProtocolDetailsProvider getDefaultProtocolDetailsProvider(){
        return new DefaultProtocolDetailsProvider();
    }

    // One MainMenuClickActionsReporter per graph.
    @Provides @Singleton IMainMenuClickActionsReporter getMainMenuReporter(){
        return new MainMenuClickActionsReporter();
    }

    // One ShopinTagActionOmnitureReporter per graph.
    @Provides @Singleton
    IShopinTagActionOmnitureReporter getShopinTagActionOmnitureReporter(){
        return new ShopinTagActionOmnitureReporter();
    }

    // Package-private and without @Provides, so Dagger does not treat it as a binding. Both the
    // application state listener set and the protocol detail callback set call it, which makes
    // them share one CookieProviderCallback.
    CookieProviderCallback getCookieProviderCallback(){
        if(cookieProviderCallback == null){
            cookieProviderCallback = new CookieProviderCallback();
        }
        return cookieProviderCallback;
    }

    // Helper without @Provides. It creates the monitor on first call, and the lifecycle listener
    // set and the IActivityMonitor binding both use it.
    ActivityMonitor getActivityMonitor(){
        if(activityMonitor == null){
            activityMonitor = new ActivityMonitor();
        }
        return activityMonitor;
    }

    // Unscoped; a new BreadcrumbsViewProvider per injection.
    @Provides IBreadcrumbsViewProvider getBreadcrumbsViewProvider(){
        return new BreadcrumbsViewProvider();
    }


    // Unscoped; a new BreadcrumbRowsBuilder per injection.
    @Provides
    IBreadcrumbRowsBuilder getBreadcrumbRowsBuilder(){
        return new BreadcrumbRowsBuilder();
    }

    // Unscoped; a new sort parameter extractor per injection.
    @Provides ISearchSortParameterExtractor getSeacrhSortParameterExtractorUtil(){
        return new SeacrhSortParameterExtractor();
    }
    // Unscoped; a new facet parameter extractor per injection.
    @Provides ISearchFacetParameterExtractor getSeacrhFacetParameterExtractorUtil(){
        return new SearchFacetParameterExtractor();
    }

    // Each injection builds a new set holding two new fragment objects, product results first.
    // These fragments are separate from the one returned by the ISearchResultsFragment binding
    // below.
    @Provides Set<ISearchResultsFragment> SearchResultsFragment(){
        LinkedHashSet<ISearchResultsFragment> set =  new LinkedHashSet<ISearchResultsFragment>();
        set.add(new ProductsSearchResultsFragment());
        set.add(new TagSearchResultFragment());
        return set;
    }

    // The single-interface binding for ISearchResultsFragment, separate from the Set binding
    // above. Each injection gets a new ProductsSearchResultsFragment.
    @Provides
    ISearchResultsFragment getProductsSearchResultsFragment(){
        return new ProductsSearchResultsFragment();
    }

    // Unscoped; a new SearchFilterService per injection.
    @Provides
    ISearchFilterService getSearchFilterService(){
        return new SearchFilterService();
    }

    // Unscoped; a new list extractor per injection.
    @Provides ISearchFacetListParameterExtractor getSearchFacetListParameterExtractorUtil(){
        return new SearchFacetListParameterExtractor();
    }

    // Unscoped; a new update service per injection.
    @Provides ISearchFacetResultUpdateService getSearchFacetResultUpdateService(){
        return new SearchFacetResultUpdateService();
    }

    // One FacetQueryBuilder per graph.
    @Provides @Singleton IFacetQueryBuilder getFacetQueryBuilder(){
        return new FacetQueryBuilder();
    }

    // Unscoped; a new FacetsGroupResultUpdateService per injection.
    @Provides IFacetsGroupResultUpdateService getFacetsGroupResultUpdateService(){
        return new FacetsGroupResultUpdateService();
    }

    // Unscoped; a new SearchFilterActivityStarter per injection.
    @Provides ISearchFilterActivityStarter getSearchFilterActivityStarter(){
        return new SearchFilterActivityStarter();
    }

    // Delegates to the lazy helper, so the injected listener is the instance that also sits in
    // both listener sets.
    @Singleton
    @Provides IKitLocateManagerListener getKitLocateManagerListener(){
        return getKitLocateManagerListenerInternal();
    }

    // Private helper that returns the concrete type. The activity lifecycle and application state
    // sets can add it directly, while the @Provides method exposes it as
    // IKitLocateManagerListener.
    private KitLocateManagerListener getKitLocateManagerListenerInternal(){
        if(kitLocateManagerListener == null){
            kitLocateManagerListener = new KitLocateManagerListener();
        }
        return kitLocateManagerListener;
    }

    // IStorage is backed by SharedPreferencesStorage, created once per graph.
    @Provides @Singleton IStorage getStorage(){
        return new SharedPreferencesStorage();
    }

    // One HomePageResultValidator per graph.
    @Provides @Singleton IHomePageResultValidator getHomePageResultValidator() {
        return new HomePageResultValidator();
    }

    // Unscoped; a new CardsRepository per injection.
    @Provides ICardsRepository getCardsRepository(){
        return new CardsRepository();
    }

    // One DealResultDeserializer per graph.
    @Provides @Singleton IDealResultDeserializer getIDealResultDeserializer(){
        return new DealResultDeserializer();
    }

    // A List rather than a Set, so position is explicit and duplicate entries would be kept. It is
    // @Singleton, so every injectee shares the same ArrayList, and any change one of them makes to
    // it is seen by all the others.
    @Provides
    @Singleton
    ArrayList<IDrawerItem> getDrawerItemProviders(){
        ArrayList<IDrawerItem> drawerItemProviders = new ArrayList<IDrawerItem>();
        drawerItemProviders.add(new UserInfoDrawerItem());
        drawerItemProviders.add(new HomeDrawerItem("Home",
                                                   "Home",
                                                   R.drawable.dashboard_home_selector,
                                                   "syw://Home"));

        // Store locator entry, placed third after the user info and home items.
        drawerItemProviders.add(new DrawerItem("Shopin",
                                               "Shop'in & Stores",
                                               R.drawable.dashboard_shopin_selector,
                                               "syw://store_locator"));

        drawerItemProviders.add(new DrawerItem("Rewards",
                                               "Rewards",
                                               R.drawable.dashboard_info_selector,
                                               "syw://account_info"));

        drawerItemProviders.add(new DrawerItem("Deals",
                                               "Deals",
                                               R.drawable.dashboard_deals_selector,
                                               "syw://hot_deals"));

        // The cart item is built without arguments, between the deals and apps entries.
        drawerItemProviders.add(new CartDrawerItem());

        drawerItemProviders.add(new DrawerItem("apps",
                                               "Apps",
                                               R.drawable.dashboard_apps_selector,
                                               "syw://apps"));


        drawerItemProviders.add(new DrawerItem("questions",
                                               "Q&A",
                                               R.drawable.q_and_a_selector,
                                               "syw://hybrid/%2Fsecured%2Fm%2Fhybrid%2Fquestions-list"));

        drawerItemProviders.add(new DrawerItem("Catalogs",
                                               "Catalogs",
                                               R.drawable.catalog_selector,
                                               "syw://user-catalogs"));

        drawerItemProviders.add(new DrawerItem("settings",
                                               "Settings",
                                               R.drawable.settings_selector,
                                               "syw://settings"));

        drawerItemProviders.add(new DrawerItem("feedback",
                                               "Feedback",
                                               R.drawable.feedback_selector,
                                               "syw://feedback"));

        // Holds eleven items in the order added, from the user info item down to feedback.
        return drawerItemProviders;
    }

    // Unscoped; a new ShopinCardMapService per injection.
    @Provides IShopinCardMapService getIShopinCardMapService() {
        return new ShopinCardMapService();
    }

    // One DistanceUnitConverter per graph.
    @Provides @Singleton IDistanceUnitConverter getIDistanceUnitConverter(){
        return new DistanceUnitConverter();
    }

    // One StoreLocatorResultsValidator per graph.
    @Provides @Singleton IStoreLocatorResultsValidator getIStoreLocatorResultsValidator(){
        return new StoreLocatorResultsValidator();
    }

    // Unscoped; each injection gets a new NearByStoresRepository.
    @Provides INearByStoresRepository getINearByStoresRepository(){
        return new NearByStoresRepository();
    }

    // One GoogleMapUtil per graph.
    @Provides @Singleton IGoogleMapUtil getIGoogleMapUtil(){
        return new GoogleMapUtil();
    }

    // One MarkupCleaner per graph.
    @Provides @Singleton IMarkupCleaner getMarkupCleaner(){
        return new MarkupCleaner();
    }

    // One NetworkStateChecker per graph.
    @Provides @Singleton INetworkStateChecker getNetworkStateChecker(){
        return new NetworkStateChecker();
    }

    // One AppInvoker per graph.
    @Provides @Singleton IAppInvoker getAppInvoker(){
        return new AppInvoker();
    }

    // Unscoped; four new validators per injection. Iteration runs KitLocate notification, push
    // notification, landing activity, then main activity, and moving a line changes the order
    // consumers see.
    @Provides Set<IAppStateValidator> getAppStateValidators(){
        Set<IAppStateValidator> appStateValidators = new LinkedHashSet<IAppStateValidator>();
        appStateValidators.add(new KitLocateNotificationValidator());
        appStateValidators.add(new AppPushNotificationValidator());
        appStateValidators.add(new LandingActivityValidator());
        appStateValidators.add(new MainActivityValidator());
        return appStateValidators;

    }

    // Marked @Singleton, unlike the other repository bindings here, so every injectee shares one
    // BrowseDepartmentsRepository.
    @Provides @Singleton IBrowseDepartmentsRepository getIBrowseDepartmentsRepository(){
        return new BrowseDepartmentsRepository();
    }

    // Unscoped; a new validator per injection.
    @Provides IBrowseDepartmentsResultsValidator getIBrowseDepartmentsResultsValidator(){
        return new BrowseDepartmentsResultsValidator();
    }

    // IUrlParametersUpdateService is bound to ShopinUrlUpdateService, and each injection gets a
    // new one.
    @Provides IUrlParametersUpdateService getIShopinUrlUpdateService(){
        return new ShopinUrlUpdateService();
    }

    // Unscoped; a new parser per injection.
    @Provides IHybridAuthenticationResultParser getIHybridAuthenticationResultParser(){
        return new HybridAuthenticationResultParser();

    }

    // Unscoped; a new UserImageLoader per injection. It is separate from the ISywImageLoader
    // binding below.
    @Provides IUserImageLoader getIUserImageLoader(){
        return new UserImageLoader();
    }

    // Uses SywImageLoader.getInstance(), the same call that puts the loader into the sign-out
    // callback set.
    @Provides @Singleton ISywImageLoader getISywImageLoader(){
        return SywImageLoader.getInstance();
    }

    // Unscoped; a new SurprisePointsUrlProvider per injection.
    @Provides ISurprisePointsUrlProvider getISurprisePointsUrlProvider(){
        return new SurprisePointsUrlProvider();
    }

    // Unscoped; a new StackedViewLayoutHintAnimationService per injection.
    @Provides IStackedViewLayoutHintAnimationService getISurprisePointsCardAnimationService(){
        return new StackedViewLayoutHintAnimationService();
    }

    // Unscoped; a new MainActivityViewVisibleValidator per injection.
    @Provides IMainActivityViewVisibleValidator getIMainActivityViewVisibleValidator(){
        return new MainActivityViewVisibleValidator();
    }


    // One RequestProtocolProvider per graph.
    @Provides @Singleton IRequestProtocolProvider getIRequestProtocolProvider(){return new RequestProtocolProvider();}

    // One SalSessionRepository per graph. It is shared with SalSessionPlugin, which is an injects
    // entry point.
    @Provides @Singleton ISalSessionRepository getISalSessionRepository(){return new SalSessionRepository();}

    // One SalSessionValidator per graph.
    @Provides @Singleton ISalSessionValidator getISalSessionValidator(){
        return new SalSessionValidator();
    }

    // Unscoped; a new SywMaxRegistrationService per injection.
    @Provides ISywMaxRegistrationService getISywMaxRegistrationService(){
        return new SywMaxRegistrationService();
    }

    // One ToastService per graph, shared by all IToastService injectees.
    @Provides
    @Singleton
    IToastService getIToastService(){return new ToastService();}

}
