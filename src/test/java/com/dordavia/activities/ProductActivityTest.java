package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dordavia.activities.catalogs.CreateCatalogActivity;
import com.dordavia.entities.Catalog;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The native product page (syw://ExternalProduct/{id}): product, own/want/like, catalogs, buy and the store's cart. */
public class ProductActivityTest extends AppTest {
    private static final String SERVER = "http://localhost:18080";
    private static final String DRILL = "00922401000P"; // product 1001

    private final List<ActivityController<ProductActivity>> opened = new ArrayList<>();

    /** Product pages listen on the app's one event bus while resumed: leave them, or they get the next test's events. */
    @After
    public void leaveProductPages() {
        for (ActivityController<ProductActivity> page : opened) page.pause();
    }

    private ProductActivity openProduct(String externalId) {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://ExternalProduct/" + externalId).startActivity(app);
        opened.add(Robolectric.buildActivity(ProductActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        ProductActivity product = opened.get(opened.size() - 1).get();
        waitFor("the product", () -> text(product, R.id.product_name).length() > 0);
        waitFor("the user's catalogs", () -> ((GridView) product.findViewById(R.id.catalogs_grid_view)).getAdapter() != null);
        return product;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_id)).getText().toString();
    }

    /** Long-presses the product image and drags it onto the catalog grid's cell, as a finger does. */
    private static void dragImageOnto(ProductActivity product, int cell) {
        ((ViewGroup) product.findViewById(R.id.image_pager)).getChildAt(0).findViewById(R.id.image).performLongClick();
        shadowOf(Looper.getMainLooper()).idle(); // the app's event bus delivers on the main looper
        GridView grid = (GridView) product.findViewById(R.id.catalogs_grid_view);
        int[] at = new int[2];
        grid.getLocationOnScreen(at);
        View target = grid.getChildAt(cell);
        float x = at[0] + target.getLeft() + target.getWidth() / 2f, y = at[1] + target.getTop() + target.getHeight() / 2f;
        View dragged = product.findViewById(R.id.selected_product_image);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            dragged.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the drop animation
    }

    @Test
    public void externalProductLinkShowsTheServersProductAndItsImagesFullScreen() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        assertEquals("Ironwood 20V Cordless Drill", text(product, R.id.product_name));
        assertEquals("Compact cordless drill/driver with two batteries, charger and bag.", text(product, R.id.product_description));
        assertEquals("$89.99", text(product, R.id.product_price_label));
        assertEquals("(212 Ratings)", text(product, R.id.product_rating));
        assertTrue(product.findViewById(R.id.product_buy_btn).isEnabled());

        ((ViewGroup) product.findViewById(R.id.image_pager)).getChildAt(0).findViewById(R.id.image).performClick();
        Intent fullScreen = shadowOf(product).getNextStartedActivity();
        assertEquals(SERVER + "/images/product-1001.png", fullScreen.getStringExtra(FullScreenProductActivity.PRODUCT_URL));
        Robolectric.buildActivity(FullScreenProductActivity.class, fullScreen).setup();
    }

    @Test
    public void ownWantAndLikeRaiseTheCountsAndStayAtTheServer() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        int[][] owl = {{R.id.product_have_btn, R.id.product_have_count_label, 130},
                {R.id.product_want_btn, R.id.product_want_count_label, 22}, {R.id.product_like_btn, R.id.product_like_count_label, 55}};
        for (int[] button : owl) {
            assertEquals(String.valueOf(button[2]), text(product, button[1]));
            product.findViewById(button[0]).performClick();
            waitFor("the count", () -> text(product, button[1]).equals(String.valueOf(button[2] + 1)));
            assertFalse(product.findViewById(button[0]).isEnabled());
        }
        assertTrue(serverPage(SERVER + "/m/product/1001").contains("131 own &middot; 23 want &middot; 56 like"));

        ProductActivity again = openProduct(DRILL);
        for (int[] button : owl) assertFalse("done once, the action stays off", again.findViewById(button[0]).isEnabled());
    }

    @Test
    public void droppingTheImageOnACatalogAddsTheProductThere() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        GridView grid = (GridView) product.findViewById(R.id.catalogs_grid_view);
        assertEquals("the new-catalog cell, then the user's catalogs", 3, grid.getAdapter().getCount());
        assertEquals("Camping trip", ((Catalog) grid.getAdapter().getItem(1)).getName());
        assertEquals(SERVER + "/images/product-1008.png", ((Catalog) grid.getAdapter().getItem(1)).getImageUrl());

        dragImageOnto(product, 1);
        waitFor("the add", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Product added to catalog", toast());
        waitFor("the catalogs again", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3
                && (SERVER + "/images/product-1001.png").equals(((Catalog) grid.getAdapter().getItem(1)).getImageUrl()));
    }

    @Test
    public void aNewCatalogFromTheGridGetsTheProductUnlessItsCreationFailed() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        dragImageOnto(product, 0);
        Intent create = shadowOf(product).getNextStartedActivity();
        assertEquals(CreateCatalogActivity.class.getName(), create.getComponent().getClassName());

        shadowOf(product).receiveResult(create, 1, new Intent().putExtra("catalogId", 0L));
        assertEquals("Couldn't create catalog", toast());
        shadowOf(product).receiveResult(create, 1, new Intent().putExtra("catalogId", 812L));
        waitFor("the add", () -> toast().equals("Product added to catalog"));
        String catalogs = serverPage(SERVER + "/m/catalogs/catalogs?profileid=1002&" + signedFor(1002));
        assertTrue(catalogs.contains("<b>New apartment</b> (Friends)<ul><li><a href=\"syw://Product/1001\">"));
    }

    @Test
    public void buyOpensTheMobilePageWhoseCartMenuShowsTheServersCart() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        product.findViewById(R.id.product_buy_btn).performClick();
        MobileWebProductActivity mobile = Robolectric.buildActivity(MobileWebProductActivity.class,
                shadowOf(product).getNextStartedActivity()).setup().get();
        WebView productPage = (WebView) mobile.findViewById(R.id.webview);
        assertEquals(SERVER + "/m/product/1001", shadowOf(productPage).getLastLoadedUrl());
        assertEquals("https://m.retailer.example", shadowOf(productPage).getLastAdditionalHttpHeaders().get("Origin"));

        Menu menu = new RoboMenu(mobile);
        mobile.onCreateOptionsMenu(menu);
        assertEquals("Cart", menu.getItem(0).getTitle());
        mobile.onOptionsItemSelected(menu.getItem(0));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, shadowOf(mobile).getNextStartedActivity()).setup().get();
        WebView cartPage = (WebView) cart.findViewById(R.id.webview);
        String url = SERVER + "/m/checkout/shoppingCart.do";
        assertEquals(url, shadowOf(cartPage).getLastLoadedUrl());

        // The page loads hidden; once loaded, the server's snippet crops it and calls the app back to show it.
        WebViewClient client = shadowOf(cartPage).getWebViewClient();
        client.onPageStarted(cartPage, url, null);
        assertEquals(View.INVISIBLE, cartPage.getVisibility());
        cart.elementsRemoved();
        assertEquals("not before the snippet ran", View.INVISIBLE, cartPage.getVisibility());
        client.onPageFinished(cartPage, url);
        String snippet = ProtocolDetailsManager.instance().getProtocolDetails().getMobileWebCheckoutSnippets().get(0).getSnippet();
        assertEquals("javascript:(function() { " + snippet + " })()", shadowOf(cartPage).getLastLoadedUrl());
        assertTrue(snippet.contains("SYWMobileWebHandler.elementsRemoved()"));
        assertTrue("a page may call it", MobileWebCheckoutActivity.class.getMethod("elementsRemoved").isAnnotationPresent(JavascriptInterface.class));
        ((MobileWebCheckoutActivity) shadowOf(cartPage).getJavascriptInterface("SYWMobileWebHandler")).elementsRemoved();
        assertEquals(View.VISIBLE, cartPage.getVisibility());
    }

    @Test
    public void withoutAnonymousCheckoutBuyAsksForTheStorePasswordFirst() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        ProductActivity product = openProduct(DRILL);
        ProtocolDetailsManager.instance().getProtocolDetails().setAnonymousCheckout(false);
        product.findViewById(R.id.product_buy_btn).performClick();
        assertNull(shadowOf(product).getNextStartedActivity());
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sam Ortiz", ((EditText) login.findViewById(R.id.editTextDialogUserInput)).getText().toString());

        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("an empty password sends nothing", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        product.findViewById(R.id.product_buy_btn).performClick();
        login = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) login.findViewById(R.id.editTextDialogUserPassword)).setText("sam-pass");
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("posted to the store's login", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull("the page waits for the store's session", shadowOf(product).getNextStartedActivity());
    }

    @Test
    public void anUnknownExternalIdShowsTheServerErrorAndNoProduct() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://ExternalProduct/NO-SUCH").startActivity(app);
        opened.add(Robolectric.buildActivity(ProductActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        ProductActivity product = opened.get(0).get();
        waitFor("the error", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The information you have requested isn't avaliable"));
        assertEquals("", text(product, R.id.product_name));
        assertFalse(product.findViewById(R.id.product_buy_btn).isEnabled());
    }
}
