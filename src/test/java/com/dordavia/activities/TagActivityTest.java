package com.dordavia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordavia.activities.search.SearchFiltersActivity;
import com.dordavia.activities.search.SearchResultsActivity;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A tag's page: its products (with their filter) and its info, with follow and unfollow. */
public class TagActivityTest extends AppTest {
    private static final int NAME = R.id.search_row_product_name;

    /** The Pages tab of search results for the query. */
    private static ListView pages(String query) {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://Search?query=" + query).startActivity(app);
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        results.getSupportActionBar().setSelectedNavigationItem(1);
        ListView pages = (ListView) results.findViewById(R.id.tag_list_id);
        waitFor("the pages", () -> pages.getAdapter() != null);
        return pages;
    }

    /** The tag page as the Pages tab of search results opens it. */
    private static TagActivity open(String query, String tag) {
        ListView pages = pages(query);
        tap(pages, tag);
        return Robolectric.buildActivity(TagActivity.class, shadowOf((Activity) pages.getContext()).getNextStartedActivity()).setup().get();
    }

    /** The caption of the follow menu item once the action bar shows it (null while it doesn't). */
    private static String caption(TagActivity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View item = page.findViewById(R.id.follow_menu_item);
        return item == null ? null : ((TextView) item).getText().toString();
    }

    /** Selects the info tab, waits for the header the server's tag info fills, and gives the follow caption. */
    private static String info(TagActivity page, String subtitle) {
        page.getSupportActionBar().setSelectedNavigationItem(1);
        TextView header = (TextView) page.findViewById(R.id.sub_title_text_view);
        waitFor(subtitle, () -> subtitle.contentEquals(header.getText()) && caption(page) != null);
        return caption(page);
    }

    private static void tapFollow(TagActivity page, String caption) {
        shadowOf(page).clickMenuItem(R.id.follow_menu_item);
        waitFor(caption, () -> caption.equals(caption(page)));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message_id)).getText().toString();
    }

    @Test
    public void tagPageShowsProductsAndInfoFromServerAndFollowChangesItsStatus() throws Exception {
        signIn("sam@example.com", "sam-pass");
        TagActivity page = open("ironwood", "Ironwood");
        waitForTexts((ListView) page.findViewById(R.id.products_list_id), NAME,
                "Ironwood 20V Cordless Drill", "Ironwood Circular Saw 7-1/4 in.", "Ironwood Reciprocating Saw");
        assertEquals("Follow ", info(page, "Followers: 871 | Products: 3"));
        assertEquals("Ironwood", ((TextView) page.findViewById(R.id.shop_name_text_view)).getText().toString());
        assertEquals("Tools built to last", ((TextView) page.findViewById(R.id.tag_activity_description)).getText().toString());
        assertEquals("http://localhost:18080/tag/200",
                ((TextView) ((ViewGroup) page.findViewById(R.id.tag_external_links)).getChildAt(0)).getText().toString());
        tapFollow(page, "Unfollow ");

        TagActivity again = open("ironwood", "Ironwood");
        assertEquals("Unfollow ", info(again, "Followers: 872 | Products: 3"));
        tapFollow(again, "Follow ");
        info(open("ironwood", "Ironwood"), "Followers: 871 | Products: 3");
    }

    @Test
    public void aCategoryRowShowsTheCategoryIconUntilItsImageLoads() {
        ListView pages = pages("power tools");
        ImageLoader.getInstance().clearMemoryCache(); // the list loaded the page's own image already
        View row = pages.getAdapter().getView(0, null, pages);
        assertEquals("CATEGORY", ((TextView) row.findViewById(R.id.search_tag_type_name)).getText().toString());
        ImageView image = (ImageView) row.findViewById(R.id.tag_search_image_view_id);
        assertEquals(image.getResources().getDrawable(R.drawable.category_50).getConstantState(), image.getDrawable().getConstantState());
    }

    @Test
    public void theProductsFilterNarrowsTheTagsProductsByAFacet() {
        TagActivity page = open("ironwood", "Ironwood");
        ListView products = (ListView) page.findViewById(R.id.products_list_id);
        waitFor("the products", () -> products.getAdapter() != null);
        SearchFiltersActivity filters = openFilters(page, R.id.tag_filter_menu_item);
        tap((ListView) filters.findViewById(R.id.filter_refine_list).findViewById(R.id.search_filters_list_id), "Category");
        ListView values = (ListView) filters.findViewById(R.id.full_refine_list).findViewById(R.id.search_filters_list_id);
        assertEquals(java.util.Arrays.asList("Saws", "Drills"), texts(values, R.id.search_facet_text));
        tap(values, "Saws");
        waitForTexts(products, NAME, "Ironwood Circular Saw 7-1/4 in.", "Ironwood Reciprocating Saw");
    }

    @Test
    public void anUnknownTagOrAFollowWithoutSignInShowsTheErrorAndTagZeroCloses() {
        Application app = RuntimeEnvironment.getApplication();
        TagActivity unknown = Robolectric.buildActivity(TagActivity.class, new Intent(app, TagActivity.class).putExtra("tag", "{\"Id\":999}")).setup().get();
        waitFor("the error", () -> app.getString(R.string.something_went_wrong).equals(toast()));
        waitFor("no products", () -> unknown.findViewById(R.id.no_products_results).getVisibility() == View.VISIBLE);

        ShadowToast.reset();
        TagActivity page = open("ironwood", "Ironwood");
        info(page, "Followers: 871 | Products: 3");
        shadowOf(page).clickMenuItem(R.id.follow_menu_item);
        waitFor("the error", () -> app.getString(R.string.something_went_wrong).equals(toast()));
        assertEquals("Follow ", caption(page));

        assertTrue(Robolectric.buildActivity(TagActivity.class, new Intent(app, TagActivity.class).putExtra("tag", "{\"Id\":0}")).setup().get().isFinishing());
    }
}
