package com.dordavia.services.pageInvoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.CartActivity;
import com.dordavia.activities.DealsActivity;
import com.dordavia.activities.FeedbackActivity;
import com.dordavia.activities.FullScreenProductActivity;
import com.dordavia.activities.HotDealsActivity;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.ProductActivity;
import com.dordavia.activities.SettingsActivity;
import com.dordavia.activities.StaticPageActivity;
import com.dordavia.activities.StoreLocatorActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.activities.WebViewActivity;
import com.dordavia.activities.activityMatchers.StorePageActivityMatcher;
import com.dordavia.activities.catalogs.CreateCatalogActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsListActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.GetHelpActivity;
import com.dordavia.activities.search.BrowseDepartmentsActivity;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.activities.search.SearchResultsActivity;
import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.ReplacementServer;

/** syw:// links through the app's PageInvoker (the object graph's IPageInvoker is a new PageInvoker()). */
public class PageInvokerTest extends AppTest {
    private static final String BASE = "http://localhost:18080/";

    /** The launcher, Dana's sign-in and the home screen it opens, as the app starts. */
    private static BaseActivity startAtHome() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        signIn("dana@example.com", "dana-pass");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SectionizedMainActivity.class, home).setup().get();
    }

    @Test
    public void everySywPatternOpensItsScreenWithItsExtras() throws Exception {
        BaseActivity home = startAtHome();
        String signed = "&UserID=1001&signature=" + ReplacementServer.signature(1001, server.token(1001));
        // link, screen, then its extras as name and value (a typed variable gives a typed value)
        Object[][] table = {
            {"syw://Home", SectionizedMainActivity.class},
            {"syw://home", SectionizedMainActivity.class},
            {"syw://Product/1001", AppsWebActivity.class,
                "targetUrl", BASE + "secured/m/hybrid/product/product-page?productId=1001" + signed},
            {"syw://Product/00922401000P/kmart", AppsWebActivity.class, "targetUrl",
                BASE + "secured/m/hybrid/product/external-product-page?externalProductId=00922401000P&productSource=kmart" + signed},
            {"syw://ExternalProduct/00922401000P", ProductActivity.class, "externalProductId", "00922401000P"},
            {"syw://fullscreenproduct/" + BASE + "images/p-1001.png", FullScreenProductActivity.class,
                "product_url", BASE + "images/p-1001.png"},
            {"syw://AddToCatalog/1001", AppsWebActivity.class,
                "targetUrl", BASE + "m/hybrid/catalogs/add-to-catalog-page?productId=1001" + signed},
            {"syw://NewCatalog", CreateCatalogActivity.class},
            {"syw://createcatalog/1001", CreateCatalogActivity.class},
            {"syw://user-catalogs", AppsWebActivity.class, "targetUrl", BASE + "m/catalogs/catalogs?profileid=1001" + signed},
            {"syw://ViewCart", AppsWebActivity.class, "targetUrl", BASE + "secured/m/cart/checkout-pre-cart?" + signed},
            {"syw://view-cart", CartActivity.class},
            {"syw://app/appId/902/targetUrl/http%3A%2F%2Flocalhost%3A18080%2Fapps%2F902", AppsWebActivity.class,
                "appId", 902L, "targetUrl", BASE + "apps/902"},
            {"syw://app/902?storeId=400", AppsWebActivity.class, "appId", 902L, "storeId", "400"},
            {"syw://WebView/localhost:18080/apps/901", AppsWebActivity.class, "targetUrl", BASE + "apps/901"},
            {"syw://apps", AppsListActivity.class},
            {"syw://assistance/tagId/400", GetHelpActivity.class, "tagId", 400L},
            {"syw://earn_and_save/tagId/400", DealsActivity.class, "tagId", 400L},
            {"syw://hot_deals", HotDealsActivity.class},
            {"syw://Search", SearchActivity.class},
            {"syw://shop_and_scan/tagId/400", SearchActivity.class, "tagId", 400L},
            {"syw://Search?query=drill&sort=2", SearchResultsActivity.class, "query", "drill", "sort", "2"},
            {"syw://search/tag?tag=110", TagProductsResultActivity.class, "tag", "110"},
            {"syw://public_figure_shop/tagId/300", TagProductsResultActivity.class, "tag", "300"},
            {"syw://browse_departments", BrowseDepartmentsActivity.class},
            {"syw://store_locator", StoreLocatorActivity.class},
            {"syw://store/400", StorePageActivity.class, "tagid", 400L},
            {"syw://store/400?shopin=true", StorePageActivity.class, "tagid", 400L, "shopin", "true"},
            {"syw://venue/410", StorePageActivity.class, "tagid", 410L},
            {"syw://venue/410?shopin=true", StorePageActivity.class, "tagid", 410L, "shopin", "true"},
            {"syw://venue/foursquare/4b5c6d7e8f901a2b3c4d5e6f", StorePageActivity.class, "foursquareid", "4b5c6d7e8f901a2b3c4d5e6f"},
            {"syw://venue/foursquare/4b5c6d7e8f901a2b3c4d5e6f?shopin=true", StorePageActivity.class,
                "foursquareid", "4b5c6d7e8f901a2b3c4d5e6f", "shopin", "true"},
            {"syw://account_info", UserInfoTabActivity.class},
            {"syw://account_info/surprise-points", UserInfoTabActivity.class,
                "SelectedTabIndex", "com.dordavia.activities.platform.AppsWebFragment"},
            {"syw://store_services/tagId/400", UserInfoTabActivity.class, "tagId", 400L},
            {"syw://settings", SettingsActivity.class},
            {"syw://feedback", FeedbackActivity.class},
            {"syw://StaticPage/pageId/1", StaticPageActivity.class, "staticPage", 1},
        };
        IPageInvoker invoker = new PageInvoker();
        for (Object[] row : table) {
            String link = (String) row[0];
            invoker.startActivityForUrl(home, link);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertNotNull(link, intent);
            assertEquals(link, ((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertTrue(link, (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            for (int i = 2; i < row.length; i += 2) {
                assertEquals(link + " " + row[i], row[i + 1], intent.getExtras().get((String) row[i]));
            }
            Activity screen = Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(Activity.class), intent).setup().get();
            assertFalse(link + " closed at once", screen.isFinishing());
        }

        invoker.startActivityForUrl(home, "syw://popup/title/Welcome/body/Hello");
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome", shadowOf(popup).getTitle());
        assertEquals("Hello", shadowOf(popup).getMessage());
    }

    @Test
    public void openUrlAndHybridLinksLoadTheirPages() throws Exception {
        BaseActivity home = startAtHome();
        IPageInvoker invoker = new PageInvoker();

        invoker.startActivityForUrl(home, "syw://openUrl?targetUrl=http%3A%2F%2Flocalhost%3A18080%2Fm%2Fstatic%2F1");
        Intent open = shadowOf(home).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.staticContentWebview);
        assertEquals(BASE + "m/static/1", shadowOf(webView).getLastLoadedUrl());

        // As the drawer's Q&A link: the page path travels encoded in one segment; the app signs it for the user.
        invoker.startActivityForUrl(home, "syw://hybrid/%2Fsecured%2Fm%2Fhybrid%2Fmax-enroll%3Fsource%3Dlink");
        Intent hybrid = shadowOf(home).getNextStartedActivity();
        AppsWebActivity page = Robolectric.buildActivity(AppsWebActivity.class, hybrid).create().start().get();
        String url = shadowOf((WebView) page.findViewById(R.id.apps_web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BASE + "secured/m/hybrid/max-enroll?source=link&UserID=1001&signature="));
        assertTrue("the server took the app's signature", serverPage(url).contains("Join Max"));
    }

    @Test
    public void highPriorityFormsComeFirstAndLinksWithBadValuesOpenNothing() {
        // The plain store form matches a store link with a query too (its id variable takes "400?shopin=true"):
        // only the High matcher's place before it gives the id as a number (the table's store link with a query).
        Map<String, String> values = new HashMap<String, String>();
        assertTrue(new StorePageActivityMatcher().tryMatch("syw://store/400?shopin=true", values));
        assertEquals("400?shopin=true", values.get("tagid.long"));

        IPageInvoker invoker = new PageInvoker();
        // A product id that is no number matches the product form, which then gives no starter.
        assertNull(invoker.getActivityStarterForUrl("syw://Product/drill"));
        assertNull(invoker.getActivityStarterForUrl("syw://nothing"));
        // An app link needs an app id above 0.
        invoker.getActivityStarterForUrl("syw://app/0").startActivity(RuntimeEnvironment.getApplication());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
