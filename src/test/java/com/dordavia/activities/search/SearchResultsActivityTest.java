package com.dordavia.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dordavia.activities.TagActivity;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ReplacementServer;

/** Search results: the products and pages tabs, paging, sorting and filtering against the server. */
public class SearchResultsActivityTest extends AppTest {
    private static final int NAME = R.id.search_row_product_name, TAG_NAME = R.id.search_row_tag_name, OPTION = R.id.search_facet_text;

    /** Results as the search screen opens them when a query is submitted (with the in-stock filter). */
    private static SearchResultsActivity submit(String query) {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://Search").startActivity(app);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        search.searchView.setQuery(query, true);
        return Robolectric.buildActivity(SearchResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** Results as the syw://Search?query= link opens them. */
    private static SearchResultsActivity link(String query) {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://Search?query=" + query).startActivity(app);
        return Robolectric.buildActivity(SearchResultsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ListView list(SearchFiltersActivity activity, int id) {
        return (ListView) activity.findViewById(id).findViewById(R.id.search_filters_list_id);
    }

    private static List<TextView> crumbs(View view) {
        List<TextView> found = new ArrayList<>();
        if (view.getId() == R.id.search_facet_text) found.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(crumbs(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    @Test
    public void submittedSearchShowsInStockProductsAndPagesThatOpenTheirScreens() throws Exception {
        signIn("dana@example.com", "dana-pass");
        SearchResultsActivity results = submit("saw");
        ListView products = (ListView) results.findViewById(R.id.products_list_id);
        waitForTexts(products, NAME, "Ironwood Circular Saw 7-1/4 in.");
        tap(products, "Ironwood Circular Saw 7-1/4 in.");
        Intent page = shadowOf(results).getNextStartedActivity();
        assertEquals(AppsWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(AppsWebFragment.appEndpointTargetUrl).contains("/product-page?productId=1002&UserID=1001"));

        results.getSupportActionBar().setSelectedNavigationItem(1);
        ListView pages = (ListView) results.findViewById(R.id.tag_list_id);
        waitForTexts(pages, TAG_NAME, "Saws", "Power Tools");
        tap(pages, "Saws");
        Intent tag = shadowOf(results).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals(141, GsonProvider.getGson().fromJson(tag.getStringExtra("tag"), TagDescriptor.class).getId());
    }

    @Test
    public void scrollingNearTheEndLoadsTheNextPage() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject();
        JsonArray products = data.getAsJsonArray("products");
        for (int i = 1; i <= 25; i++) {
            JsonObject lantern = products.get(0).deepCopy().getAsJsonObject();
            lantern.addProperty("id", 2000 + i);
            lantern.addProperty("name", "Trail Lantern " + i);
            products.add(lantern);
        }
        Path file = Files.createTempFile("lanterns", ".json");
        Files.writeString(file, data.toString());
        file.toFile().deleteOnExit();
        server.stop();
        System.setProperty(ReplacementServer.DATA_PROPERTY, file.toString());
        try {
            server = ReplacementServer.start();
            ListView list = (ListView) link("lantern").findViewById(R.id.products_list_id);
            waitFor("page 1", () -> list.getAdapter() != null);
            assertEquals(20, texts(list, NAME).size());
            assertEquals("a loading row after a full page", 21, list.getAdapter().getCount());
            list.setSelection(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            waitFor("page 2", () -> texts(list, NAME).size() == 25);
            assertEquals("Trail Lantern 25", texts(list, NAME).get(24));
            assertEquals(25, list.getAdapter().getCount());
        } finally {
            server.stop();
            System.clearProperty(ReplacementServer.DATA_PROPERTY);
            server = ReplacementServer.start();
        }
    }

    @Test
    public void aSortOptionFromTheServerReordersEachTab() {
        SearchResultsActivity results = link("saw");
        ListView products = (ListView) results.findViewById(R.id.products_list_id);
        waitForTexts(products, NAME, "Ironwood Circular Saw 7-1/4 in.", "Ironwood Reciprocating Saw");
        SearchFiltersActivity filters = openFilters(results, R.id.filter_menu_item);
        String more = filters.getString(R.string.sort_list_more);
        assertEquals(Arrays.asList("Best match", "Price: low to high", "Price: high to low", more), texts(list(filters, R.id.filter_sort_by_list), OPTION));
        tap(list(filters, R.id.filter_sort_by_list), more);
        assertEquals(6, texts(list(filters, R.id.full_refine_list), OPTION).size());
        tap(list(filters, R.id.full_refine_list), "Price: low to high");
        assertTrue(filters.isFinishing());
        waitForTexts(products, NAME, "Ironwood Reciprocating Saw", "Ironwood Circular Saw 7-1/4 in.");

        results.getSupportActionBar().setSelectedNavigationItem(1);
        ListView pages = (ListView) results.findViewById(R.id.tag_list_id);
        waitForTexts(pages, TAG_NAME, "Saws", "Power Tools");
        filters = openFilters(results, R.id.filter_menu_item);
        assertEquals(Arrays.asList("Relevance", "Name", "Most followers"), texts(list(filters, R.id.filter_sort_by_list), OPTION));
        tap(list(filters, R.id.filter_sort_by_list), "Most followers");
        waitForTexts(pages, TAG_NAME, "Power Tools", "Saws");
    }

    @Test
    public void inStockFacetsAndBreadcrumbsNarrowTheResults() {
        SearchResultsActivity results = submit("ironwood northpeak brightline cozyhome");
        ListView products = (ListView) results.findViewById(R.id.products_list_id);
        waitFor("the 8 products in stock", () -> products.getAdapter() != null && texts(products, NAME).size() == 8);
        List<TextView> crumbs = crumbs(results.findViewById(R.id.breadcrumb_list_id));
        assertEquals("Availability: In stock", crumbs.get(0).getText().toString());
        ((View) crumbs.get(0).getParent()).findViewById(R.id.breadcrumb_close_image_id).performClick();
        waitFor("all 10 products", () -> texts(products, NAME).size() == 10);
        assertEquals(0, crumbs(results.findViewById(R.id.breadcrumb_list_id)).size());

        SearchFiltersActivity filters = openFilters(results, R.id.filter_menu_item);
        ListView groups = list(filters, R.id.filter_refine_list);
        assertEquals(Arrays.asList("Brand", "Category", "Price", "Color", "Availability"), texts(groups, OPTION));
        tap(groups, "Category");
        ListView values = list(filters, R.id.full_refine_list);
        String more = filters.getString(R.string.sort_list_more);
        assertEquals(more, texts(values, OPTION).get(5));
        tap(values, more);
        waitFor("all 7 categories", () -> texts(values, OPTION).size() == 7);
        tap(values, "Tents");
        waitForTexts(products, NAME, "Northpeak 4-Person Tent");
        assertEquals("Category: Tents", crumbs(results.findViewById(R.id.breadcrumb_list_id)).get(0).getText().toString());
    }
}
