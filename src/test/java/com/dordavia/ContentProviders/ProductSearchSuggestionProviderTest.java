package com.dordavia.ContentProviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.dordavia.activities.search.SearchActivity;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ReplacementServer;

/** System search suggestions: the provider the searchable names answers from the server through SuggestionService. */
public class ProductSearchSuggestionProviderTest extends AppTest {
    private static final Uri SUGGEST = Uri.parse("content://" + ProductSearchSuggestionProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);

    @Test
    public void theSearchablesSuggestionQueryListsTheServersSuggestions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the system does for SearchActivity's search box: read its searchable, then query its suggestions.
        ActivityInfo activity = app.getPackageManager().getActivityInfo(new ComponentName(app, SearchActivity.class), PackageManager.GET_META_DATA);
        Method read = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class, ActivityInfo.class, int.class);
        read.setAccessible(true);
        SearchableInfo searchable = (SearchableInfo) read.invoke(null, app, activity, 0);
        SearchManager manager = (SearchManager) app.getSystemService(Context.SEARCH_SERVICE);
        Cursor cursor = (Cursor) SearchManager.class.getMethod("getSuggestions", SearchableInfo.class, String.class).invoke(manager, searchable, "drill");

        List<String> texts = new ArrayList<>();
        for (int i = 0; cursor.moveToPosition(i); i++) texts.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals(Arrays.asList("Drills", "Ironwood 20V Cordless Drill"), texts);
        int icon = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_ICON_1);
        cursor.moveToPosition(0);
        assertNotEquals("a tag has its type's icon", R.drawable.search_icon, cursor.getInt(icon));
        cursor.moveToPosition(1);
        assertEquals("a text suggestion has the search icon", R.drawable.search_icon, cursor.getInt(icon));
    }

    @Test
    public void noTextNoMatchOrNoServerGiveNoCursorAndMissingArgumentsAreRefused() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals(SearchManager.SUGGEST_MIME_TYPE, resolver.getType(SUGGEST));
        assertNull(resolver.query(SUGGEST, null, " ?", new String[] {""}, null));
        assertNull(resolver.query(SUGGEST, null, " ?", new String[] {"xyzzy"}, null));
        try {
            resolver.query(SUGGEST, null, null, null, null);
            fail("a suggestion query needs its selection arguments");
        } catch (IllegalArgumentException expected) {
        }
        server.stop();
        try {
            assertNull(resolver.query(SUGGEST, null, " ?", new String[] {"drill"}, null));
        } finally {
            server = ReplacementServer.start();
        }
    }
}
