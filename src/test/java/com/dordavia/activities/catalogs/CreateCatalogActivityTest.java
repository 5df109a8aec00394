package com.dordavia.activities.catalogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** CreateCatalogActivity as the catalogs page's "New catalog" link (syw://NewCatalog) opens it. */
public class CreateCatalogActivityTest extends AppTest {
    private static CreateCatalogActivity openNewCatalog() {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://NewCatalog").startActivity(app);
        return Robolectric.buildActivity(CreateCatalogActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void create(CreateCatalogActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.catalog_name)).setText(name);
        activity.findViewById(R.id.create_catalog_button).performClick();
    }

    private static String shownError() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void createsTheCatalogAtTheServerAndHandsItsIdBack() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        CreateCatalogActivity activity = openNewCatalog();
        ((EditText) activity.findViewById(R.id.catalog_description)).setText("Saws and drills");
        activity.findViewById(R.id.buttonPrivate).performClick();
        create(activity, "Garage");
        waitFor("the catalog", activity::isFinishing);

        assertEquals("Catalog was created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity).getResultCode());
        long id = shadowOf(activity).getResultIntent().getLongExtra("catalogId", 0);
        assertTrue(id > 0);
        String catalogs = serverPage("http://localhost:18080/m/catalogs/catalogs?profileid=1002&" + signedFor(1002));
        assertTrue(catalogs.contains("<b>Garage</b> (Private)"));
    }

    @Test
    public void anEmptyNameIsRefusedHereAndATakenOneByTheServer() throws Exception {
        startSignedIn("sam@example.com", "sam-pass");
        CreateCatalogActivity activity = openNewCatalog();
        create(activity, "");
        assertEquals("Please enter a catalog name.", shownError());
        assertFalse(activity.isFinishing());

        create(activity, "Camping trip");
        waitFor("the server's answer", () -> shownError().equals("Catalog name already exist"));
        assertFalse(activity.isFinishing());
        String catalogs = serverPage("http://localhost:18080/m/catalogs/catalogs?profileid=1002&" + signedFor(1002));
        assertEquals("one Camping trip only", catalogs.indexOf("Camping trip"), catalogs.lastIndexOf("Camping trip"));
    }
}
