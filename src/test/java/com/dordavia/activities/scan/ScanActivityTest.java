package com.dordavia.activities.scan;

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
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.dordavia.activities.LandingActivity;
import com.dordavia.activities.ProductActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.activities.search.TagProductsResultActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The barcode and QR scanner, opened from the search screen's menu and the home page's commerce card; the camera hands it frames. */
public class ScanActivityTest extends AppTest {
    private ActivityController<ProductActivity> product;

    /** The product page listens on the app's event bus while resumed. */
    @After
    public void leaveProductPage() {
        if (product != null) product.pause();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sam (whose cart is not empty) starts the app at its launcher; the device has a back camera. */
    private static ActivityController<LandingActivity> start() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        signIn("sam@example.com", "sam-pass");
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        return Robolectric.buildActivity(LandingActivity.class).setup();
    }

    private static ScanActivity scannerFromSearch() throws Exception {
        start();
        new PageInvoker().getActivityStarterForUrl("syw://Search").startActivity(app());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        shadowOf(search).clickMenuItem(R.id.scan_menu_item);
        return Robolectric.buildActivity(ScanActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** The camera's next preview frame holds what text says (the ZBar stand-in's frame format). */
    private static void show(ScanActivity scan, String text) {
        shadowOf(scan.mCamera).invokePreviewCallback(text.getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert showing (not the progress dialog of a search), or null. */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aProductBarcodeOpensTheProductTheServerFinds() throws Exception {
        ScanActivity scan = scannerFromSearch();
        show(scan, "EAN13:0012345000039");
        waitFor("the product search", () -> shadowOf(scan).peekNextStartedActivity() != null);
        assertTrue(scan.isFinishing());

        product = Robolectric.buildActivity(ProductActivity.class, shadowOf(scan).getNextStartedActivity()).setup();
        TextView name = (TextView) product.get().findViewById(R.id.product_name);
        waitFor("the product", () -> name.length() > 0);
        assertEquals("Northpeak 32-pc Wrench Set", name.getText().toString());
    }

    @Test
    public void aQrCodeOpensThePageOfItsPatternOrElseItsLinkInTheAppPage() throws Exception {
        ActivityController<LandingActivity> landing = start();
        landing.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SectionizedMainActivity home = Robolectric.buildActivity(SectionizedMainActivity.class,
                shadowOf(landing.get()).getNextStartedActivity()).setup().get();
        waitFor("the commerce card", () -> home.findViewById(R.id.commerce_card_scan_container) != null);

        String[][] cases = {
            {"QRCODE:http://localhost:18080/tag/110", TagProductsResultActivity.class.getName(), "tag", "110"},
            {"QRCODE:http://localhost:18080/m/deals/weekly", AppsWebActivity.class.getName(), "targetUrl", "http://localhost:18080/m/deals/weekly"},
        };
        for (String[] c : cases) {
            home.findViewById(R.id.commerce_card_scan_container).performClick();
            ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            show(scan, c[0]);
            Intent opened = shadowOf(scan).getNextStartedActivity();
            assertEquals(c[0], c[1], opened.getComponent().getClassName());
            assertEquals(c[0], c[3], opened.getStringExtra(c[2]));
        }
    }

    @Test
    public void whenNoCodeIsReadTheScannerSaysSoAndOkScansAgain() throws Exception {
        ScanActivity scan = scannerFromSearch();
        String failed = scan.getString(R.string.scan_failed_message);
        show(scan, "a frame without a code");
        assertNull(dialogMessage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ScanActivityBase.SCAN_TIMEOUT_MS));
        assertEquals(failed, dialogMessage());
        assertFalse(scan.previewing);

        String[] unusable = {"QRCODE:not a link", "EAN13:0099999999999"};
        for (String code : unusable) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(scan.previewing);
            show(scan, code);
            waitFor(code, () -> dialogMessage() != null);
            assertEquals(code, failed, dialogMessage());
            assertNull(code, shadowOf(scan).getNextStartedActivity());
        }
    }
}
