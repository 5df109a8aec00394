package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.GetHelpActivity;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.entities.appList.AppListItem;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class StorePageActivityTest extends AppTest {

    @Test
    public void storePageShowsTheVenueAndOpensDialerDirectionsAndFullScreenMap() throws Exception {
        installPlayServices();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        deviceAt(41.8820, -87.6280);
        startSignedIn("dana@example.com", "dana-pass");
        StorePageActivity page = openStore("syw://store/402");

        assertEquals("Main Street Store Evanston", text(page, R.id.shop_name_text_view));
        assertEquals("You have been here 0 times  | 11.686 miles away", text(page, R.id.sub_title_text_view));
        assertEquals("(847) 555-0170", text(page, R.id.shop_phone_text_view));
        assertTrue(text(page, R.id.shop_opening_hours_text_view).endsWith("Saturday 8:00 AM - 9:00 PM\nSunday Closed"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.shopin_title_wrapper).getVisibility()); // not shopped in

        page.findViewById(R.id.shop_phone_text_view).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:(847) 555-0170", call.getDataString());

        page.findViewById(R.id.shop_address_text_view).performClick();
        Intent directions = shadowOf(page).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
        assertTrue(directions.getDataString().endsWith("&daddr=42.0464,-87.6814"));

        page.findViewById(R.id.hero_ad_overlay_button).performClick();
        FullScreenMapActivity map = Robolectric.buildActivity(FullScreenMapActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Marker pin = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.full_screen_map)).getMap().getMarkers().get(0);
        assertEquals("Main Street Store Evanston", pin.getTitle());
        assertEquals(42.0464, pin.getPosition().latitude, 1e-9);
    }

    @Test
    public void withoutALocationTheAddressOpensNoDirections() throws Exception {
        startSignedIn("dana@example.com", "dana-pass");
        StorePageActivity page = openStore("syw://store/402");
        page.findViewById(R.id.shop_address_text_view).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void shopInWithMessageAndPhotoChecksInAndShowsTheSweepstakesResult() throws Exception {
        deviceAt(41.8820, -87.6280);
        startSignedIn("dana@example.com", "dana-pass");
        StorePageActivity page = openStore("syw://store/400");
        assertEquals(View.VISIBLE, page.findViewById(R.id.shopin_sweep_view_id).getVisibility());
        assertEquals("Shop in and win", text(page, R.id.store_shopin_sweep_title));

        ((ViewGroup) page.findViewById(R.id.shopin_menu)).getChildAt(0).performClick(); // the shop'in button
        assertEquals(View.VISIBLE, page.findViewById(R.id.shopin_share_fragment_id).getVisibility());
        assertEquals("Shop in at Main Street Store Downtown", text(page, R.id.shopin_share_title));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Gallery.path = photo.getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        page.findViewById(R.id.shoppin_add_image_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // "Pick from gallery": the device has no camera
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        ((TextView) page.findViewById(R.id.share_shopin_edit_text_id)).setText("Picking up a drill");
        page.findViewById(R.id.shopin_dialog_button).performClick();
        waitFor("the check-in", () -> server.lastCheckin(1001) != null);
        waitFor("the sweepstakes result", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Congratulations".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        Map<String, String> checkin = server.lastCheckin(1001);
        assertEquals("400", checkin.get("storeId"));
        assertEquals("Picking up a drill", checkin.get("message"));
        assertEquals("true", checkin.get("joinedSweep"));
        assertNotNull(server.uploadedImage(checkin.get("imageId")));
        assertEquals("You're entered in the sweepstakes. Good luck!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("You have been here 1 time  | 0.012 miles away", text(page, R.id.sub_title_text_view));
        assertEquals(View.GONE, page.findViewById(R.id.shopin_share_fragment_id).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shopin_sweep_view_id).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.shopin_title_wrapper).getVisibility());
    }

    @Test
    public void storeActionsOpenTheirScreensOnceShoppedIn() throws Exception {
        deviceAt(41.8820, -87.6280);
        startSignedIn("lee@example.com", "lee-pass");
        StorePageActivity page = openStore("syw://store/400");
        assertEquals(View.GONE, action(page, "Get assistance").getVisibility());
        shopIn(page);

        action(page, "Get assistance").performClick();
        GetHelpActivity help = Robolectric.buildActivity(GetHelpActivity.class, next(GetHelpActivity.class)).setup().get();
        ListView apps = (ListView) help.findViewById(R.id.app_list);
        waitFor("the store's help apps", () -> apps.getAdapter() != null);
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("My Coupons", ((AppListItem) apps.getAdapter().getItem(1)).getTitle());
        shadowOf(apps).performItemClick(0);
        assertTrue(next(AppsWebActivity.class).getStringExtra("targetUrl").startsWith("http://localhost:18080/apps/901?storeId=400&UserID=1003"));

        action(page, "Earn and save").performClick();
        assertEquals(400, next(DealsActivity.class).getLongExtra("tagId", 0));
        action(page, "Shop and scan").performClick();
        assertEquals(400, next(SearchActivity.class).getLongExtra("tagId", 0));
        action(page, "Store services").performClick();
        assertEquals(400, next(UserInfoTabActivity.class).getLongExtra("tagId", 0));
        action(page, "In-vehicle pickup").performClick();
        assertEquals("http://localhost:18080/apps/901/in-vehicle-pickup?storeId=400", next(AppsWebActivity.class).getStringExtra("targetUrl"));
    }

    @Test
    public void nonMemberIsAskedToJoinAndADisabledActionTellsWhy() throws Exception {
        deviceAt(41.8820, -87.6280);
        startSignedIn("sam@example.com", "sam-pass");
        StorePageActivity page = openStore("syw://store/400");
        shopIn(page);
        action(page, "Store services").performClick();
        AlertDialog join = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Become a member", shadowOf(join).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        join.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        StorePageActivity lakeview = openStore("syw://store/401");
        shopIn(lakeview);
        action(lakeview, "In-vehicle pickup").performClick();
        assertEquals("Pickup opens at 10 AM", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storeLinksVariants() throws Exception {
        deviceAt(41.8820, -87.6280);
        startSignedIn("sam@example.com", "sam-pass");
        // A venue shares the location only: its menu never opens.
        StorePageActivity venue = openStore("syw://venue/foursquare/4b5c6d7e8f901a2b3c4d5e6f");
        assertEquals("Riverside Mall", text(venue, R.id.shop_name_text_view));
        assertEquals("Shop'in to share", text(venue, R.id.shopin_title));

        // shopin=true (the locator's shop'in flow) opens the share panel once the store is loaded.
        StorePageActivity shopin = openStore("syw://store/402?shopin=true");
        assertEquals(View.VISIBLE, shopin.findViewById(R.id.shopin_share_fragment_id).getVisibility());

        // A link without a store id asks nothing of the server.
        StorePageActivity none = Robolectric.buildActivity(StorePageActivity.class, open("syw://store/0")).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(none, R.id.shop_name_text_view));
    }

    private static StorePageActivity openStore(String url) {
        StorePageActivity page = Robolectric.buildActivity(StorePageActivity.class, open(url)).setup().get();
        waitFor("the venue", () -> text(page, R.id.shop_address_text_view).length() > 0);
        return page;
    }

    private static void shopIn(StorePageActivity page) {
        ((ViewGroup) page.findViewById(R.id.shopin_menu)).getChildAt(0).performClick();
        page.findViewById(R.id.shopin_dialog_button).performClick();
        waitFor("the check-in", () -> page.findViewById(R.id.shopin_share_fragment_id).getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static View action(StorePageActivity page, String title) {
        ViewGroup menu = (ViewGroup) page.findViewById(R.id.shopin_menu);
        for (int i = 1; i < menu.getChildCount(); i++) {
            if (title.contentEquals(menu.getChildAt(i).getContentDescription())) return menu.getChildAt(i);
        }
        throw new AssertionError("no action " + title);
    }

    private static Intent next(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's gallery: every picked image is the one file at path. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
