package com.dordavia.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.testsupport.AppTest;
import com.facebook.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tag's products, opened by the two syw:// links that reach TagProductsResultActivity. */
public class TagProductsResultActivityTest extends AppTest {
    private static TagProductsResultActivity openTagProducts(String link) {
        return Robolectric.buildActivity(TagProductsResultActivity.class, open(link)).setup().get();
    }

    @Test
    public void tagLinksShowTheTagsProductsFromServer() {
        for (String link : new String[] {"syw://search/tag?tag=110", "syw://public_figure_shop/tagId/110"}) {
            TagProductsResultActivity activity = openTagProducts(link);
            assertFalse(link, activity.isFinishing());
            ListView list = (ListView) activity.findViewById(R.id.products_list_id);
            waitFor("products of tag 110", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            ListAdapter adapter = list.getAdapter();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) names.add(((ProductDescriptor) adapter.getItem(i)).getName());
            assertEquals(link, Arrays.asList("Ironwood 20V Cordless Drill", "Ironwood Circular Saw 7-1/4 in.",
                    "Ironwood Reciprocating Saw"), names);
        }
    }

    @Test
    public void aTagThatIsNoNumberShowsTheErrorAndCloses() {
        TagProductsResultActivity activity = openTagProducts("syw://search/tag?tag=drills");
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.tag_search_screen_error_message), ShadowToast.getTextOfLatestToast());
    }
}
