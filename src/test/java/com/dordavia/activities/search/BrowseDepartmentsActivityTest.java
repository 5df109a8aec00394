package com.dordavia.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dordavia.services.pageInvoker.PageInvoker;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

/** Browse departments: the server's department tree, and an item opening its action URL. */
public class BrowseDepartmentsActivityTest extends AppTest {
    private static final int TEXT = R.id.browse_departments_row_text;

    private static BrowseDepartmentsActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        new PageInvoker().getActivityStarterForUrl("syw://browse_departments").startActivity(app);
        return Robolectric.buildActivity(BrowseDepartmentsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ListView departments(BrowseDepartmentsActivity browse) {
        ListView list = (ListView) browse.findViewById(R.id.browse_departments_list).findViewById(R.id.search_filters_list_id);
        waitForTexts(list, TEXT, "Tools", "Home", "Outdoor");
        return list;
    }

    private static ListView group(BrowseDepartmentsActivity browse, int index) {
        return (ListView) ((ViewGroup) browse.findViewById(R.id.browse_department_list)).getChildAt(index).findViewById(R.id.search_filters_list_id);
    }

    @Test
    public void browseLinkListsTheDepartmentsAndAnItemOpensItsActionUrl() {
        BrowseDepartmentsActivity browse = open();
        tap(departments(browse), "Tools");
        assertEquals("Tools", browse.getSupportActionBar().getTitle());
        assertEquals(View.GONE, browse.findViewById(R.id.browse_departments_list).getVisibility());
        assertEquals(java.util.Arrays.asList("Drills", "Saws"), texts(group(browse, 0), TEXT));
        tap(group(browse, 1), "Wrenches");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TagProductsResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("142", opened.getStringExtra("tag"));

        browse.onBackPressed();
        assertEquals(View.VISIBLE, browse.findViewById(R.id.browse_departments_list).getVisibility());
        assertEquals(browse.getString(R.string.browse_departments_activity_title), browse.getSupportActionBar().getTitle());
    }

    @Test
    public void withoutTheServerTheScreenSaysSoAndCloses() throws Exception {
        server.stop();
        try {
            BrowseDepartmentsActivity browse = open();
            waitFor("the error", browse::isFinishing);
            assertEquals(browse.getString(R.string.browse_departments_activity_error_message), ShadowToast.getTextOfLatestToast());
        } finally {
            server = ReplacementServer.start();
        }
    }
}
