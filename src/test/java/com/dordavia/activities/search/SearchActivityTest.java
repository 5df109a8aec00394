package com.dordavia.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dordavia.activities.StorePageActivity;
import com.dordavia.activities.TagActivity;
import com.dordavia.entities.tag.TagDescriptor;
import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The search screen: live suggestions from the server, the search history, submitting a search. */
public class SearchActivityTest extends AppTest {
    private static SearchActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://Search").startActivity(app);
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ListView type(SearchActivity search, String text, String... suggestions) {
        ListView list = (ListView) search.findViewById(R.id.search_suggestion_list_id);
        search.searchView.setQuery(text, false);
        waitForTexts(list, R.id.search_suggestion_text, suggestions);
        return list;
    }

    private static List<String> history(SearchActivity search) {
        return texts((ListView) search.findViewById(R.id.search_history_list_id), R.id.search_suggestion_text);
    }

    @Test
    public void searchLinkSuggestsFromServerOpensAStoreAndSubmitsToResults() {
        SearchActivity search = open();
        ListView suggestions = type(search, "main", "Main Street Store Downtown", "Main Street Store Lakeview", "Main Street Store Evanston");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_suggestion_layout_id).getVisibility());
        tap(suggestions, "Main Street Store Lakeview");
        Intent store = shadowOf(search).getNextStartedActivity();
        assertEquals(StorePageActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(401L, store.getLongExtra("tagid", 0));

        search.searchView.setQuery("drill", true);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("drill", results.getStringExtra("query"));
        assertTrue(results.getBooleanExtra(SearchActivity.addInStockFilter, false));
        assertEquals(Arrays.asList("drill", "Main Street Store Lakeview"), history(open()));
    }

    @Test
    public void aTagSuggestionOpensItsTagPageAndAProductNameIsSearchedAsText() {
        SearchActivity search = open();
        tap(type(search, "drill", "Drills", "Ironwood 20V Cordless Drill"), "Drills");
        Intent tag = shadowOf(search).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals(140, GsonProvider.getGson().fromJson(tag.getStringExtra("tag"), TagDescriptor.class).getId());

        tap(type(search, "cordless", "Ironwood 20V Cordless Drill"), "Ironwood 20V Cordless Drill");
        assertEquals("Ironwood 20V Cordless Drill", shadowOf(search).getNextStartedActivity().getStringExtra("query"));
        assertEquals(Arrays.asList("Ironwood 20V Cordless Drill", "Drills"), history(open()));
    }

    @Test
    public void historyKeepsTheThirtyNewestOnceEachASwipeDeletesOneAndClearEmptiesIt() {
        SearchActivity search = open();
        for (int i = 1; i <= 31; i++) search.searchView.setQuery("term " + i, true);
        search.searchView.setQuery(" term 5 ", true);
        SearchActivity again = open();
        List<String> terms = history(again);
        assertEquals(30, terms.size());
        assertEquals(Arrays.asList("term 5", "term 31", "term 30"), terms.subList(0, 3));
        assertEquals("term 2", terms.get(29));

        ListView list = (ListView) again.findViewById(R.id.search_history_list_id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10 + 25 * i, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 260, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("term 31", "term 30"), history(open()).subList(0, 2));
        assertEquals(29, history(open()).size());

        again.findViewById(R.id.clear_search_history_btn).performClick();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.search_history_layout_image_id).getVisibility());
        assertEquals(0, history(open()).size());
    }
}
