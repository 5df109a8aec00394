package com.dordavia.activities.HybridPages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.dordavia.activities.CartActivity;
import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.ProductPageActivator;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The hybrid pages of products, catalogs and the cart, as their syw:// links and the product page activator open them. */
public class HybridPageTest extends AppTest {
    private static final String SERVER = "http://localhost:18080";
    private static final String SIGNED = "UserID=1002&signature=";

    /** The page that the AppsWebActivity started last loads. */
    private static String openedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppsWebActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AppsWebActivity.class, intent).create().start().get(); // resumed, the page would run its resume script
        return shadowOf((WebView) page.findViewById(R.id.apps_web_view)).getLastLoadedUrl();
    }

    private static String openPage(String link) {
        new PageInvoker().getActivityStarterForUrl(link).startActivity(RuntimeEnvironment.getApplication());
        return openedPage();
    }

    @Test
    public void productLinksAndDealsOpenTheServersProductPageSignedForTheUser() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        String url = openPage("syw://Product/1001");
        assertTrue(url, url.startsWith(SERVER + "/secured/m/hybrid/product/product-page?productId=1001&" + SIGNED));

        Context from = Robolectric.buildActivity(LandingActivity.class).setup().get();
        new ProductPageActivator().openDealProductPage(from, 1003, 611, 400, "local-deal");
        url = openedPage();
        assertTrue(url, url.startsWith(SERVER + "/secured/m/hybrid/product/product-page?productId=1003&dealId=611&dealType=local-deal&storeId=400&"));

        url = openPage("syw://Product/00933303000P/web");
        assertTrue(url, url.startsWith(SERVER + "/secured/m/hybrid/product/external-product-page?externalProductId=00933303000P&productSource=web&"));
    }

    @Test
    public void signedOutAProductLinkOpensNothing() throws Exception {
        Robolectric.buildActivity(LandingActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://Product/1001").startActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void catalogLinksOpenTheUsersCatalogPages() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        String url = openPage("syw://user-catalogs");
        assertTrue(url, url.startsWith(SERVER + "/m/catalogs/catalogs?") && url.contains(SIGNED));
        url = openPage("syw://AddToCatalog/1001");
        assertTrue(url, url.startsWith(SERVER + "/m/hybrid/catalogs/add-to-catalog-page?productId=1001&") && url.contains(SIGNED));
    }

    @Test
    public void viewCartLinksOpenThePreCartAndTheStoresCart() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        String url = openPage("syw://ViewCart");
        assertTrue(url, url.startsWith(SERVER + "/secured/m/cart/checkout-pre-cart?&" + SIGNED));

        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://view-cart").startActivity(app);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(SERVER + "/m/checkout/shoppingCart.do", shadowOf((WebView) cart.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
